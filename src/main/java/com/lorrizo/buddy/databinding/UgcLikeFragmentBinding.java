/*
 * Holds the views of the ugc_like_fragment layout: a ConstraintLayout root, a RecyclerView, a
 * SmartRefreshLayout, a TextView, and two included refresh layouts wrapped in nested bindings.
 * inflate inflates the layout and passes its root to bind. bind finds each view in turn, building
 * the nested bindings as it goes, and returns the binding only if all five views are present. It
 * shares field names with UgcFriendMapFragmentBinding but has no tag RecyclerView and uses the
 * plain refresh bindings.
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

public final class UgcLikeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included view with this ID; its own views are reached through it, and
   * the included root through its getRoot.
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
  public final TextView tvUgcMapEmpty;

  private UgcLikeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh, @NonNull RecyclerView rvRecommandMap,
      @NonNull SmartRefreshLayout srlRecommandMap, @NonNull TextView tvUgcMapEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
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
  public static UgcLikeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcLikeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root; attaching, when asked, is
    // done by addView below.
    View root = inflater.inflate(R.layout.ugc_like_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcLikeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // On a break, id holds the last ID tried, which is the view that was not found.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The nested bind may throw its own missing-view error for the included layout's children,
      // which happens before rvRecommandMap and the later views are checked.
      BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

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

      // A rootView that is not a ConstraintLayout throws ClassCastException here, after all
      // lookups succeed.
      return new UgcLikeFragmentBinding((ConstraintLayout) rootView, binding_budNewLoadMore,
          binding_budNewRefresh, rvRecommandMap, srlRecommandMap, tvUgcMapEmpty);
    }
    // The message carries the full resource name, for example the name of R.id.srlRecommandMap if
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
