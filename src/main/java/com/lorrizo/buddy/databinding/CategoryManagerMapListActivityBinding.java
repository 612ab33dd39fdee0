/*
 * Binds the views of the category_manager_map_list_activity layout to typed fields, so callers can
 * reach them without looking them up. Both inflate overloads end in bind, and a caller can also
 * pass an already inflated tree straight to bind. bind looks up each required id in order and
 * wraps the two included refresh layouts in their own bindings. It builds the instance only when
 * every view is found and otherwise throws. The instance holds only these final references, so it
 * stays valid as long as the inflated tree it came from.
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

/**
 * Every field is set once, in the private constructor, and only bind calls that constructor. A
 * returned instance therefore means all thirteen child views were present.
 */
public final class CategoryManagerMapListActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete ConstraintLayout type
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for an included layout, not a bare view, so callers reach the views inside
   * that include through its fields.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final TextView confrimOrder;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView ivCategoryMore;

  @NonNull
  public final RecyclerView rvTeamManagerMap;

  @NonNull
  public final SmartRefreshLayout srlTeamManagerMap;

  @NonNull
  public final ImageView teamManagerMapBack;

  @NonNull
  public final TextView teamManagerMapCenterText;

  @NonNull
  public final RelativeLayout teamManagerMapTopView;

  @NonNull
  public final TextView teamMapEmpty;

  @NonNull
  public final TextView toAdd;

  @NonNull
  public final CardView topCardView;

  /**
   * Trusts bind to pass only non-null views found in one tree; it does no checks of its own.
   */
  private CategoryManagerMapListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh, @NonNull TextView confrimOrder,
      @NonNull ImageView deleteBtn, @NonNull ImageView ivCategoryMore,
      @NonNull RecyclerView rvTeamManagerMap, @NonNull SmartRefreshLayout srlTeamManagerMap,
      @NonNull ImageView teamManagerMapBack, @NonNull TextView teamManagerMapCenterText,
      @NonNull RelativeLayout teamManagerMapTopView, @NonNull TextView teamMapEmpty,
      @NonNull TextView toAdd, @NonNull CardView topCardView) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.confrimOrder = confrimOrder;
    this.deleteBtn = deleteBtn;
    this.ivCategoryMore = ivCategoryMore;
    this.rvTeamManagerMap = rvTeamManagerMap;
    this.srlTeamManagerMap = srlTeamManagerMap;
    this.teamManagerMapBack = teamManagerMapBack;
    this.teamManagerMapCenterText = teamManagerMapCenterText;
    this.teamManagerMapTopView = teamManagerMapTopView;
    this.teamMapEmpty = teamMapEmpty;
    this.toAdd = toAdd;
    this.topCardView = topCardView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryManagerMapListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are built for the root. attachToParent is false,
    // so the null parent is never used for attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryManagerMapListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, which is the view bind
    // needs. The parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.category_manager_map_list_activity, parent, false);
    // When attachToParent is true, a non-null parent is required, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryManagerMapListActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped by that layout's own
      // binding. This happens before the next lookup, so any failure inside the include surfaces
      // before later ids are checked.
      BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      id = R.id.confrimOrder;
      // findViewById is generic, so the result is cast to TextView on assignment. A view of
      // another type under this id would throw ClassCastException here rather than take the
      // missing-id path.
      TextView confrimOrder = rootView.findViewById(id);
      if (confrimOrder == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.ivCategoryMore;
      ImageView ivCategoryMore = rootView.findViewById(id);
      if (ivCategoryMore == null) {
        break missingId;
      }

      id = R.id.rvTeamManagerMap;
      RecyclerView rvTeamManagerMap = rootView.findViewById(id);
      if (rvTeamManagerMap == null) {
        break missingId;
      }

      id = R.id.srlTeamManagerMap;
      SmartRefreshLayout srlTeamManagerMap = rootView.findViewById(id);
      if (srlTeamManagerMap == null) {
        break missingId;
      }

      id = R.id.teamManagerMapBack;
      ImageView teamManagerMapBack = rootView.findViewById(id);
      if (teamManagerMapBack == null) {
        break missingId;
      }

      id = R.id.teamManagerMapCenterText;
      TextView teamManagerMapCenterText = rootView.findViewById(id);
      if (teamManagerMapCenterText == null) {
        break missingId;
      }

      id = R.id.teamManagerMapTopView;
      RelativeLayout teamManagerMapTopView = rootView.findViewById(id);
      if (teamManagerMapTopView == null) {
        break missingId;
      }

      id = R.id.teamMapEmpty;
      TextView teamMapEmpty = rootView.findViewById(id);
      if (teamMapEmpty == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout. Any other root fails here
      // with ClassCastException, even after every lookup has succeeded.
      return new CategoryManagerMapListActivityBinding((ConstraintLayout) rootView,
          binding_budNewLoadMore, binding_budNewRefresh, confrimOrder, deleteBtn, ivCategoryMore,
          rvTeamManagerMap, srlTeamManagerMap, teamManagerMapBack, teamManagerMapCenterText,
          teamManagerMapTopView, teamMapEmpty, toAdd, topCardView);
    }
    // This line is reached only through a break, so id still holds the first id that was not
    // found. getResourceName turns it into its package:type/entry name for the message, so a
    // missing toAdd is reported by its id/toAdd entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
