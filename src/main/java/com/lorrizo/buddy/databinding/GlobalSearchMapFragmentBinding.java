/*
 * Binds the global_search_map_fragment layout: a list inside a refresh container, an empty-state
 * label, and two included layouts wrapped in their own binding classes. bind finds the root of
 * each included layout by id and hands it to that class's bind. It stores the nested binding
 * rather than the raw view. Lookups run in a fixed order, and the first missing id aborts with a
 * NullPointerException that names it.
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

public final class GlobalSearchMapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view found under the budNewLoadMore id; reach the included
   * layout's children through its fields.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvGlobalSearchMap;

  @NonNull
  public final SmartRefreshLayout srlGlobalSearchMap;

  @NonNull
  public final TextView tvUgcMapEmpty;

  private GlobalSearchMapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh,
      @NonNull RecyclerView rvGlobalSearchMap, @NonNull SmartRefreshLayout srlGlobalSearchMap,
      @NonNull TextView tvUgcMapEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvGlobalSearchMap = rvGlobalSearchMap;
    this.srlGlobalSearchMap = srlGlobalSearchMap;
    this.tvUgcMapEmpty = tvUgcMapEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_search_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchMapFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.budNewLoadMore;
      // Looked up as a plain View because only its presence is checked here; the nested binding
      // class handles its children.
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // Runs as soon as the included root is found, before the next id is checked, so the included
      // layout is bound in the same pass.
      BudNewRefreshLayoutBottomDarkBinding budNewLoadMoreBinding = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding budNewRefreshBinding = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.rvGlobalSearchMap;
      RecyclerView rvGlobalSearchMap = rootView.findViewById(id);
      if (rvGlobalSearchMap == null) {
        break missingId;
      }

      id = R.id.srlGlobalSearchMap;
      // A refresh container class from an external library. A view of another class under this id
      // fails on the generic cast.
      SmartRefreshLayout srlGlobalSearchMap = rootView.findViewById(id);
      if (srlGlobalSearchMap == null) {
        break missingId;
      }

      id = R.id.tvUgcMapEmpty;
      TextView tvUgcMapEmpty = rootView.findViewById(id);
      if (tvUgcMapEmpty == null) {
        break missingId;
      }

      // Passes the nested bindings, not the included root views, to the constructor.
      return new GlobalSearchMapFragmentBinding((ConstraintLayout) rootView, budNewLoadMoreBinding,
          budNewRefreshBinding, rvGlobalSearchMap, srlGlobalSearchMap, tvUgcMapEmpty);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
