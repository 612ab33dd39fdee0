/*
 * Wraps post_status_at_layout, a ConstraintLayout holding two text views. inflate creates the
 * layout and bind finds tvAtName and then tvAtText by id. bind returns a binding only when both
 * are present, and otherwise throws a NullPointerException naming the first id it did not find.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class PostStatusAtLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAtName;

  @NonNull
  public final TextView tvAtText;

  private PostStatusAtLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAtName,
      @NonNull TextView tvAtText) {
    this.rootView = rootView;
    this.tvAtName = tvAtName;
    this.tvAtText = tvAtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostStatusAtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostStatusAtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.post_status_at_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostStatusAtLayoutBinding bind(@NonNull View rootView) {
    // This records the id of the current lookup for the error message after the block.
    int id;
    missingId: {
      id = R.id.tvAtName;
      TextView tvAtName = rootView.findViewById(R.id.tvAtName);
      if (tvAtName == null) {
        break missingId;
      }

      id = R.id.tvAtText;
      TextView tvAtText = rootView.findViewById(R.id.tvAtText);
      if (tvAtText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PostStatusAtLayoutBinding((ConstraintLayout) rootView, tvAtName, tvAtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only tvAtText is absent, the message names tvAtText, since tvAtName passed its check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
