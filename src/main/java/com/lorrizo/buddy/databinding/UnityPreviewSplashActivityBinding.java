/*
 * Gives typed access to the six required views of the unity_preview_splash_activity layout, whose
 * root is a ConstraintLayout. The inflate overloads inflate that layout, optionally attach it to a
 * parent, and then call bind; bind can also be used on an existing root. bind searches for each
 * view in declaration order, throws if any is missing, and otherwise passes all six to the private
 * constructor, so a returned binding never holds null views.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrizo.buddy.R;

public final class UnityPreviewSplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View coverView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarBottomTextView;

  @NonNull
  public final ConstraintLayout topView;

  private UnityPreviewSplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView back, @NonNull View coverView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressBarBottomTextView,
      @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.back = back;
    this.coverView = coverView;
    this.progressBar = progressBar;
    this.progressBarBottomTextView = progressBarBottomTextView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityPreviewSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityPreviewSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater uses parent only for layout parameters;
    // adding to the parent happens below only when the caller asks for it.
    View root = inflater.inflate(R.layout.unity_preview_splash_activity, parent, false);
    // When this branch runs, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityPreviewSplashActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to the shared variable before searching, so on a break the error
    // message names the first absent view; for example, if animationView and back are found but
    // coverView is not, the message names coverView.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coverView;
      View coverView = rootView.findViewById(id);
      if (coverView == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarBottomTextView;
      TextView progressBarBottomTextView = rootView.findViewById(id);
      if (progressBarBottomTextView == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast relies on the inflated layout's root being a ConstraintLayout; a different root
      // type would throw ClassCastException here.
      return new UnityPreviewSplashActivityBinding((ConstraintLayout) rootView, animationView, back,
          coverView, progressBar, progressBarBottomTextView, topView);
    }
    // The numeric id is turned into its resource name so that the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
