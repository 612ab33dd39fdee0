/*
 * Binds the status list screen: a SmartRefreshLayout, a RecyclerView, a create icon, an
 * empty-state text, and two included layouts that are exposed as their own binding objects rather
 * than as plain views. inflate and bind both end in bind, which finds each child in order and
 * wraps each included root with its binding class's bind. The instance is constructed only after
 * all six lookups succeed. The first absent id aborts binding with an exception naming it.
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

public final class StatusListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included layout found under R.id.budNewLoadMore, not the raw view; its
   * children are reached through this object's own fields.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  /**
   * Like budNewLoadMore, a nested binding for the included view found under R.id.budNewRefresh.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final ImageView ivStatusCreate;

  @NonNull
  public final RecyclerView rvStatusList;

  @NonNull
  public final SmartRefreshLayout srlStatusList;

  @NonNull
  public final TextView tvUserInfoProjectEmpty;

  private StatusListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh,
      @NonNull ImageView ivStatusCreate, @NonNull RecyclerView rvStatusList,
      @NonNull SmartRefreshLayout srlStatusList, @NonNull TextView tvUserInfoProjectEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.ivStatusCreate = ivStatusCreate;
    this.rvStatusList = rvStatusList;
    this.srlStatusList = srlStatusList;
    this.tvUserInfoProjectEmpty = tvUserInfoProjectEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; addView below attaches the root, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.status_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id on the first failed lookup. For example, if both included views exist but
    // rvStatusList does not, id is R.id.rvStatusList and the two nested bindings already built are
    // discarded.
    missingId: {
      id = R.id.budNewLoadMore;
      // Looked up as a plain View because only the included root is needed here; the typed wrapper
      // is built right after the null check.
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // Anything thrown by the nested bind propagates out of this method as is, without passing
      // through the missing-id message below.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.ivStatusCreate;
      ImageView ivStatusCreate = rootView.findViewById(id);
      if (ivStatusCreate == null) {
        break missingId;
      }

      id = R.id.rvStatusList;
      RecyclerView rvStatusList = rootView.findViewById(id);
      if (rvStatusList == null) {
        break missingId;
      }

      id = R.id.srlStatusList;
      // The implicit cast throws ClassCastException if the view with this id is not a
      // SmartRefreshLayout.
      SmartRefreshLayout srlStatusList = rootView.findViewById(id);
      if (srlStatusList == null) {
        break missingId;
      }

      id = R.id.tvUserInfoProjectEmpty;
      TextView tvUserInfoProjectEmpty = rootView.findViewById(id);
      if (tvUserInfoProjectEmpty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the two nested binding objects are passed in
      // place of their views.
      return new StatusListFragmentBinding((ConstraintLayout) rootView, binding_budNewLoadMore,
          binding_budNewRefresh, ivStatusCreate, rvStatusList, srlStatusList, tvUserInfoProjectEmpty
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
