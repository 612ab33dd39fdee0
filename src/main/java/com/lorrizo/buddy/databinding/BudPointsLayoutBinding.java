/*
 * Holds typed references to the nine required child views of the bud_points_layout resource and to
 * its ConstraintLayout root, so callers read fields instead of repeating lookups. Both inflate
 * overloads end in bind, the only caller of the private constructor. bind resolves each child by
 * id once, then either returns an instance with every field set or throws. Callers inflate a fresh
 * layout or bind an existing root view, then use the public fields and getRoot.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class BudPointsLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, as the ViewBinding interface requires; it is
   * the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslBudPointsAchievement;

  @NonNull
  public final ConstraintLayout cslBudPointsCoin;

  @NonNull
  public final ConstraintLayout cslExchangeCounter;

  @NonNull
  public final ImageView ivAchievementRedPoint;

  @NonNull
  public final ImageView ivBudPoints;

  @NonNull
  public final ImageView ivBudPointsAchievement;

  @NonNull
  public final ImageView ivExchangeCounter;

  @NonNull
  public final TextView tvBudPoints;

  @NonNull
  public final TextView tvBudPointsCoin;

  private BudPointsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslBudPointsAchievement,
      @NonNull ConstraintLayout cslBudPointsCoin,
      @NonNull ConstraintLayout cslExchangeCounter, @NonNull ImageView ivAchievementRedPoint,
      @NonNull ImageView ivBudPoints, @NonNull ImageView ivBudPointsAchievement,
      @NonNull ImageView ivExchangeCounter, @NonNull TextView tvBudPoints,
      @NonNull TextView tvBudPointsCoin) {
    this.rootView = rootView;
    this.cslBudPointsAchievement = cslBudPointsAchievement;
    this.cslBudPointsCoin = cslBudPointsCoin;
    this.cslExchangeCounter = cslExchangeCounter;
    this.ivAchievementRedPoint = ivAchievementRedPoint;
    this.ivBudPoints = ivBudPoints;
    this.ivBudPointsAchievement = ivBudPointsAchievement;
    this.ivExchangeCounter = ivExchangeCounter;
    this.tvBudPoints = tvBudPoints;
    this.tvBudPointsCoin = tvBudPointsCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudPointsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudPointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while returning the layout's own root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.bud_points_layout, parent, false);
    // When attachToParent is true, parent must be non-null despite its annotation. The
    // one-argument overload passes null with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudPointsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. Lookups stop at the first miss. For example, if only tv_bud_points is absent, the
    // first seven succeed, id is left at R.id.tv_bud_points, and tv_bud_points_coin is never
    // searched.
    missingId: {
      id = R.id.csl_bud_points_achievement;
      ConstraintLayout cslBudPointsAchievement = rootView.findViewById(id);
      if (cslBudPointsAchievement == null) {
        break missingId;
      }

      id = R.id.csl_bud_points_coin;
      ConstraintLayout cslBudPointsCoin = rootView.findViewById(id);
      if (cslBudPointsCoin == null) {
        break missingId;
      }

      id = R.id.csl_exchange_counter;
      ConstraintLayout cslExchangeCounter = rootView.findViewById(id);
      if (cslExchangeCounter == null) {
        break missingId;
      }

      id = R.id.iv_achievement_red_point;
      ImageView ivAchievementRedPoint = rootView.findViewById(id);
      if (ivAchievementRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_bud_points;
      ImageView ivBudPoints = rootView.findViewById(id);
      if (ivBudPoints == null) {
        break missingId;
      }

      id = R.id.iv_bud_points_achievement;
      ImageView ivBudPointsAchievement = rootView.findViewById(id);
      if (ivBudPointsAchievement == null) {
        break missingId;
      }

      id = R.id.iv_exchange_counter;
      ImageView ivExchangeCounter = rootView.findViewById(id);
      if (ivExchangeCounter == null) {
        break missingId;
      }

      id = R.id.tv_bud_points;
      TextView tvBudPoints = rootView.findViewById(id);
      if (tvBudPoints == null) {
        break missingId;
      }

      id = R.id.tv_bud_points_coin;
      TextView tvBudPointsCoin = rootView.findViewById(id);
      if (tvBudPointsCoin == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new BudPointsLayoutBinding((ConstraintLayout) rootView, cslBudPointsAchievement,
          cslBudPointsCoin, cslExchangeCounter, ivAchievementRedPoint, ivBudPoints,
          ivBudPointsAchievement, ivExchangeCounter, tvBudPoints, tvBudPointsCoin);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable. A missing view always ends in an exception, never in a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
