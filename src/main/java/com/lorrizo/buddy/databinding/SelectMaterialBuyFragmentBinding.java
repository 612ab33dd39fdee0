/*
 * Binds the select_material_buy_fragment layout, whose children are two included layouts, a
 * RecyclerView, a SmartRefreshLayout and four TextViews. Both inflate overloads end in bind, which
 * finds the eight children by id in a fixed order, turns the two included views into nested
 * bindings, and passes everything to the private constructor. The first child not found stops the
 * process with a NullPointerException naming its id, so callers never receive a binding with a
 * null field.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SelectMaterialBuyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the included view, so that layout's own children are reached
   * through this object rather than through fields of this class.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvRecommandMap;

  @NonNull
  public final SmartRefreshLayout srlRecommandMap;

  @NonNull
  public final TextView tvNeighborSelect;

  @NonNull
  public final TextView tvPublishGoToStore;

  @NonNull
  public final TextView tvSelectMaterial;

  @NonNull
  public final TextView tvUgcMapEmpty;

  private SelectMaterialBuyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh, @NonNull RecyclerView rvRecommandMap,
      @NonNull SmartRefreshLayout srlRecommandMap, @NonNull TextView tvNeighborSelect,
      @NonNull TextView tvPublishGoToStore, @NonNull TextView tvSelectMaterial,
      @NonNull TextView tvUgcMapEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvRecommandMap = rvRecommandMap;
    this.srlRecommandMap = srlRecommandMap;
    this.tvNeighborSelect = tvNeighborSelect;
    this.tvPublishGoToStore = tvPublishGoToStore;
    this.tvSelectMaterial = tvSelectMaterial;
    this.tvUgcMapEmpty = tvUgcMapEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMaterialBuyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent and nothing is attached, so getRoot has no parent
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMaterialBuyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_material_buy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMaterialBuyFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found. Only null lookups are handled
      // in this block, so an exception thrown by the nested bind leaves this method unchanged.
      BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      // From here on, lookups are plain; e.g. if only tvUgcMapEmpty is absent, all seven earlier
      // lookups and both nested binds run before the break.
      id = R.id.rvRecommandMap;
      RecyclerView rvRecommandMap = rootView.findViewById(id);
      if (rvRecommandMap == null) {
        break missingId;
      }

      id = R.id.srlRecommandMap;
      SmartRefreshLayout srlRecommandMap = rootView.findViewById(id);
      if (srlRecommandMap == null) {
        break missingId;
      }

      id = R.id.tvNeighborSelect;
      TextView tvNeighborSelect = rootView.findViewById(id);
      if (tvNeighborSelect == null) {
        break missingId;
      }

      id = R.id.tvPublishGoToStore;
      TextView tvPublishGoToStore = rootView.findViewById(id);
      if (tvPublishGoToStore == null) {
        break missingId;
      }

      id = R.id.tvSelectMaterial;
      TextView tvSelectMaterial = rootView.findViewById(id);
      if (tvSelectMaterial == null) {
        break missingId;
      }

      id = R.id.tvUgcMapEmpty;
      TextView tvUgcMapEmpty = rootView.findViewById(id);
      if (tvUgcMapEmpty == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here,
      // after every lookup has succeeded.
      return new SelectMaterialBuyFragmentBinding((ConstraintLayout) rootView, binding_budNewLoadMore,
          binding_budNewRefresh, rvRecommandMap, srlRecommandMap, tvNeighborSelect,
          tvPublishGoToStore, tvSelectMaterial, tvUgcMapEmpty);
    }
    // Example message: "Missing required view with ID: com.lorrizo.buddy:id/tvUgcMapEmpty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
