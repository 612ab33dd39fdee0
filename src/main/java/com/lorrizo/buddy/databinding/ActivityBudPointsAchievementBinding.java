/*
 * Holds the root of an inflated screen layout together with one FrameLayout child,
 * flBudPointHolder. Both inflate overloads end in bind, which also accepts a view inflated
 * elsewhere. bind resolves the holder by id and throws NullPointerException with the resource name
 * when the layout lacks it.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ActivityBudPointsAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBudPointHolder;

  private ActivityBudPointsAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBudPointHolder) {
    this.rootView = rootView;
    this.flBudPointHolder = flBudPointHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudPointsAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudPointsAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag is handled below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_bud_points_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudPointsAchievementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Only one required view, so a failure here always reports this id.
      id = R.id.fl_bud_point_holder;
      FrameLayout flBudPointHolder = rootView.findViewById(id);
      if (flBudPointHolder == null) {
        break missingId;
      }

      // Casting the root demands a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityBudPointsAchievementBinding((ConstraintLayout) rootView,
          flBudPointHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
