/*
 * Holds typed references to the views of the material_store_home_fragment layout so callers can
 * reach them without repeated lookups. Either inflate overload parses the layout and passes the
 * root to bind. bind finds each required view by ID in a fixed order, wraps the two refresh views
 * in their own nested bindings, and hands everything to the private constructor. The constructor
 * is reached only through bind, so every public field is non-null once an instance exists. A
 * missing view makes bind throw instead of returning a partly filled object.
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

public final class MaterialStoreHomeFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvMaterialStoreTag;

  @NonNull
  public final RecyclerView rvRecommandMap;

  @NonNull
  public final SmartRefreshLayout srlRecommandMap;

  @NonNull
  public final TextView tvUgcMapEmpty;

  private MaterialStoreHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh,
      @NonNull RecyclerView rvMaterialStoreTag, @NonNull RecyclerView rvRecommandMap,
      @NonNull SmartRefreshLayout srlRecommandMap, @NonNull TextView tvUgcMapEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvMaterialStoreTag = rvMaterialStoreTag;
    this.rvRecommandMap = rvRecommandMap;
    this.srlRecommandMap = srlRecommandMap;
    this.tvUgcMapEmpty = tvUgcMapEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialStoreHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialStoreHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only to build layout params.
    // Attaching happens in the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.material_store_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialStoreHomeFragmentBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below while id still holds the ID
    // that failed, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The found view goes to the nested binding's bind, so the field holds a binding over that
      // sub-tree rather than the raw view.
      BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      id = R.id.rvMaterialStoreTag;
      RecyclerView rvMaterialStoreTag = rootView.findViewById(id);
      if (rvMaterialStoreTag == null) {
        break missingId;
      }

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

      id = R.id.tvUgcMapEmpty;
      TextView tvUgcMapEmpty = rootView.findViewById(id);
      if (tvUgcMapEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new MaterialStoreHomeFragmentBinding((ConstraintLayout) rootView, binding_budNewLoadMore,
          binding_budNewRefresh, rvMaterialStoreTag, rvRecommandMap, srlRecommandMap, tvUgcMapEmpty);
    }
    // getResourceName gives the package:type/entry form, so a missing rvRecommandMap is reported
    // with a name ending in id/rvRecommandMap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
