/*
 * Binds the seven child views of the fragment_bud_points_exchange_counter layout, among them a
 * CosumePointsLayout, a RecyclerView and a TopBarLayout, to final fields alongside the
 * ConstraintLayout root. inflate creates the tree detached, optionally appends it to parent, and
 * calls bind. bind searches for each id in turn and constructs the object only when none is
 * missing; otherwise it throws with the missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.budpoints.CosumePointsLayout;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;

public final class FragmentBudPointsExchangeCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires the view under ccl_cosume_points to be a CosumePointsLayout; a view of another
   * type throws ClassCastException on assignment.
   */
  @NonNull
  public final CosumePointsLayout cclCosumePoints;

  @NonNull
  public final ImageView ivBudPointsBalanceIcon;

  @NonNull
  public final RecyclerView rvBudExchangeList;

  @NonNull
  public final TopBarLayout tblBudPointsExchageCounter;

  @NonNull
  public final TextView tvBudExchange;

  @NonNull
  public final TextView tvBudPointsBalance;

  @NonNull
  public final TextView tvBudPointsBalanceNum;

  /**
   * Takes every view already checked by bind, seven children plus the root, and stores each once
   * without reassigning it.
   */
  private FragmentBudPointsExchangeCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CosumePointsLayout cclCosumePoints, @NonNull ImageView ivBudPointsBalanceIcon,
      @NonNull RecyclerView rvBudExchangeList, @NonNull TopBarLayout tblBudPointsExchageCounter,
      @NonNull TextView tvBudExchange, @NonNull TextView tvBudPointsBalance,
      @NonNull TextView tvBudPointsBalanceNum) {
    this.rootView = rootView;
    this.cclCosumePoints = cclCosumePoints;
    this.ivBudPointsBalanceIcon = ivBudPointsBalanceIcon;
    this.rvBudExchangeList = rvBudExchangeList;
    this.tblBudPointsExchageCounter = tblBudPointsExchageCounter;
    this.tvBudExchange = tvBudExchange;
    this.tvBudPointsBalance = tvBudPointsBalance;
    this.tvBudPointsBalanceNum = tvBudPointsBalanceNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudPointsExchangeCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudPointsExchangeCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root even when a parent is supplied, because attachToRoot is false;
    // attaching happens on the next lines only when requested.
    View root = inflater.inflate(R.layout.fragment_bud_points_exchange_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudPointsExchangeCounterBinding bind(@NonNull View rootView) {
    // id is the only state shared between the lookups and the throw: it is overwritten before each
    // findViewById and read only after a break.
    int id;
    missingId: {
      id = R.id.ccl_cosume_points;
      CosumePointsLayout cclCosumePoints = rootView.findViewById(id);
      if (cclCosumePoints == null) {
        break missingId;
      }

      id = R.id.iv_bud_points_balance_icon;
      ImageView ivBudPointsBalanceIcon = rootView.findViewById(id);
      if (ivBudPointsBalanceIcon == null) {
        break missingId;
      }

      id = R.id.rv_bud_exchange_list;
      RecyclerView rvBudExchangeList = rootView.findViewById(id);
      if (rvBudExchangeList == null) {
        break missingId;
      }

      // Fourth check: with the first three views present and tbl_bud_points_exchage_counter
      // missing, the block breaks here, and tv_bud_exchange and the later ids are never looked up.
      id = R.id.tbl_bud_points_exchage_counter;
      TopBarLayout tblBudPointsExchageCounter = rootView.findViewById(id);
      if (tblBudPointsExchageCounter == null) {
        break missingId;
      }

      id = R.id.tv_bud_exchange;
      TextView tvBudExchange = rootView.findViewById(id);
      if (tvBudExchange == null) {
        break missingId;
      }

      id = R.id.tv_bud_points_balance;
      TextView tvBudPointsBalance = rootView.findViewById(id);
      if (tvBudPointsBalance == null) {
        break missingId;
      }

      id = R.id.tv_bud_points_balance_num;
      TextView tvBudPointsBalanceNum = rootView.findViewById(id);
      if (tvBudPointsBalanceNum == null) {
        break missingId;
      }

      // All seven lookups succeeded; casting rootView to ConstraintLayout is the final step and
      // throws ClassCastException if the root has another type.
      return new FragmentBudPointsExchangeCounterBinding((ConstraintLayout) rootView,
          cclCosumePoints, ivBudPointsBalanceIcon, rvBudExchangeList, tblBudPointsExchageCounter,
          tvBudExchange, tvBudPointsBalance, tvBudPointsBalanceNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
