/*
 * Gives typed access to the activity_feedback layout: its ConstraintLayout root and one ImageView.
 * The inflate overloads build the tree and pass it to bind. bind requires that single child and
 * throws with its resource name if it is absent.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFeedbackBack;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFeedbackBack) {
    this.rootView = rootView;
    this.ivFeedbackBack = ivFeedbackBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only on request; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call, so the code after it runs only when
    // the lookup failed.
    missingId: {
      id = R.id.iv_feedback_back;
      ImageView ivFeedbackBack = rootView.findViewById(id);
      if (ivFeedbackBack == null) {
        break missingId;
      }

      // Cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, ivFeedbackBack);
    }
    // For a missing iv_feedback_back, the message reads "Missing required view with ID: " followed
    // by its "package:id/iv_feedback_back" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
