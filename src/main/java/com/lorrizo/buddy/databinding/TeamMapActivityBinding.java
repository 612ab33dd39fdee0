/*
 * Binds the views of the team_map_activity layout to typed final fields, so callers can use them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required id in turn, wraps the two included layouts in their own
 * bindings and passes everything to the private constructor. A missing id stops bind with a
 * NullPointerException naming that id, so any instance that is returned has every field set.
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

public final class TeamMapActivityBinding implements ViewBinding {
  /**
   * The view handed to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView myTeamCategoryRecyclerview;

  /**
   * Binding of an included layout, built by passing the view found under the refresh id to
   * BudNewRefreshLayoutDarkBinding.bind. Its own children are reached through this object.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding refresh;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding teamCategoryLoadMore;

  /**
   * The same object as the root, because bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout teamMapActivityRoot;

  @NonNull
  public final ImageView teamMapBack;

  @NonNull
  public final TextView teamMapCenterText;

  @NonNull
  public final RelativeLayout teamMapTopView;

  @NonNull
  public final TextView toAdd;

  @NonNull
  public final CardView topCardView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private TeamMapActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyTextView, @NonNull RecyclerView myTeamCategoryRecyclerview,
      @NonNull BudNewRefreshLayoutDarkBinding refresh, @NonNull ImageView setting,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull BudNewRefreshLayoutBottomDarkBinding teamCategoryLoadMore,
      @NonNull ConstraintLayout teamMapActivityRoot, @NonNull ImageView teamMapBack,
      @NonNull TextView teamMapCenterText, @NonNull RelativeLayout teamMapTopView,
      @NonNull TextView toAdd, @NonNull CardView topCardView) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.myTeamCategoryRecyclerview = myTeamCategoryRecyclerview;
    this.refresh = refresh;
    this.setting = setting;
    this.smartRefreshLayout = smartRefreshLayout;
    this.teamCategoryLoadMore = teamCategoryLoadMore;
    this.teamMapActivityRoot = teamMapActivityRoot;
    this.teamMapBack = teamMapBack;
    this.teamMapCenterText = teamMapCenterText;
    this.teamMapTopView = teamMapTopView;
    this.toAdd = toAdd;
    this.topCardView = topCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent-derived layout params and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would then return the parent
    // instead of the new root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.team_map_activity, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMapActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyTextView;
      TextView emptyTextView = rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.myTeamCategoryRecyclerview;
      RecyclerView myTeamCategoryRecyclerview = rootView.findViewById(id);
      if (myTeamCategoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Looked up as a plain View, since the included layout's own binding does the typed lookups.
      View refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks. It can throw for an id inside the
      // included layout before this method reaches its later ids.
      BudNewRefreshLayoutDarkBinding binding_refresh = BudNewRefreshLayoutDarkBinding.bind(refresh);

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.teamCategoryLoadMore;
      View teamCategoryLoadMore = rootView.findViewById(id);
      if (teamCategoryLoadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomDarkBinding binding_teamCategoryLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(teamCategoryLoadMore);

      // There is no lookup here. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout teamMapActivityRoot = (ConstraintLayout) rootView;

      id = R.id.teamMapBack;
      // findViewById is generic, so the result is cast on assignment. A view with this id but
      // another class fails with ClassCastException, not with the missing-id error.
      ImageView teamMapBack = rootView.findViewById(id);
      if (teamMapBack == null) {
        break missingId;
      }

      id = R.id.teamMapCenterText;
      TextView teamMapCenterText = rootView.findViewById(id);
      if (teamMapCenterText == null) {
        break missingId;
      }

      id = R.id.teamMapTopView;
      RelativeLayout teamMapTopView = rootView.findViewById(id);
      if (teamMapTopView == null) {
        break missingId;
      }

      id = R.id.toAdd;
      TextView toAdd = rootView.findViewById(id);
      if (toAdd == null) {
        break missingId;
      }

      id = R.id.topCardView;
      CardView topCardView = rootView.findViewById(id);
      if (topCardView == null) {
        break missingId;
      }

      return new TeamMapActivityBinding((ConstraintLayout) rootView, emptyTextView,
          myTeamCategoryRecyclerview, binding_refresh, setting, smartRefreshLayout,
          binding_teamCategoryLoadMore, teamMapActivityRoot, teamMapBack, teamMapCenterText,
          teamMapTopView, toAdd, topCardView);
    }
    // Example: if no view has R.id.setting, id still holds that value when the block is left, and
    // getResourceName turns it into a full name ending in id/setting. Lookups run in field order,
    // so only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
