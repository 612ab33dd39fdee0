/*
 * Wraps the fragment_bud_points_achievement layout: a BudAchievementDetailLayout, a RecyclerView,
 * a SmartRefreshLayout, a TopBarLayout and a TextView, all under a ConstraintLayout root. inflate
 * produces the view tree and delegates to bind. bind checks the five ids in field order and throws
 * on the first one that is absent, so only a complete set reaches the private constructor.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.budpoints.BudAchievementDetailLayout;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBudPointsAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under badl_achievement_details must be assignable to
   * BudAchievementDetailLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final BudAchievementDetailLayout badlAchievementDetails;

  @NonNull
  public final RecyclerView rvBudAchievement;

  @NonNull
  public final SmartRefreshLayout srlAchievement;

  @NonNull
  public final TopBarLayout tblAchievement;

  @NonNull
  public final TextView tvBudPointsAchievementCoinNum;

  private FragmentBudPointsAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudAchievementDetailLayout badlAchievementDetails,
      @NonNull RecyclerView rvBudAchievement, @NonNull SmartRefreshLayout srlAchievement,
      @NonNull TopBarLayout tblAchievement, @NonNull TextView tvBudPointsAchievementCoinNum) {
    this.rootView = rootView;
    this.badlAchievementDetails = badlAchievementDetails;
    this.rvBudAchievement = rvBudAchievement;
    this.srlAchievement = srlAchievement;
    this.tblAchievement = tblAchievement;
    this.tvBudPointsAchievementCoinNum = tvBudPointsAchievementCoinNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudPointsAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and the caller decides
    // where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudPointsAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps root pointing at the layout's
    // own root view instead of at parent.
    View root = inflater.inflate(R.layout.fragment_bud_points_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudPointsAchievementBinding bind(@NonNull View rootView) {
    // A labeled block replaces nested ifs: each break jumps past the return to the throw, with id
    // still holding the id that failed.
    int id;
    missingId: {
      id = R.id.badl_achievement_details;
      BudAchievementDetailLayout badlAchievementDetails = rootView.findViewById(id);
      if (badlAchievementDetails == null) {
        break missingId;
      }

      id = R.id.rv_bud_achievement;
      RecyclerView rvBudAchievement = rootView.findViewById(id);
      if (rvBudAchievement == null) {
        break missingId;
      }

      id = R.id.srl_achievement;
      SmartRefreshLayout srlAchievement = rootView.findViewById(id);
      if (srlAchievement == null) {
        break missingId;
      }

      id = R.id.tbl_achievement;
      TopBarLayout tblAchievement = rootView.findViewById(id);
      if (tblAchievement == null) {
        break missingId;
      }

      // Fifth and last check; a layout lacking only tv_bud_points_achievement_coin_num would pass
      // four lookups and fail here.
      id = R.id.tv_bud_points_achievement_coin_num;
      TextView tvBudPointsAchievementCoinNum = rootView.findViewById(id);
      if (tvBudPointsAchievementCoinNum == null) {
        break missingId;
      }

      return new FragmentBudPointsAchievementBinding((ConstraintLayout) rootView,
          badlAchievementDetails, rvBudAchievement, srlAchievement, tblAchievement,
          tvBudPointsAchievementCoinNum);
    }
    // The exception is a NullPointerException with the resource name appended, ending in
    // id/srl_achievement when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
