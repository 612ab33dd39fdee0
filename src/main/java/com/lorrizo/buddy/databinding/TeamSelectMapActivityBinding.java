/*
 * Binds the team_select_map_activity layout, whose tree holds a SmartRefreshLayout, a
 * RecyclerView, several TextViews and ImageViews, a RelativeLayout, a CardView and two nested
 * layouts. inflate produces the root, and bind resolves each child by ID in declaration order,
 * stopping at the first absent one with a NullPointerException that names it. The two nested
 * layouts are found as plain Views and handed to their own binding classes' bind methods, so
 * callers reach those children through budNewRefresh and budNewLoadMore. The root also serves as
 * teamSelectMapActivityRoot.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TeamSelectMapActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; its root is the view that bind found under
   * R.id.budNewLoadMore.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvTeamMap;

  @NonNull
  public final TextView selected;

  @NonNull
  public final SmartRefreshLayout srlTeamMap;

  @NonNull
  public final TextView teamMapEmpty;

  @NonNull
  public final ConstraintLayout teamSelectMapActivityRoot;

  @NonNull
  public final ImageView teamSelectMapBack;

  @NonNull
  public final TextView teamSelectMapCenterText;

  @NonNull
  public final RelativeLayout teamSelectMapTopView;

  @NonNull
  public final CardView topCardView;

  private TeamSelectMapActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh, @NonNull RecyclerView rvTeamMap,
      @NonNull TextView selected, @NonNull SmartRefreshLayout srlTeamMap,
      @NonNull TextView teamMapEmpty, @NonNull ConstraintLayout teamSelectMapActivityRoot,
      @NonNull ImageView teamSelectMapBack, @NonNull TextView teamSelectMapCenterText,
      @NonNull RelativeLayout teamSelectMapTopView, @NonNull CardView topCardView) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvTeamMap = rvTeamMap;
    this.selected = selected;
    this.srlTeamMap = srlTeamMap;
    this.teamMapEmpty = teamMapEmpty;
    this.teamSelectMapActivityRoot = teamSelectMapActivityRoot;
    this.teamSelectMapBack = teamSelectMapBack;
    this.teamSelectMapCenterText = teamSelectMapCenterText;
    this.teamSelectMapTopView = teamSelectMapTopView;
    this.topCardView = topCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSelectMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSelectMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; when attachToParent is true, the parent must
    // be non-null for addView below.
    View root = inflater.inflate(R.layout.team_select_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSelectMapActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, which reports its ID.
    int id;
    // id holds the ID of the current lookup, so a break reports whichever of the ten lookups
    // failed first.
    missingId: {
      id = R.id.budNewLoadMore;
      // Only the container's presence is checked here; if the nested bind on the next line throws,
      // that exception propagates directly and does not go through this block's error.
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomBinding budNewLoadMoreBinding = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // Same two-step pattern as budNewLoadMore: a null check on the container, then delegation of
      // its children to BudNewRefreshLayoutBinding.bind.
      BudNewRefreshLayoutBinding budNewRefreshBinding = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      id = R.id.rvTeamMap;
      RecyclerView rvTeamMap = rootView.findViewById(id);
      if (rvTeamMap == null) {
        break missingId;
      }

      id = R.id.selected;
      TextView selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.srlTeamMap;
      // Declared as SmartRefreshLayout, so a view of another type under this ID fails with
      // ClassCastException at this assignment.
      SmartRefreshLayout srlTeamMap = rootView.findViewById(id);
      if (srlTeamMap == null) {
        break missingId;
      }

      id = R.id.teamMapEmpty;
      TextView teamMapEmpty = rootView.findViewById(id);
      if (teamMapEmpty == null) {
        break missingId;
      }

      // Cast, not looked up; a root of another type throws ClassCastException at this point, after
      // the earlier lookups have already succeeded.
      ConstraintLayout teamSelectMapActivityRoot = (ConstraintLayout) rootView;

      id = R.id.teamSelectMapBack;
      ImageView teamSelectMapBack = rootView.findViewById(id);
      if (teamSelectMapBack == null) {
        break missingId;
      }

      id = R.id.teamSelectMapCenterText;
      TextView teamSelectMapCenterText = rootView.findViewById(id);
      if (teamSelectMapCenterText == null) {
        break missingId;
      }

      id = R.id.teamSelectMapTopView;
      RelativeLayout teamSelectMapTopView = rootView.findViewById(id);
      if (teamSelectMapTopView == null) {
        break missingId;
      }

      id = R.id.topCardView;
      CardView topCardView = rootView.findViewById(id);
      if (topCardView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and teamSelectMapActivityRoot, so both fields refer
      // to the same ConstraintLayout.
      return new TeamSelectMapActivityBinding((ConstraintLayout) rootView, budNewLoadMoreBinding,
          budNewRefreshBinding, rvTeamMap, selected, srlTeamMap, teamMapEmpty,
          teamSelectMapActivityRoot, teamSelectMapBack, teamSelectMapCenterText, teamSelectMapTopView,
          topCardView);
    }
    // getResourceName gives the ID's package:type/name form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
