/*
 * Gives typed handles to the root of the layout_profile_coin layout and six of its children, which
 * are of mixed view types. Inflation and binding go through the static factories. bind checks the
 * six ids in field order and stops at the first one not found.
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
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

/**
 * ViewBinding for {@code R.layout.layout_profile_coin}
 */
public final class LayoutProfileCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslCoin;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCoinLoading;

  /**
   * Declared as View, so only the View API is available without a cast, and a view of any class
   * with this id passes the lookup.
   */
  @NonNull
  public final View ivCoinNew;

  @NonNull
  public final CustomStrokeTextView tvBudCoin;

  @NonNull
  public final TextView tvCoin;

  private LayoutProfileCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslCoin, @NonNull ImageView ivCoin,
      @NonNull ImageView ivCoinLoading, @NonNull View ivCoinNew,
      @NonNull CustomStrokeTextView tvBudCoin, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.cslCoin = cslCoin;
    this.ivCoin = ivCoin;
    this.ivCoinLoading = ivCoinLoading;
    this.ivCoinNew = ivCoinNew;
    this.tvBudCoin = tvBudCoin;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params for the root; this call itself
    // never attaches.
    View root = inflater.inflate(R.layout.layout_profile_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup runs only if the ones before it succeeded, so when several views are missing
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.csl_coin;
      ConstraintLayout cslCoin = rootView.findViewById(id);
      if (cslCoin == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_coin_loading;
      ImageView ivCoinLoading = rootView.findViewById(id);
      if (ivCoinLoading == null) {
        break missingId;
      }

      id = R.id.iv_coin_new;
      View ivCoinNew = rootView.findViewById(id);
      if (ivCoinNew == null) {
        break missingId;
      }

      id = R.id.tv_bud_coin;
      CustomStrokeTextView tvBudCoin = rootView.findViewById(id);
      if (tvBudCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new LayoutProfileCoinBinding((ConstraintLayout) rootView, cslCoin, ivCoin,
          ivCoinLoading, ivCoinNew, tvBudCoin, tvCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception carries the resource name, for example one ending in id/iv_coin_new,
    // rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
