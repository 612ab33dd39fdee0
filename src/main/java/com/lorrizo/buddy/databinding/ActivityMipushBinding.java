/*
 * Wraps the activity_mipush layout, whose root must be a ConstraintLayout, as a typed binding.
 * Both inflate overloads build the view tree and pass it to bind, which checks for null and casts
 * the root; no child views are exposed.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ActivityMipushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMipushBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMipushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMipushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false lets the parent shape the root's
    // layout parameters. Attaching is a separate step, so a true flag with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.activity_mipush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMipushBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and casting null would succeed. This check makes a null
    // root fail at once, naming rootView, instead of producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMipushBinding((ConstraintLayout) rootView);
  }
}
