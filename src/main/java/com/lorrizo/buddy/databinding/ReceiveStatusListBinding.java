/*
 * Binds the receive status list layout: a SmartRefreshLayout, two recycler views and two included
 * layouts that get bindings of their own. bind checks the ids in field order, and for each
 * included layout it finds the included view and passes it to that layout's own bind, so the
 * instance holds nested bindings rather than raw views. The root also serves as
 * clReceiveStatusOutside.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ReceiveStatusListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final ConstraintLayout clReceiveStatusOutside;

  @NonNull
  public final RecyclerView rvReceiveStatusList;

  @NonNull
  public final RecyclerView rvReceiveStatusListLess;

  @NonNull
  public final SmartRefreshLayout srlReceiveStatusList;

  private ReceiveStatusListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh,
      @NonNull ConstraintLayout clReceiveStatusOutside,
      @NonNull RecyclerView rvReceiveStatusList, @NonNull RecyclerView rvReceiveStatusListLess,
      @NonNull SmartRefreshLayout srlReceiveStatusList) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.clReceiveStatusOutside = clReceiveStatusOutside;
    this.rvReceiveStatusList = rvReceiveStatusList;
    this.rvReceiveStatusListLess = rvReceiveStatusListLess;
    this.srlReceiveStatusList = srlReceiveStatusList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.receive_status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveStatusListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.budNewLoadMore;
      // Found as a plain View because its children are resolved by
      // BudNewRefreshLayoutBottomBinding.bind in the next step; only the include's own id is
      // checked here.
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // before the ids after it are checked.
      BudNewRefreshLayoutBottomBinding budNewLoadMoreBinding = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding budNewRefreshBinding = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      // The root is cast and stored without a lookup, so this field and getRoot return the same
      // object; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout clReceiveStatusOutside = (ConstraintLayout) rootView;

      id = R.id.rvReceiveStatusList;
      RecyclerView rvReceiveStatusList = rootView.findViewById(id);
      if (rvReceiveStatusList == null) {
        break missingId;
      }

      // Both recycler views are required; a missing rvReceiveStatusListLess fails binding just as
      // a missing rvReceiveStatusList does.
      id = R.id.rvReceiveStatusListLess;
      RecyclerView rvReceiveStatusListLess = rootView.findViewById(id);
      if (rvReceiveStatusListLess == null) {
        break missingId;
      }

      id = R.id.srlReceiveStatusList;
      SmartRefreshLayout srlReceiveStatusList = rootView.findViewById(id);
      if (srlReceiveStatusList == null) {
        break missingId;
      }

      return new ReceiveStatusListBinding((ConstraintLayout) rootView, budNewLoadMoreBinding,
          budNewRefreshBinding, clReceiveStatusOutside, rvReceiveStatusList,
          rvReceiveStatusListLess, srlReceiveStatusList);
    }
    // Example: with budNewRefresh absent, id is R.id.budNewRefresh at the break, the message names
    // it, and nothing after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
