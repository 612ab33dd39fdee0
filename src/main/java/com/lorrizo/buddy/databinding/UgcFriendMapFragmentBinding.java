/*
 * Holds the views of the ugc_friend_map_fragment layout under a ConstraintLayout root: two
 * RecyclerViews, a SmartRefreshLayout, a TextView, and two included layouts that are wrapped in
 * their own binding objects. inflate inflates the layout and hands the root to bind. bind checks
 * each view in a fixed order and builds the binding only when all six are found. A missing view
 * raises NullPointerException naming its resource ID.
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

public final class UgcFriendMapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding over the included view with ID budNewLoadMore, not the view itself;
   * reach that view through the nested binding's getRoot.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  /**
   * The dark variant of the refresh layout binding; UgcLikeFragmentBinding uses the plain variant
   * under the same field name.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvRecommandMap;

  @NonNull
  public final RecyclerView rvRecommandTags;

  @NonNull
  public final SmartRefreshLayout srlRecommandMap;

  @NonNull
  public final TextView tvUgcMapEmpty;

  private UgcFriendMapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh,
      @NonNull RecyclerView rvRecommandMap, @NonNull RecyclerView rvRecommandTags,
      @NonNull SmartRefreshLayout srlRecommandMap, @NonNull TextView tvUgcMapEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvRecommandMap = rvRecommandMap;
    this.rvRecommandTags = rvRecommandTags;
    this.srlRecommandMap = srlRecommandMap;
    this.tvUgcMapEmpty = tvUgcMapEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcFriendMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcFriendMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams; attaching is done below with addView so the
    // returned view is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.ugc_friend_map_fragment, parent, false);
    // Callers passing true must pass a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcFriendMapFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID of the first view
    // found missing, in this block's order.
    missingId: {
      id = R.id.budNewLoadMore;
      // The included view is found as a plain View because its inner views are bound by the nested
      // binding, not here.
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for a view missing inside the included
      // layout before any later view here is checked.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.rvRecommandMap;
      RecyclerView rvRecommandMap = rootView.findViewById(id);
      if (rvRecommandMap == null) {
        break missingId;
      }

      id = R.id.rvRecommandTags;
      RecyclerView rvRecommandTags = rootView.findViewById(id);
      if (rvRecommandTags == null) {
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

      // The root is cast, not looked up, so a rootView of another type throws ClassCastException
      // instead of the missing-view error.
      return new UgcFriendMapFragmentBinding((ConstraintLayout) rootView, binding_budNewLoadMore,
          binding_budNewRefresh, rvRecommandMap, rvRecommandTags, srlRecommandMap, tvUgcMapEmpty);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the message names
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
