/*
 * Holds typed references to the seven views of the cost_coin layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up each required child by ID, stops at the first absent one and throws with that ID's
 * resource name; otherwise it builds the immutable holder. The root view serves as both rootView
 * and cslConsume.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.loadingbutton.CoinCosumeLoadingButton;

public final class CostCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoinCosumeLoadingButton cclbObtain;

  @NonNull
  public final ConstraintLayout cslConsume;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCosumeNum;

  @NonNull
  public final TextView tvReadyCost;

  @NonNull
  public final View vDevideLine;

  private CostCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoinCosumeLoadingButton cclbObtain, @NonNull ConstraintLayout cslConsume,
      @NonNull ImageView ivCoin, @NonNull TextView tvCancel, @NonNull TextView tvCosumeNum,
      @NonNull TextView tvReadyCost, @NonNull View vDevideLine) {
    this.rootView = rootView;
    this.cclbObtain = cclbObtain;
    this.cslConsume = cslConsume;
    this.ivCoin = ivCoin;
    this.tvCancel = tvCancel;
    this.tvCosumeNum = tvCosumeNum;
    this.tvReadyCost = tvReadyCost;
    this.vDevideLine = vDevideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CostCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false so the parent's layout params still apply, then
    // attaches by addView if asked. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cost_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostCoinBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being attempted, so after a break it names the view that was
    // absent. For example, if tv_cancel is missing the checks stop there and the exception cites
    // tv_cancel, whether or not later IDs exist.
    int id;
    missingId: {
      id = R.id.cclbObtain;
      CoinCosumeLoadingButton cclbObtain = rootView.findViewById(R.id.cclbObtain);
      if (cclbObtain == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. This runs only after
      // cclbObtain was found.
      ConstraintLayout cslConsume = (ConstraintLayout) rootView;

      id = R.id.iv_coin;
      ImageView ivCoin = rootView.findViewById(R.id.iv_coin);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cosume_num;
      TextView tvCosumeNum = rootView.findViewById(R.id.tv_cosume_num);
      if (tvCosumeNum == null) {
        break missingId;
      }

      id = R.id.tv_ready_cost;
      TextView tvReadyCost = rootView.findViewById(R.id.tv_ready_cost);
      if (tvReadyCost == null) {
        break missingId;
      }

      id = R.id.v_devide_line;
      View vDevideLine = rootView.findViewById(R.id.v_devide_line);
      if (vDevideLine == null) {
        break missingId;
      }

      return new CostCoinBinding((ConstraintLayout) rootView, cclbObtain, cslConsume, ivCoin,
          tvCancel, tvCosumeNum, tvReadyCost, vDevideLine);
    }
    // getResourceName yields the package:type/entry form that ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
