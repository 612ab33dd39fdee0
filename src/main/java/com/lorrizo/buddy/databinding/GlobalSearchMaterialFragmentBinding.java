/*
 * Binds the global_search_material_fragment layout: two included layouts bound through their own
 * binding classes, a list inside a refresh container, and an empty-state label. bind resolves the
 * ids in order. It turns each included root into its nested binding as soon as that root is found.
 * It throws a NullPointerException naming the first id that is absent. The root must be a
 * ConstraintLayout.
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

public final class GlobalSearchMaterialFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvGlobalSearchMaterial;

  @NonNull
  public final SmartRefreshLayout srlGlobalSearchMaterial;

  /**
   * Uses the same id name as the map fragment layout, and bind requires it here as well.
   */
  @NonNull
  public final TextView tvUgcMapEmpty;

  /**
   * Private: only bind creates instances, after its null checks.
   */
  private GlobalSearchMaterialFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh,
      @NonNull RecyclerView rvGlobalSearchMaterial,
      @NonNull SmartRefreshLayout srlGlobalSearchMaterial, @NonNull TextView tvUgcMapEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvGlobalSearchMaterial = rvGlobalSearchMaterial;
    this.srlGlobalSearchMaterial = srlGlobalSearchMaterial;
    this.tvUgcMapEmpty = tvUgcMapEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root view. Attaching is a separate
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.global_search_material_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchMaterialFragmentBinding bind(@NonNull View rootView) {
    // Records which id is being tried so the error path can name it.
    int id;
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // Built as soon as the included root is found; the stored field holds this wrapper, not the
      // View.
      BudNewRefreshLayoutBottomDarkBinding budNewLoadMoreBinding = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding budNewRefreshBinding = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.rvGlobalSearchMaterial;
      RecyclerView rvGlobalSearchMaterial = rootView.findViewById(id);
      if (rvGlobalSearchMaterial == null) {
        break missingId;
      }

      id = R.id.srlGlobalSearchMaterial;
      SmartRefreshLayout srlGlobalSearchMaterial = rootView.findViewById(id);
      if (srlGlobalSearchMaterial == null) {
        break missingId;
      }

      id = R.id.tvUgcMapEmpty;
      TextView tvUgcMapEmpty = rootView.findViewById(id);
      if (tvUgcMapEmpty == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout comes last, after all required views are
      // confirmed.
      return new GlobalSearchMaterialFragmentBinding((ConstraintLayout) rootView,
          budNewLoadMoreBinding, budNewRefreshBinding, rvGlobalSearchMaterial,
          srlGlobalSearchMaterial, tvUgcMapEmpty);
    }
    // Converts the failed numeric id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
