/*
 * Binds layout_game_feedback, a ConstraintLayout root with one icon ImageView and one TextView.
 * Inflation goes through the two inflate overloads into bind. bind can also wrap a root inflated
 * elsewhere, provided that root is a ConstraintLayout and contains both ids.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class LayoutGameFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameFeedbackIcon;

  @NonNull
  public final TextView tvGameFeedback;

  private LayoutGameFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGameFeedbackIcon, @NonNull TextView tvGameFeedback) {
    this.rootView = rootView;
    this.ivGameFeedbackIcon = ivGameFeedbackIcon;
    this.tvGameFeedback = tvGameFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the attach flag is honoured by addView instead.
    View root = inflater.inflate(R.layout.layout_game_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameFeedbackBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The icon is looked up first, then the text, so if both are absent the icon's id is the one
    // reported.
    missingId: {
      id = R.id.iv_game_feedback_icon;
      ImageView ivGameFeedbackIcon = rootView.findViewById(id);
      if (ivGameFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_feedback;
      TextView tvGameFeedback = rootView.findViewById(id);
      if (tvGameFeedback == null) {
        break missingId;
      }

      return new LayoutGameFeedbackBinding((ConstraintLayout) rootView, ivGameFeedbackIcon,
          tvGameFeedback);
    }
    // Reached only by a break out of the block above, with id equal to the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
