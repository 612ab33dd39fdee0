/*
 * Wraps the view tree of the select_my_friend_activity layout in typed final references: the
 * friend list, its pull-to-refresh container with header and footer, the top bar, and two text
 * views. Both inflate overloads end in bind. bind resolves every child id against the root once
 * and wraps the two included header and footer views in their own binding objects. It then either
 * returns a fully populated instance or throws, so no half-filled object ever reaches a caller.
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

public final class SelectMyFriendActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw View, made by binding the included view found under this
   * id.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvFan;

  @NonNull
  public final SmartRefreshLayout srlFan;

  @NonNull
  public final TopBarLayout tblFan;

  @NonNull
  public final TextView tvFanEmpty;

  @NonNull
  public final TextView tvSelectMyFriend;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private SelectMyFriendActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh, @NonNull RecyclerView rvFan,
      @NonNull SmartRefreshLayout srlFan, @NonNull TopBarLayout tblFan,
      @NonNull TextView tvFanEmpty, @NonNull TextView tvSelectMyFriend) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvFan = rvFan;
    this.srlFan = srlFan;
    this.tblFan = tblFan;
    this.tvFanEmpty = tvFanEmpty;
    this.tvSelectMyFriend = tvSelectMyFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMyFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMyFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is still passed so it can supply
    // layout params, and attaching is done by hand below. With attachToParent true the parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.select_my_friend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMyFriendActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found, and the code after the block reports it.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The included view is bound here, before the later ids are checked, so a failure inside it
      // surfaces first.
      BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      id = R.id.rvFan;
      RecyclerView rvFan = rootView.findViewById(id);
      if (rvFan == null) {
        break missingId;
      }

      id = R.id.srlFan;
      SmartRefreshLayout srlFan = rootView.findViewById(id);
      if (srlFan == null) {
        break missingId;
      }

      id = R.id.tblFan;
      TopBarLayout tblFan = rootView.findViewById(id);
      if (tblFan == null) {
        break missingId;
      }

      id = R.id.tvFanEmpty;
      TextView tvFanEmpty = rootView.findViewById(id);
      if (tvFanEmpty == null) {
        break missingId;
      }

      id = R.id.tvSelectMyFriend;
      TextView tvSelectMyFriend = rootView.findViewById(id);
      if (tvSelectMyFriend == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even when every id was found.
      return new SelectMyFriendActivityBinding((ConstraintLayout) rootView, binding_budNewLoadMore,
          binding_budNewRefresh, rvFan, srlFan, tblFan, tvFanEmpty, tvSelectMyFriend);
    }
    // Reached only by a break. getResourceName turns the numeric id into package:type/entry text,
    // ending in id/rvFan if the list is absent. Because the checks run in order, if both rvFan and
    // tblFan are missing, only rvFan is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
