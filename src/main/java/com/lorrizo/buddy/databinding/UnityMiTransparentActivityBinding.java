/*
 * Wraps a layout that consists only of a ConstraintLayout root, with no child views bound. inflate
 * creates and optionally attaches the tree, then bind checks the root for null and casts it.
 * Nothing is looked up by id, so bind cannot fail on a missing child.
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

public final class UnityMiTransparentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the root is stored; there are no child fields to initialise.
   */
  private UnityMiTransparentActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityMiTransparentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityMiTransparentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate, so the returned root is this layout's own view. attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.unity_mi_transparent_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityMiTransparentActivityBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null guard; it throws with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout raises ClassCastException here.
    return new UnityMiTransparentActivityBinding((ConstraintLayout) rootView);
  }
}
