/*
 * Inflates the ugc_recommand_tag_item layout, or wraps a copy that is already inflated, and
 * exposes its RelativeLayout root and its single CustomStrokeTextView as typed fields. Both
 * inflate overloads end in bind. Because bind is the only caller of the private constructor, every
 * instance holds a text view that was actually found.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class UgcRecommandTagItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView tvUgcRecommandTagItem;

  private UgcRecommandTagItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView tvUgcRecommandTagItem) {
    this.rootView = rootView;
    this.tvUgcRecommandTagItem = tvUgcRecommandTagItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcRecommandTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcRecommandTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, so bind searches
    // this layout. The parent still supplies layout params. If attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.ugc_recommand_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcRecommandTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvUgcRecommandTagItem;
      CustomStrokeTextView tvUgcRecommandTagItem = rootView.findViewById(id);
      if (tvUgcRecommandTagItem == null) {
        break missingId;
      }

      return new UgcRecommandTagItemBinding((RelativeLayout) rootView, tvUgcRecommandTagItem);
    }
    // The id left in place names the view that was not found, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
