/*
 * Wraps the view tree of the ugc_map_detail_at_friend layout in one object with typed references
 * to its required views: a TopBarLayout, two TextViews, a RecyclerView, a SmartRefreshLayout and
 * two nested bindings built from included views. Either inflate overload builds the tree and
 * passes it to bind, and bind can also be called on a tree that already exists. bind looks up each
 * view once by id and throws rather than return a partial object, so every public field is
 * non-null once an instance exists. The constructor is private, so these static methods are the
 * only way to get an instance.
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

public final class UgcMapDetailAtFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView rvFan;

  @NonNull
  public final SmartRefreshLayout srlFan;

  @NonNull
  public final TopBarLayout tblFan;

  @NonNull
  public final TextView tvFanEmpty;

  private UgcMapDetailAtFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh, @NonNull TextView confirm,
      @NonNull RecyclerView rvFan, @NonNull SmartRefreshLayout srlFan,
      @NonNull TopBarLayout tblFan, @NonNull TextView tvFanEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.confirm = confirm;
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
  public static UgcMapDetailAtFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcMapDetailAtFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, and parent, if given, only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.ugc_map_detail_at_friend, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcMapDetailAtFriendBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field-name order, so if both confirm and rvFan are absent the break happens
    // at confirm and only that view is reported.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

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

      // Reached only when all seven lookups succeeded; the root is cast, not looked up.
      return new UgcMapDetailAtFriendBinding((ConstraintLayout) rootView, binding_budNewLoadMore,
          binding_budNewRefresh, confirm, rvFan, srlFan, tblFan, tvFanEmpty);
    }
    // Turns the int id into its full resource name; for example, a missing tvFanEmpty yields a
    // message ending in id/tvFanEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no binding at all when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
