/*
 * Gives typed access to the new_coin_activity layout: a top bar, a SmartRefreshLayout wrapping a
 * RecyclerView, and two included refresh sub-layouts. inflate builds the layout and passes its
 * root to bind. bind finds the required views in a fixed order and binds the two sub-layouts
 * through their own binding classes. It returns an instance only when every required view exists;
 * otherwise it throws once, naming the first missing ID.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding object that contains references to views defined in a layout XML file.
 */
public final class NewCoinActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included load-more sub-layout. It uses the light
   * BudNewRefreshLayoutBottomBinding type, not the dark one.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvNewCoin;

  @NonNull
  public final SmartRefreshLayout srlNewCoin;

  @NonNull
  public final TopBarLayout tblNewCoin;

  private NewCoinActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh, @NonNull RecyclerView rvNewCoin,
      @NonNull SmartRefreshLayout srlNewCoin, @NonNull TopBarLayout tblNewCoin) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvNewCoin = rvNewCoin;
    this.srlNewCoin = srlNewCoin;
    this.tblNewCoin = tblNewCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters during inflation. The true branch then
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_coin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCoinActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id just before its lookup, so after a break the thrown message names
    // the view that failed. For example, a layout missing only tblNewCoin passes four checks and
    // reports tblNewCoin.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and may throw before rvNewCoin
      // is searched.
      BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      id = R.id.rvNewCoin;
      RecyclerView rvNewCoin = rootView.findViewById(id);
      if (rvNewCoin == null) {
        break missingId;
      }

      id = R.id.srlNewCoin;
      SmartRefreshLayout srlNewCoin = rootView.findViewById(id);
      if (srlNewCoin == null) {
        break missingId;
      }

      id = R.id.tblNewCoin;
      TopBarLayout tblNewCoin = rootView.findViewById(id);
      if (tblNewCoin == null) {
        break missingId;
      }

      // The casts and the two nested bindings assume the layout matches these types. A root of
      // another type would raise ClassCastException rather than the missing-view error.
      return new NewCoinActivityBinding((ConstraintLayout) rootView, binding_budNewLoadMore,
          binding_budNewRefresh, rvNewCoin, srlNewCoin, tblNewCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
