/*
 * Gives typed, non-null access to the views of the global_search_user_fragment layout, whose root
 * is a ConstraintLayout. Callers get an instance through either inflate overload or through bind.
 * Both inflate paths end in bind, which is the only caller of the private constructor. bind looks
 * up every required view once and wraps the two included refresh layouts in their own binding
 * classes. It throws a NullPointerException naming the first missing id, so a returned binding
 * never holds a null field.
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

public final class GlobalSearchUserFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included load-more layout, built by passing the found view to that
   * layout's own bind, not the raw view.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvGlobalSearchUser;

  @NonNull
  public final SmartRefreshLayout srlGlobalSearchUser;

  @NonNull
  public final TextView tvUgcMapEmpty;

  private GlobalSearchUserFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh,
      @NonNull RecyclerView rvGlobalSearchUser, @NonNull SmartRefreshLayout srlGlobalSearchUser,
      @NonNull TextView tvUgcMapEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvGlobalSearchUser = rvGlobalSearchUser;
    this.srlGlobalSearchUser = srlGlobalSearchUser;
    this.tvUgcMapEmpty = tvUgcMapEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and root attributes that depend on a parent
    // container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is always done in the next step, so attachToParent true needs a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.global_search_user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchUserFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The included layout's bind runs here, before rvGlobalSearchUser and the later views are
      // looked up.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.rvGlobalSearchUser;
      RecyclerView rvGlobalSearchUser = rootView.findViewById(id);
      if (rvGlobalSearchUser == null) {
        break missingId;
      }

      id = R.id.srlGlobalSearchUser;
      SmartRefreshLayout srlGlobalSearchUser = rootView.findViewById(id);
      if (srlGlobalSearchUser == null) {
        break missingId;
      }

      id = R.id.tvUgcMapEmpty;
      TextView tvUgcMapEmpty = rootView.findViewById(id);
      if (tvUgcMapEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type raises
      // ClassCastException here.
      return new GlobalSearchUserFragmentBinding((ConstraintLayout) rootView,
          binding_budNewLoadMore, binding_budNewRefresh, rvGlobalSearchUser, srlGlobalSearchUser,
          tvUgcMapEmpty);
    }
    // getResourceName turns the numeric id into its full name, for example one ending in
    // id/rvGlobalSearchUser if that lookup was the first to return null. Because the checks run in
    // a fixed order, only the first of several missing views is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
