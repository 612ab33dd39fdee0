/*
 * Binds the fragment_blindbox_market layout, giving typed access to a CardSortListLayout, a
 * MarketCategorySelectLayout, a RecyclerView, a SmartRefreshLayout, a top bar and a text view.
 * inflate builds the view tree and passes it to bind. bind checks the six IDs in order, throws on
 * the first absent one, and otherwise returns a fixed set of references.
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
import com.lorrizo.buddy.feature.cardsort.layout.CardSortListLayout;
import com.lorrizo.buddy.feature.sellcard.layout.MarketCategorySelectLayout;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBlindboxMarketBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from a cast of the view given to bind, so a
   * non-ConstraintLayout root fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardSortListLayout csllBlindboxMarket;

  @NonNull
  public final MarketCategorySelectLayout mcsCategorySelect;

  @NonNull
  public final RecyclerView rvBlindboxMarket;

  @NonNull
  public final SmartRefreshLayout srlBlindboxMarket;

  @NonNull
  public final TopBarLayout tblBlindboxMarket;

  @NonNull
  public final TextView tvBlindboxMarketEmpty;

  /**
   * Private, so bind is the only caller, and it passes views already checked for null.
   */
  private FragmentBlindboxMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardSortListLayout csllBlindboxMarket,
      @NonNull MarketCategorySelectLayout mcsCategorySelect,
      @NonNull RecyclerView rvBlindboxMarket, @NonNull SmartRefreshLayout srlBlindboxMarket,
      @NonNull TopBarLayout tblBlindboxMarket, @NonNull TextView tvBlindboxMarketEmpty) {
    this.rootView = rootView;
    this.csllBlindboxMarket = csllBlindboxMarket;
    this.mcsCategorySelect = mcsCategorySelect;
    this.rvBlindboxMarket = rvBlindboxMarket;
    this.srlBlindboxMarket = srlBlindboxMarket;
    this.tblBlindboxMarket = tblBlindboxMarket;
    this.tvBlindboxMarketEmpty = tvBlindboxMarketEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlindboxMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlindboxMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies layout params. When attachToParent is true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_blindbox_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlindboxMarketBinding bind(@NonNull View rootView) {
    // Outside the block so it still holds the failing ID after a break.
    int id;
    // Each lookup assigns id and then breaks on null, so only the first missing view reaches the
    // error.
    missingId: {
      id = R.id.cs_ll_blindbox_market;
      CardSortListLayout csllBlindboxMarket = rootView.findViewById(id);
      if (csllBlindboxMarket == null) {
        break missingId;
      }

      // Field names need not match the ID text exactly: this ID is mc_s_category_select, while the
      // field is mcsCategorySelect.
      id = R.id.mc_s_category_select;
      MarketCategorySelectLayout mcsCategorySelect = rootView.findViewById(id);
      if (mcsCategorySelect == null) {
        break missingId;
      }

      id = R.id.rv_blindbox_market;
      RecyclerView rvBlindboxMarket = rootView.findViewById(id);
      if (rvBlindboxMarket == null) {
        break missingId;
      }

      id = R.id.srl_blindbox_market;
      SmartRefreshLayout srlBlindboxMarket = rootView.findViewById(id);
      if (srlBlindboxMarket == null) {
        break missingId;
      }

      id = R.id.tbl_blindbox_market;
      TopBarLayout tblBlindboxMarket = rootView.findViewById(id);
      if (tblBlindboxMarket == null) {
        break missingId;
      }

      id = R.id.tv_blindbox_market_empty;
      TextView tvBlindboxMarketEmpty = rootView.findViewById(id);
      if (tvBlindboxMarketEmpty == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded.
      return new FragmentBlindboxMarketBinding((ConstraintLayout) rootView, csllBlindboxMarket,
          mcsCategorySelect, rvBlindboxMarket, srlBlindboxMarket, tblBlindboxMarket,
          tvBlindboxMarketEmpty);
    }
    // Converts the ID to a resource name. A layout missing only tv_blindbox_market_empty passes
    // five lookups, fails the sixth, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
