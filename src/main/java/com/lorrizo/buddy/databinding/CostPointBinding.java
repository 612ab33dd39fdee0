/*
 * Binds the cost_point layout: a ConstraintLayout root with two images, three text views and a
 * divider view. bind treats the root itself as the cslConsume container, so that field and getRoot
 * return the same object. It then looks up the six children by id in order. inflate creates the
 * tree and passes it to bind, and a binding exists only when every child was found.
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

public final class CostPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout cslConsume;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivObtain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCosumeNum;

  @NonNull
  public final TextView tvReadyCost;

  @NonNull
  public final View vDevideLine;

  /**
   * Private: only bind creates instances, after confirming each view is present.
   */
  private CostPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslConsume, @NonNull ImageView ivCoin, @NonNull ImageView ivObtain,
      @NonNull TextView tvCancel, @NonNull TextView tvCosumeNum, @NonNull TextView tvReadyCost,
      @NonNull View vDevideLine) {
    this.rootView = rootView;
    this.cslConsume = cslConsume;
    this.ivCoin = ivCoin;
    this.ivObtain = ivObtain;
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
  public static CostPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned root as this layout's own ConstraintLayout; addView
    // attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.cost_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostPointBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // The root needs no lookup, so it is cast before the checks and cannot trigger the
      // missing-id path. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout cslConsume = (ConstraintLayout) rootView;

      // Order matters only for the error. With iv_obtain and tv_cancel both absent, the break
      // happens at iv_obtain and only that name is reported.
      id = R.id.iv_coin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_obtain;
      ImageView ivObtain = rootView.findViewById(id);
      if (ivObtain == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cosume_num;
      TextView tvCosumeNum = rootView.findViewById(id);
      if (tvCosumeNum == null) {
        break missingId;
      }

      id = R.id.tv_ready_cost;
      TextView tvReadyCost = rootView.findViewById(id);
      if (tvReadyCost == null) {
        break missingId;
      }

      id = R.id.v_devide_line;
      View vDevideLine = rootView.findViewById(id);
      if (vDevideLine == null) {
        break missingId;
      }

      return new CostPointBinding((ConstraintLayout) rootView, cslConsume, ivCoin, ivObtain,
          tvCancel, tvCosumeNum, tvReadyCost, vDevideLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
