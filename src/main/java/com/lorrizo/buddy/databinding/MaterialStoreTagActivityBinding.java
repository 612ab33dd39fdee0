/*
 * Provides typed access to the views of the material_store_tag_activity layout: a top bar made of
 * a RelativeLayout with a back image and a centered text, plus a refreshable list, its refresh
 * header and footer, and an empty-state text. inflate always parses without attaching, adds the
 * root to the parent only on request, and then calls bind. bind resolves the views in a fixed
 * order, converts the header and footer into nested bindings, and returns an instance only when
 * every view was found. Otherwise it throws with the resource name of the first missing ID.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MaterialStoreTagActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same root view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvRecommandMap;

  @NonNull
  public final ImageView singleTagMapsBack;

  @NonNull
  public final TextView singleTagMapsCenterText;

  @NonNull
  public final RelativeLayout singleTagMapsTopView;

  @NonNull
  public final SmartRefreshLayout srlRecommandMap;

  @NonNull
  public final TextView tvUgcMapEmpty;

  private MaterialStoreTagActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh, @NonNull RecyclerView rvRecommandMap,
      @NonNull ImageView singleTagMapsBack, @NonNull TextView singleTagMapsCenterText,
      @NonNull RelativeLayout singleTagMapsTopView, @NonNull SmartRefreshLayout srlRecommandMap,
      @NonNull TextView tvUgcMapEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvRecommandMap = rvRecommandMap;
    this.singleTagMapsBack = singleTagMapsBack;
    this.singleTagMapsCenterText = singleTagMapsCenterText;
    this.singleTagMapsTopView = singleTagMapsTopView;
    this.srlRecommandMap = srlRecommandMap;
    this.tvUgcMapEmpty = tvUgcMapEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialStoreTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialStoreTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted, because attaching is done by addView below.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.material_store_tag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialStoreTagActivityBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw, with id naming the view that was not found.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The footer view is bound through its own binding class right after it is found, before any
      // later lookup.
      BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // The header view is bound the same way, so the field exposes its child views rather than
      // the raw container.
      BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      id = R.id.rvRecommandMap;
      RecyclerView rvRecommandMap = rootView.findViewById(id);
      if (rvRecommandMap == null) {
        break missingId;
      }

      id = R.id.singleTagMapsBack;
      ImageView singleTagMapsBack = rootView.findViewById(id);
      if (singleTagMapsBack == null) {
        break missingId;
      }

      id = R.id.singleTagMapsCenterText;
      TextView singleTagMapsCenterText = rootView.findViewById(id);
      if (singleTagMapsCenterText == null) {
        break missingId;
      }

      id = R.id.singleTagMapsTopView;
      // Typed as RelativeLayout through inference, so a view with this ID of another type throws
      // ClassCastException instead of breaking out.
      RelativeLayout singleTagMapsTopView = rootView.findViewById(id);
      if (singleTagMapsTopView == null) {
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

      // Reached only after all eight lookups succeed. The root cast fails if the layout's root is
      // not a ConstraintLayout.
      return new MaterialStoreTagActivityBinding((ConstraintLayout) rootView, binding_budNewLoadMore,
          binding_budNewRefresh, rvRecommandMap, singleTagMapsBack, singleTagMapsCenterText,
          singleTagMapsTopView, srlRecommandMap, tvUgcMapEmpty);
    }
    // For example, a missing tvUgcMapEmpty is reported with a resource name ending in
    // id/tvUgcMapEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
