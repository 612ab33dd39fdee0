/*
 * Binds the liked-people screen: a ConstraintLayout root with a top bar, a SmartRefreshLayout
 * around a RecyclerView, a TextView for the empty state, and two included refresh layouts. Each
 * included layout comes back as its own nested binding, not as a bare View. The inflate overloads
 * lead to bind, which resolves the children in order and wraps each included layout as soon as it
 * is found. The nested bindings get their own checks, so a binding built here is complete down to
 * the included layouts' children.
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

public final class LikePeopleActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included layout with ID budNewLoadMore, typed as
   * BudNewRefreshLayoutBottomDarkBinding, so callers reach its children through this field.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  /**
   * Binding for the included layout with ID budNewRefresh, wrapped by
   * BudNewRefreshLayoutDarkBinding.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvLikePeople;

  @NonNull
  public final SmartRefreshLayout srlLikePeople;

  @NonNull
  public final TopBarLayout tblLikePeople;

  @NonNull
  public final TextView tvLikePeopleEmpty;

  private LikePeopleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh,
      @NonNull RecyclerView rvLikePeople, @NonNull SmartRefreshLayout srlLikePeople,
      @NonNull TopBarLayout tblLikePeople, @NonNull TextView tvLikePeopleEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvLikePeople = rvLikePeople;
    this.srlLikePeople = srlLikePeople;
    this.tblLikePeople = tblLikePeople;
    this.tvLikePeopleEmpty = tvLikePeopleEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikePeopleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikePeopleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root gets that parent's layout params even when it is not
    // attached; attaching happens only on the next line and needs parent to be non-null.
    View root = inflater.inflate(R.layout.like_people_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikePeopleActivityBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    // Each check below assigns id before its lookup, so the error path can name the view that
    // failed.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The included root is found here by its ID, then handed to the nested binding's own bind.
      // Any problem inside the included layout is thrown from that call, not from this method's
      // error path.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // Same steps for the second included layout: check the root View, then wrap it in its own
      // binding.
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.rvLikePeople;
      RecyclerView rvLikePeople = rootView.findViewById(id);
      if (rvLikePeople == null) {
        break missingId;
      }

      id = R.id.srlLikePeople;
      SmartRefreshLayout srlLikePeople = rootView.findViewById(id);
      if (srlLikePeople == null) {
        break missingId;
      }

      id = R.id.tblLikePeople;
      TopBarLayout tblLikePeople = rootView.findViewById(id);
      if (tblLikePeople == null) {
        break missingId;
      }

      id = R.id.tvLikePeopleEmpty;
      TextView tvLikePeopleEmpty = rootView.findViewById(id);
      if (tvLikePeopleEmpty == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the raw included views, so the fields
      // expose typed access to their children.
      return new LikePeopleActivityBinding((ConstraintLayout) rootView, binding_budNewLoadMore,
          binding_budNewRefresh, rvLikePeople, srlLikePeople, tblLikePeople, tvLikePeopleEmpty);
    }
    // Only the IDs looked up in this method reach this message; failures inside the included
    // layouts were already thrown from their own bind calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
