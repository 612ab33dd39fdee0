/*
 * Binds the views of the team_project_activity layout to final typed fields. Two fields hold
 * bindings for included sub-layouts, the dark refresh header and dark load-more footer, each built
 * by passing the found view to that sub-binding's bind. bind resolves those two first, then the
 * remaining views, and calls the private constructor only after all seven lookups succeed. inflate
 * creates the tree and delegates the checking to bind.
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

public final class TeamProjectActivityBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the root view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of an included layout rather than a view; the included views are reached through its
   * fields.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  /**
   * Also an included-layout binding, built right after budNewLoadMore in bind.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final ImageView ivCollectionBack;

  @NonNull
  public final ImageView ivTeamProjectBg;

  @NonNull
  public final RecyclerView rvCollectionMapRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlCollectionMapList;

  @NonNull
  public final TextView tvCollectionTitle;

  private TeamProjectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh, @NonNull ImageView ivCollectionBack,
      @NonNull ImageView ivTeamProjectBg, @NonNull RecyclerView rvCollectionMapRecyclerView,
      @NonNull SmartRefreshLayout srlCollectionMapList, @NonNull TextView tvCollectionTitle) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.ivCollectionBack = ivCollectionBack;
    this.ivTeamProjectBg = ivTeamProjectBg;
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
  public static TeamProjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamProjectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is this layout's root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.team_project_activity, parent, false);
    // Passing attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamProjectActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The sub-binding checks its own children and throws by itself, so a failure here names an
      // id from the included layout, not from this class's list.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // Same wrapping for the refresh header; its own missing children surface as its own
      // exception.
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.ivCollectionBack;
      ImageView ivCollectionBack = rootView.findViewById(id);
      if (ivCollectionBack == null) {
        break missingId;
      }

      id = R.id.ivTeamProjectBg;
      ImageView ivTeamProjectBg = rootView.findViewById(id);
      if (ivTeamProjectBg == null) {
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

      // The root cast runs after all lookups, so missing ids are reported before a wrong root type
      // raises ClassCastException.
      return new TeamProjectActivityBinding((ConstraintLayout) rootView,
          binding_budNewLoadMore, binding_budNewRefresh, ivCollectionBack, ivTeamProjectBg,
          rvCollectionMapRecyclerView, srlCollectionMapList, tvCollectionTitle);
    }
    // Turns the numeric id left by the failed check into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
