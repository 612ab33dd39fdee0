/*
 * Binds the select_neighbor_status_fragment layout to final fields. Either inflate overload builds
 * the view tree and passes its root to bind, or bind is called on a root inflated elsewhere. bind
 * looks up each required child by ID and wraps the two included refresh views in their own
 * bindings. It then passes everything to the private constructor, so each field is set once. A
 * missing child ends the lookup with a NullPointerException naming that ID.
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

public final class SelectNeighborStatusFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the included load-more view rather than the view itself, so that
   * view's children are reached through this object.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvSendImage;

  @NonNull
  public final SmartRefreshLayout srlSendImage;

  @NonNull
  public final TopBarLayout tblSelectNeighborStatus;

  @NonNull
  public final TextView tvSendImage;

  private SelectNeighborStatusFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh, @NonNull RecyclerView rvSendImage,
      @NonNull SmartRefreshLayout srlSendImage, @NonNull TopBarLayout tblSelectNeighborStatus,
      @NonNull TextView tvSendImage) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvSendImage = rvSendImage;
    this.srlSendImage = srlSendImage;
    this.tblSelectNeighborStatus = tblSelectNeighborStatus;
    this.tvSendImage = tvSendImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectNeighborStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectNeighborStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here. The parent, when given, only supplies layout params. Attaching
    // is left to the addView below so that bind gets the layout's own root, instead of the parent
    // that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.select_neighbor_status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectNeighborStatusFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // Children are checked in field order and the first absent one ends the block, so if only
    // rvSendImage and tvSendImage are missing, the message names rvSendImage.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The nested bind checks the included view's own children and can throw before the IDs below
      // are looked up.
      BudNewRefreshLayoutBottomBinding budNewLoadMoreBinding = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding budNewRefreshBinding = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      id = R.id.rvSendImage;
      RecyclerView rvSendImage = rootView.findViewById(id);
      if (rvSendImage == null) {
        break missingId;
      }

      id = R.id.srlSendImage;
      SmartRefreshLayout srlSendImage = rootView.findViewById(id);
      if (srlSendImage == null) {
        break missingId;
      }

      id = R.id.tblSelectNeighborStatus;
      TopBarLayout tblSelectNeighborStatus = rootView.findViewById(id);
      if (tblSelectNeighborStatus == null) {
        break missingId;
      }

      id = R.id.tvSendImage;
      TextView tvSendImage = rootView.findViewById(id);
      if (tvSendImage == null) {
        break missingId;
      }

      return new SelectNeighborStatusFragmentBinding((ConstraintLayout) rootView,
          budNewLoadMoreBinding, budNewRefreshBinding, rvSendImage, srlSendImage,
          tblSelectNeighborStatus, tvSendImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
