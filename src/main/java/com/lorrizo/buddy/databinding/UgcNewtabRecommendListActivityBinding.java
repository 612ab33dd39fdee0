/*
 * Binds the ugc_newtab_recommend_list_activity layout: two included refresh layouts wrapped in
 * bindings, a SmartRefreshLayout, a TopBarLayout, an empty-state text view and a RecyclerView. The
 * inflate overloads create the root and pass it to bind. bind checks the six children in
 * declaration order and builds the binding only if every lookup succeeds, so each public field is
 * non-null. The nested refresh bindings use the BudNewRefreshLayoutBinding and
 * BudNewRefreshLayoutBottomBinding classes, not the Dark ones used by the share-friend binding.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UgcNewtabRecommendListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included layout at budNewLoadMore, made by passing the found view to
   * BudNewRefreshLayoutBottomBinding.bind.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TopBarLayout tblOfficial;

  @NonNull
  public final TextView tvUgcMapEmpty;

  @NonNull
  public final RecyclerView ugcRecyclerview;

  /**
   * Private, so instances come only from bind once all six children have been found.
   */
  private UgcNewtabRecommendListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TopBarLayout tblOfficial,
      @NonNull TextView tvUgcMapEmpty, @NonNull RecyclerView ugcRecyclerview) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tblOfficial = tblOfficial;
    this.tvUgcMapEmpty = tvUgcMapEmpty;
    this.ugcRecyclerview = ugcRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcNewtabRecommendListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is inflated without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcNewtabRecommendListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching by hand below keeps root as the layout's own top view
    // rather than the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.ugc_newtab_recommend_list_activity, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcNewtabRecommendListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order sets the error: when more than one child is missing, the one checked first,
      // starting here with budNewLoadMore, is reported.
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The nested bind runs only on a non-null view and before the remaining outer lookups.
      BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tblOfficial;
      TopBarLayout tblOfficial = rootView.findViewById(id);
      if (tblOfficial == null) {
        break missingId;
      }

      id = R.id.tvUgcMapEmpty;
      TextView tvUgcMapEmpty = rootView.findViewById(id);
      if (tvUgcMapEmpty == null) {
        break missingId;
      }

      id = R.id.ugc_recyclerview;
      RecyclerView ugcRecyclerview = rootView.findViewById(id);
      if (ugcRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // bind throw ClassCastException.
      return new UgcNewtabRecommendListActivityBinding((ConstraintLayout) rootView,
          binding_budNewLoadMore, binding_budNewRefresh, smartRefreshLayout, tblOfficial,
          tvUgcMapEmpty, ugcRecyclerview);
    }
    // id is the last value assigned before the break. For example, if only ugc_recyclerview is
    // absent, the message ends with that id's package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
