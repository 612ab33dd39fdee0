/*
 * Binds the cost_coin_full_view layout: a background view plus an embedded cost-coin panel that
 * gets its own CostCoinBinding. inflate creates the layout and passes the root to bind. bind
 * resolves the panel, hands that panel's child lookups to CostCoinBinding.bind, and then resolves
 * the background, throwing on the first missing ID.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class CostCoinFullViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CostCoinBinding costCoinView;

  @NonNull
  public final View vBackground;

  private CostCoinFullViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CostCoinBinding costCoinView, @NonNull View vBackground) {
    this.rootView = rootView;
    this.costCoinView = costCoinView;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CostCoinFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostCoinFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cost_coin_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostCoinFullViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.costCoinView;
      View costCoinView = rootView.findViewById(R.id.costCoinView);
      if (costCoinView == null) {
        break missingId;
      }
      // Runs before vBackground is checked. A child missing inside the panel therefore throws from
      // the nested bind with that child's ID, even when vBackground is absent too. The panel view
      // must itself be a ConstraintLayout.
      CostCoinBinding binding_costCoinView = CostCoinBinding.bind(costCoinView);

      id = R.id.vBackground;
      View vBackground = rootView.findViewById(R.id.vBackground);
      if (vBackground == null) {
        break missingId;
      }

      // The outer root cast is reached only after both lookups succeed. A root of another type
      // throws ClassCastException here.
      return new CostCoinFullViewBinding((ConstraintLayout) rootView, binding_costCoinView,
          vBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
