/*
 * Binds the hashtag item layout, whose RelativeLayout root holds one required TextView. inflate
 * loads R.layout.topic_hashtag_item, and bind looks up that TextView, throwing with its resource
 * name if it is absent.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class TopicHashtagItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hashTagItem;

  private TopicHashtagItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hashTagItem) {
    this.rootView = rootView;
    this.hashTagItem = hashTagItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicHashtagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicHashtagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the new root. addView then does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_hashtag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicHashtagItemBinding bind(@NonNull View rootView) {
    int id = R.id.hashTagItem;
    TextView hashTagItem = rootView.findViewById(id);
    if (hashTagItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the lookup. A root that is not a RelativeLayout therefore throws
    // ClassCastException only once the TextView has been found.
    return new TopicHashtagItemBinding((RelativeLayout) rootView, hashTagItem);
  }
}
