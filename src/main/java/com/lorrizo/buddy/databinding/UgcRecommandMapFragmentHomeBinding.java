/*
 * Binds the home-page variant of the recommended-map fragment layout. Its ConstraintLayout root
 * holds an included refresh header and load-more footer, an empty-state image, a map RecyclerView,
 * a SmartRefreshLayout and an empty-state text. The included roots are found by their include IDs
 * and bound through their own binding classes. The other views are found directly. Everything then
 * lands in one instance whose final public fields give typed access to each view.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UgcRecommandMapFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding. Its views come from the included layout found under the
   * budNewLoadMore ID.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final ImageView ivRecommandEmpty;

  @NonNull
  public final RecyclerView rvRecommandMap;

  @NonNull
  public final SmartRefreshLayout srlRecommandMap;

  @NonNull
  public final TextView tvUgcMapEmpty;

  private UgcRecommandMapFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh,
      @NonNull ImageView ivRecommandEmpty, @NonNull RecyclerView rvRecommandMap,
      @NonNull SmartRefreshLayout srlRecommandMap, @NonNull TextView tvUgcMapEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.ivRecommandEmpty = ivRecommandEmpty;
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
  public static UgcRecommandMapFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcRecommandMapFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only shapes the layout params,
    // and addView below performs the attach on request.
    View root = inflater.inflate(R.layout.ugc_recommand_map_fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcRecommandMapFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the view that was not found. Only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // This call validates the included layout's own children. It can throw its own missing-view
      // exception, in which case the lookups below never run.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.ivRecommandEmpty;
      // Unlike the tags list in the non-home variant, this layout carries an empty-state image,
      // which is required here like every other child.
      ImageView ivRecommandEmpty = (ImageView) rootView.findViewById(id);
      if (ivRecommandEmpty == null) {
        break missingId;
      }

      id = R.id.rvRecommandMap;
      RecyclerView rvRecommandMap = (RecyclerView) rootView.findViewById(id);
      if (rvRecommandMap == null) {
        break missingId;
      }

      id = R.id.srlRecommandMap;
      SmartRefreshLayout srlRecommandMap = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlRecommandMap == null) {
        break missingId;
      }

      id = R.id.tvUgcMapEmpty;
      TextView tvUgcMapEmpty = (TextView) rootView.findViewById(id);
      if (tvUgcMapEmpty == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new UgcRecommandMapFragmentHomeBinding((ConstraintLayout) rootView,
          binding_budNewLoadMore, binding_budNewRefresh, ivRecommandEmpty, rvRecommandMap,
          srlRecommandMap, tvUgcMapEmpty);
    }
    // Reached only via a break. The numeric ID is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
