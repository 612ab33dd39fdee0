/*
 * Binds the activity_user_agreement layout: a DisableHorizontalWebView and an ImageView inside a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind requires both
 * children to be found by id before it returns, otherwise it throws naming the first absent one.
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
import com.lorrizo.buddy.feature.privacy.DisableHorizontalWebView;

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DisableHorizontalWebView dwvAgreementH5;

  @NonNull
  public final ImageView ivBackForward;

  private ActivityUserAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisableHorizontalWebView dwvAgreementH5, @NonNull ImageView ivBackForward) {
    this.rootView = rootView;
    this.dwvAgreementH5 = dwvAgreementH5;
    this.ivBackForward = ivBackForward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters during inflation. Attaching happens
    // separately and dereferences parent, so it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so breaking out on a null result leaves id pointing at the
    // missing view.
    missingId: {
      id = R.id.dwvAgreementH5;
      // The result is cast to DisableHorizontalWebView. A view with this id but a different class
      // throws ClassCastException instead of the missing-id error.
      DisableHorizontalWebView dwvAgreementH5 = rootView.findViewById(id);
      if (dwvAgreementH5 == null) {
        break missingId;
      }

      id = R.id.iv_back_forward;
      ImageView ivBackForward = rootView.findViewById(id);
      if (ivBackForward == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ActivityUserAgreementBinding((ConstraintLayout) rootView, dwvAgreementH5,
          ivBackForward);
    }
    // Converts the id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
