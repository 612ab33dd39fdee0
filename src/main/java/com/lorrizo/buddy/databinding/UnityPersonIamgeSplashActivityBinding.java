/*
 * Holds typed references to the four required views of the unity_person_iamge_splash_activity
 * layout, whose root is a ConstraintLayout. Both inflate overloads end in bind, and callers can
 * also pass an already inflated root to bind directly. bind looks up each view by id in the order
 * the fields are declared and builds an instance only when all of them are found, so every public
 * field is non-null once an instance exists.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class UnityPersonIamgeSplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View coverView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomStrokeTextView progressBarBottomTextView;

  @NonNull
  public final CustomStrokeTextView progressBarTopTextView;

  private UnityPersonIamgeSplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View coverView, @NonNull ProgressBar progressBar,
      @NonNull CustomStrokeTextView progressBarBottomTextView,
      @NonNull CustomStrokeTextView progressBarTopTextView) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.progressBar = progressBar;
    this.progressBarBottomTextView = progressBarBottomTextView;
    this.progressBarTopTextView = progressBarTopTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityPersonIamgeSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityPersonIamgeSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unity_person_iamge_splash_activity, parent, false);
    // If attachToParent is true, parent must be non-null because addView is called on it directly;
    // the one-argument inflate passes null and false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityPersonIamgeSplashActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a view is absent the break leaves id set
    // to that view's id and the message below names the first missing view.
    missingId: {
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
      CustomStrokeTextView progressBarBottomTextView = rootView.findViewById(id);
      if (progressBarBottomTextView == null) {
        break missingId;
      }

      id = R.id.progressBarTopTextView;
      CustomStrokeTextView progressBarTopTextView = rootView.findViewById(id);
      if (progressBarTopTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException even though all four children were found.
      return new UnityPersonIamgeSplashActivityBinding((ConstraintLayout) rootView, coverView,
          progressBar, progressBarBottomTextView, progressBarTopTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
