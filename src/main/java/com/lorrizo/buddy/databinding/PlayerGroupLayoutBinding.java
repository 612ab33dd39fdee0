/*
 * Wraps the root of player_group_layout, a ConstraintLayout with no child views looked up by id,
 * so the class only holds and returns that root. inflate builds the view and passes it to bind,
 * which rejects a null view with a NullPointerException.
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

import java.util.Objects;

public final class PlayerGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PlayerGroupLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when asked. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.player_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerGroupLayoutBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new PlayerGroupLayoutBinding((ConstraintLayout) rootView);
  }
}
