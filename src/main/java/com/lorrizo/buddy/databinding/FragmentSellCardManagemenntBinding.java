/*
 * Binds the sell-card management layout to typed references: inflate inflates
 * fragment_sell_card_managemennt and passes its root to bind. bind finds a RecyclerView, a
 * SmartRefreshLayout, a TopBarLayout and the scme_empty view. It wraps that last view with
 * SellCardManagementEmptyBinding.bind and stores the result as a nested binding, so callers reach
 * it through scmeEmpty. A missing required view makes bind throw instead of returning.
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
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSellCardManagemenntBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSellCardManagement;

  /**
   * Holds the nested binding built over the scme_empty view, not the view itself.
   */
  @NonNull
  public final SellCardManagementEmptyBinding scmeEmpty;

  @NonNull
  public final SmartRefreshLayout srlSellCardManagement;

  @NonNull
  public final TopBarLayout tblSellCardManagement;

  private FragmentSellCardManagemenntBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSellCardManagement,
      @NonNull SellCardManagementEmptyBinding scmeEmpty,
      @NonNull SmartRefreshLayout srlSellCardManagement,
      @NonNull TopBarLayout tblSellCardManagement) {
    this.rootView = rootView;
    this.rvSellCardManagement = rvSellCardManagement;
    this.scmeEmpty = scmeEmpty;
    this.srlSellCardManagement = srlSellCardManagement;
    this.tblSellCardManagement = tblSellCardManagement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellCardManagemenntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellCardManagemenntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sell_card_managemennt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellCardManagemenntBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.rv_sell_card_management;
      RecyclerView rvSellCardManagement = rootView.findViewById(id);
      if (rvSellCardManagement == null) {
        break missingId;
      }

      id = R.id.scme_empty;
      // Found as a plain View because it is handed straight to the nested binding's bind.
      View scmeEmpty = rootView.findViewById(id);
      if (scmeEmpty == null) {
        break missingId;
      }
      // Built as soon as its view is found and before the last two lookups, so it runs even when a
      // later view turns out to be missing.
      SellCardManagementEmptyBinding binding_scmeEmpty = SellCardManagementEmptyBinding.bind(scmeEmpty);

      id = R.id.srl_sell_card_management;
      SmartRefreshLayout srlSellCardManagement = rootView.findViewById(id);
      if (srlSellCardManagement == null) {
        break missingId;
      }

      id = R.id.tbl_sell_card_management;
      TopBarLayout tblSellCardManagement = rootView.findViewById(id);
      if (tblSellCardManagement == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root.
      return new FragmentSellCardManagemenntBinding((ConstraintLayout) rootView,
          rvSellCardManagement, binding_scmeEmpty, srlSellCardManagement, tblSellCardManagement);
    }
    // id is left at the failed lookup, so the message names the first missing view in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
