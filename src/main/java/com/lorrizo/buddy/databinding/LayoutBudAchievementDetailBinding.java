/*
 * Binds the layout_bud_achievement_detail layout to a RecyclerView and a plain View under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind looks up
 * rv_achievement_detail and then v_achievement_background, returning the binding or throwing a
 * NullPointerException named after the first one missing.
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

public final class LayoutBudAchievementDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup casts the found view to RecyclerView, so the view with this id must be one, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView rvAchievementDetail;

  @NonNull
  public final View vAchievementBackground;

  private LayoutBudAchievementDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutBudAchievementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBudAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the optional addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bud_achievement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBudAchievementDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The RecyclerView is checked first, so if both views are absent the message names
    // rv_achievement_detail.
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

      // The cast requires the top view to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new LayoutBudAchievementDetailBinding((ConstraintLayout) rootView, rvAchievementDetail,
          vAchievementBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
