/*
 * Gives typed access to the views of the my_friend_activity layout: a top bar, a refreshable list,
 * an empty-state text, and two included dark refresh sub-layouts. inflate builds the layout and
 * passes its root to bind. bind looks up every required view in order, binds the included
 * sub-layouts through their own binding classes, and builds the instance through the private
 * constructor. If any required view is absent, construction stops with a NullPointerException that
 * names that view.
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

/**
 * A view binding object that contains references to views defined in a layout XML file.
 */
public final class MyFriendActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included load-more sub-layout; its inner views come from that binding's own bind
   * call.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvFan;

  @NonNull
  public final SmartRefreshLayout srlFan;

  @NonNull
  public final TopBarLayout tblFan;

  @NonNull
  public final TextView tvFanEmpty;

  private MyFriendActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh, @NonNull RecyclerView rvFan,
      @NonNull SmartRefreshLayout srlFan, @NonNull TopBarLayout tblFan,
      @NonNull TextView tvFanEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvFan = rvFan;
    this.srlFan = srlFan;
    this.tblFan = tblFan;
    this.tvFanEmpty = tvFanEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the returned root is this layout's root and not
    // the parent. Attaching happens afterwards, and only if requested. That path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_friend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFriendActivityBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id still holds the last ID assigned. For example, if budNewLoadMore and
    // budNewRefresh are found but rvFan is not, id equals R.id.rvFan and the message names rvFan.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // Fails inside the nested binding if the included layout lacks one of its own required
      // children.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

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

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other type
      // would raise ClassCastException here instead of the missing-view error.
      return new MyFriendActivityBinding((ConstraintLayout) rootView, binding_budNewLoadMore,
          binding_budNewRefresh, rvFan, srlFan, tblFan, tvFanEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
