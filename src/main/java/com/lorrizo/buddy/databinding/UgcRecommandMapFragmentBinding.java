/*
 * Binds the recommended-map fragment layout. Its ConstraintLayout root holds a refresh header and
 * a load-more footer, each an included layout, two RecyclerViews for maps and tags, a
 * SmartRefreshLayout and an empty-state text. bind finds the two included roots by their include
 * IDs and wraps each in its own binding class, nesting bindings one level deep. It then resolves
 * the remaining views and builds an instance whose final public fields hold them all.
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

public final class UgcRecommandMapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a binding for an included layout, not a raw view. It is built by that class's
   * bind from the view found under this ID.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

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

  private UgcRecommandMapFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static UgcRecommandMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcRecommandMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. A given parent provides layout params, and the
    // explicit addView below attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.ugc_recommand_map_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcRecommandMapFragmentBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control jumps past this labeled block with id still naming the missing
    // view. Success returns from inside the block.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children. It can throw its own
      // missing-view exception before the lookups below run.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.rvRecommandMap;
      RecyclerView rvRecommandMap = (RecyclerView) rootView.findViewById(id);
      if (rvRecommandMap == null) {
        break missingId;
      }

      id = R.id.rvRecommandTags;
      RecyclerView rvRecommandTags = (RecyclerView) rootView.findViewById(id);
      if (rvRecommandTags == null) {
        break missingId;
      }

      id = R.id.srlRecommandMap;
      // Typed as the refresh library's layout class, so the view with this ID must be that class
      // or a subclass.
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
      return new UgcRecommandMapFragmentBinding((ConstraintLayout) rootView, binding_budNewLoadMore,
          binding_budNewRefresh, rvRecommandMap, rvRecommandTags, srlRecommandMap, tvUgcMapEmpty);
    }
    // This runs only after a break. The ID is turned into its resource name, so the message
    // identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
