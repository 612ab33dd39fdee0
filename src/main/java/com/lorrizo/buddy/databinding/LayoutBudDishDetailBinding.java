/*
 * Binds the layout_bud_dish_detail layout to a RecyclerView and a plain View under a
 * ConstraintLayout root. The two views are found by the ids rv_achievement_detail and
 * v_achievement_background. inflate creates the tree and calls bind, which returns the binding or
 * throws a NullPointerException naming the first id not present in this layout.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class LayoutBudDishDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id rv_achievement_detail inside layout_bud_dish_detail must be a RecyclerView,
   * or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvAchievementDetail;

  @NonNull
  public final View vAchievementBackground;

  private LayoutBudDishDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAchievementDetail, @NonNull View vAchievementBackground) {
    this.rootView = rootView;
    this.rvAchievementDetail = rvAchievementDetail;
    this.vAchievementBackground = vAchievementBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBudDishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBudDishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The following addView
    // attaches the view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bud_dish_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBudDishDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The RecyclerView lookup runs first, so when both ids are missing from this layout the
    // message reports rv_achievement_detail.
    missingId: {
      id = R.id.rv_achievement_detail;
      RecyclerView rvAchievementDetail = rootView.findViewById(id);
      if (rvAchievementDetail == null) {
        break missingId;
      }

      id = R.id.v_achievement_background;
      View vAchievementBackground = rootView.findViewById(id);
      if (vAchievementBackground == null) {
        break missingId;
      }

      // Throws ClassCastException at this cast if the top view is not a ConstraintLayout.
      return new LayoutBudDishDetailBinding((ConstraintLayout) rootView, rvAchievementDetail,
          vAchievementBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
