/*
 * Binds one inflated layout's views, six children plus the root, into typed fields. The two
 * included sub-layouts come first and are wrapped in their own binding classes. inflate feeds the
 * root to bind, which checks each id in order and throws a NullPointerException naming the first
 * one absent.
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

public final class CollectionMapListDetailActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout, so the layout must use one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of an include, not a view; its children are reached through it.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final ImageView ivCollectionBack;

  @NonNull
  public final RecyclerView rvCollectionMapRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlCollectionMapList;

  @NonNull
  public final TextView tvCollectionTitle;

  /**
   * Called only from bind after all six lookups have returned non-null.
   */
  private CollectionMapListDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh, @NonNull ImageView ivCollectionBack,
      @NonNull RecyclerView rvCollectionMapRecyclerView,
      @NonNull SmartRefreshLayout srlCollectionMapList, @NonNull TextView tvCollectionTitle) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.ivCollectionBack = ivCollectionBack;
    this.rvCollectionMapRecyclerView = rvCollectionMapRecyclerView;
    this.srlCollectionMapList = srlCollectionMapList;
    this.tvCollectionTitle = tvCollectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionMapListDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionMapListDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.collection_map_list_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionMapListDetailActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labelled exit: a missing view breaks here with id set to it, and success returns from
    // inside.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // Bound at once, so the include's own binding runs before the remaining ids are checked.
      BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      id = R.id.ivCollectionBack;
      ImageView ivCollectionBack = rootView.findViewById(id);
      if (ivCollectionBack == null) {
        break missingId;
      }

      id = R.id.rvCollectionMapRecyclerView;
      RecyclerView rvCollectionMapRecyclerView = rootView.findViewById(id);
      if (rvCollectionMapRecyclerView == null) {
        break missingId;
      }

      id = R.id.srlCollectionMapList;
      SmartRefreshLayout srlCollectionMapList = rootView.findViewById(id);
      if (srlCollectionMapList == null) {
        break missingId;
      }

      id = R.id.tvCollectionTitle;
      TextView tvCollectionTitle = rootView.findViewById(id);
      if (tvCollectionTitle == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the root is not a ConstraintLayout, after every
      // lookup has passed.
      return new CollectionMapListDetailActivityBinding((ConstraintLayout) rootView,
          binding_budNewLoadMore, binding_budNewRefresh, ivCollectionBack,
          rvCollectionMapRecyclerView, srlCollectionMapList, tvCollectionTitle);
    }
    // Example: if only tvCollectionTitle is missing, five lookups succeed and the message names
    // R.id.tvCollectionTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
