/*
 * Gives typed access to eleven child views of the fragment_bud_points layout under a
 * ConstraintLayout root: a nested ConstraintLayout, three LinearLayouts, five TextViews, an
 * ImageView and a TopBarLayout. bind resolves each id against the root in field order and aborts
 * with a NullPointerException naming the first missing id. The inflate overloads only create the
 * tree and feed it to bind.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;

public final class FragmentBudPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout budPointsStrateOne;

  @NonNull
  public final LinearLayout budPointsStrateThree;

  @NonNull
  public final LinearLayout budPointsStrateTwo;

  /**
   * A ConstraintLayout nested inside the root; it is a separate object from rootView, which is
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout budPointsStrategy;

  @NonNull
  public final TextView budPointsTip;

  @NonNull
  public final ImageView ivBudBudPoints;

  /**
   * Typed as TextView even though its name starts with iv; the view in the layout must be a
   * TextView for bind to succeed.
   */
  @NonNull
  public final TextView ivGetBudBudPoints;

  @NonNull
  public final TextView ivGuideTip;

  @NonNull
  public final TopBarLayout tblBudPoints;

  @NonNull
  public final TextView tvBudPointsLeft;

  @NonNull
  public final TextView tvTotalBudPoints;

  /**
   * Argument order must match the call in bind. The three LinearLayout parameters are adjacent and
   * of the same type, so swapping them would still compile but would mislabel the fields.
   */
  private FragmentBudPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout budPointsStrateOne, @NonNull LinearLayout budPointsStrateThree,
      @NonNull LinearLayout budPointsStrateTwo, @NonNull ConstraintLayout budPointsStrategy,
      @NonNull TextView budPointsTip, @NonNull ImageView ivBudBudPoints,
      @NonNull TextView ivGetBudBudPoints, @NonNull TextView ivGuideTip,
      @NonNull TopBarLayout tblBudPoints, @NonNull TextView tvBudPointsLeft,
      @NonNull TextView tvTotalBudPoints) {
    this.rootView = rootView;
    this.budPointsStrateOne = budPointsStrateOne;
    this.budPointsStrateThree = budPointsStrateThree;
    this.budPointsStrateTwo = budPointsStrateTwo;
    this.budPointsStrategy = budPointsStrategy;
    this.budPointsTip = budPointsTip;
    this.ivBudBudPoints = ivBudBudPoints;
    this.ivGetBudBudPoints = ivGetBudBudPoints;
    this.ivGuideTip = ivGuideTip;
    this.tblBudPoints = tblBudPoints;
    this.tvBudPointsLeft = tvBudPointsLeft;
    this.tvTotalBudPoints = tvTotalBudPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false. In that case the root's XML layout params
    // are dropped, because there is no container to generate them.
    View root = inflater.inflate(R.layout.fragment_bud_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudPointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bud_points_strate_one;
      LinearLayout budPointsStrateOne = rootView.findViewById(id);
      if (budPointsStrateOne == null) {
        break missingId;
      }

      // Lookups run one, three, two rather than one, two, three, following field order. If both
      // strate_two and strate_three are missing, the error names strate_three.
      id = R.id.bud_points_strate_three;
      LinearLayout budPointsStrateThree = rootView.findViewById(id);
      if (budPointsStrateThree == null) {
        break missingId;
      }

      id = R.id.bud_points_strate_two;
      LinearLayout budPointsStrateTwo = rootView.findViewById(id);
      if (budPointsStrateTwo == null) {
        break missingId;
      }

      id = R.id.bud_points_strategy;
      ConstraintLayout budPointsStrategy = rootView.findViewById(id);
      if (budPointsStrategy == null) {
        break missingId;
      }

      id = R.id.bud_points_tip;
      TextView budPointsTip = rootView.findViewById(id);
      if (budPointsTip == null) {
        break missingId;
      }

      id = R.id.iv_bud_bud_points;
      ImageView ivBudBudPoints = rootView.findViewById(id);
      if (ivBudBudPoints == null) {
        break missingId;
      }

      // Assigning to a TextView casts the result, so a view of another type under
      // iv_get_bud_bud_points would throw ClassCastException instead of the missing-id error.
      id = R.id.iv_get_bud_bud_points;
      TextView ivGetBudBudPoints = rootView.findViewById(id);
      if (ivGetBudBudPoints == null) {
        break missingId;
      }

      id = R.id.iv_guide_tip;
      TextView ivGuideTip = rootView.findViewById(id);
      if (ivGuideTip == null) {
        break missingId;
      }

      id = R.id.tbl_bud_points;
      TopBarLayout tblBudPoints = rootView.findViewById(id);
      if (tblBudPoints == null) {
        break missingId;
      }

      id = R.id.tv_bud_points_left;
      TextView tvBudPointsLeft = rootView.findViewById(id);
      if (tvBudPointsLeft == null) {
        break missingId;
      }

      id = R.id.tv_total_bud_points;
      TextView tvTotalBudPoints = rootView.findViewById(id);
      if (tvTotalBudPoints == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast happens last, after
      // every child check.
      return new FragmentBudPointsBinding((ConstraintLayout) rootView, budPointsStrateOne,
          budPointsStrateThree, budPointsStrateTwo, budPointsStrategy, budPointsTip, ivBudBudPoints,
          ivGetBudBudPoints, ivGuideTip, tblBudPoints, tvBudPointsLeft, tvTotalBudPoints);
    }
    // The id left over from the failed step is converted to its resource name, one ending in
    // id/tv_total_bud_points if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
