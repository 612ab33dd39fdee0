/*
 * Binds the sendimage_normal_fragment layout: a list, a pull-to-refresh container, a text label
 * and two included layouts. The included layouts are the refresh header and the load-more footer,
 * each exposed as its own nested binding rather than as a bare view. bind resolves the views in
 * field order. For each include it finds the include's root and immediately delegates to that
 * layout's own bind before moving on. A missing view anywhere stops the process with a
 * NullPointerException.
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

public final class SendimageNormalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvSendImage;

  @NonNull
  public final SmartRefreshLayout srlSendImage;

  @NonNull
  public final TextView tvSendImage;

  private SendimageNormalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh, @NonNull RecyclerView rvSendImage,
      @NonNull SmartRefreshLayout srlSendImage, @NonNull TextView tvSendImage) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvSendImage = rvSendImage;
    this.srlSendImage = srlSendImage;
    this.tvSendImage = tvSendImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendimageNormalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendimageNormalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment follows below when requested.
    View root = inflater.inflate(R.layout.sendimage_normal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendimageNormalFragmentBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is kept for the error below.
    int id;
    missingId: {
      // The include is found by its ID as a plain View, because its typed children are resolved by
      // the nested binding, not here.
      View budNewLoadMore = rootView.findViewById(R.id.budNewLoadMore);
      if (budNewLoadMore == null) {
        id = R.id.budNewLoadMore;
        break missingId;
      }
      // The nested bind checks the included layout's own views and can throw before the later
      // lookups in this method run. A broken footer is therefore reported even if rvSendImage is
      // also missing.
      BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);
      View budNewRefresh = rootView.findViewById(R.id.budNewRefresh);
      if (budNewRefresh == null) {
        id = R.id.budNewRefresh;
        break missingId;
      }
      // The header include is bound the same way, and its holder is stored in place of the raw
      // view.
      BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);
      RecyclerView rvSendImage = rootView.findViewById(R.id.rvSendImage);
      if (rvSendImage == null) {
        id = R.id.rvSendImage;
        break missingId;
      }
      // A SmartRefreshLayout with this ID is expected; a view of another class under the same ID
      // causes a ClassCastException at this assignment.
      SmartRefreshLayout srlSendImage = rootView.findViewById(R.id.srlSendImage);
      if (srlSendImage == null) {
        id = R.id.srlSendImage;
        break missingId;
      }
      TextView tvSendImage = rootView.findViewById(R.id.tvSendImage);
      if (tvSendImage == null) {
        id = R.id.tvSendImage;
        break missingId;
      }
      // The arguments must follow the constructor's parameter order; several share types, so a
      // swap would still compile.
      return new SendimageNormalFragmentBinding((ConstraintLayout) rootView,
          binding_budNewLoadMore, binding_budNewRefresh, rvSendImage, srlSendImage, tvSendImage);
    }
    // Only the first missing ID is named, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
