/*
 * Binds the views of the team_recommand_activity layout to final typed fields, one instance per
 * inflated tree. Two fields hold bindings for included refresh header and load-more footer
 * layouts, built by passing the found view to each sub-binding's own bind. bind checks seven ids
 * in order and throws on the first that is missing; inflate creates the tree and delegates to
 * bind.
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

public final class TeamRecommandActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of an included layout, not a view; bind resolves it first.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  /**
   * Binding of the included refresh layout, resolved second in bind.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvTeamRecommand;

  @NonNull
  public final SmartRefreshLayout srlTeamRecommand;

  /**
   * An app-defined layout class; findViewById casts to it on assignment, so the view with this id
   * must be that class or a subclass.
   */
  @NonNull
  public final TopBarLayout tblTeamRecommand;

  @NonNull
  public final TextView tvCreateTeamRec;

  @NonNull
  public final TextView tvTeamRecommandEmpty;

  private TeamRecommandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh, @NonNull RecyclerView rvTeamRecommand,
      @NonNull SmartRefreshLayout srlTeamRecommand, @NonNull TopBarLayout tblTeamRecommand,
      @NonNull TextView tvCreateTeamRec, @NonNull TextView tvTeamRecommandEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvTeamRecommand = rvTeamRecommand;
    this.srlTeamRecommand = srlTeamRecommand;
    this.tblTeamRecommand = tblTeamRecommand;
    this.tvCreateTeamRec = tvCreateTeamRec;
    this.tvTeamRecommandEmpty = tvTeamRecommandEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamRecommandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller attaches getRoot and no container layout params are set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamRecommandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root; parent, if any, supplies
    // layout params.
    View root = inflater.inflate(R.layout.team_recommand_activity, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamRecommandActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The sub-binding runs its own checks and may throw naming an id inside the included layout.
      BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // Same for the refresh header; a failure inside it ends bind before rvTeamRecommand is
      // looked up.
      BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      id = R.id.rvTeamRecommand;
      RecyclerView rvTeamRecommand = rootView.findViewById(id);
      if (rvTeamRecommand == null) {
        break missingId;
      }

      id = R.id.srlTeamRecommand;
      SmartRefreshLayout srlTeamRecommand = rootView.findViewById(id);
      if (srlTeamRecommand == null) {
        break missingId;
      }

      id = R.id.tblTeamRecommand;
      TopBarLayout tblTeamRecommand = rootView.findViewById(id);
      if (tblTeamRecommand == null) {
        break missingId;
      }

      id = R.id.tvCreateTeamRec;
      TextView tvCreateTeamRec = rootView.findViewById(id);
      if (tvCreateTeamRec == null) {
        break missingId;
      }

      id = R.id.tvTeamRecommandEmpty;
      TextView tvTeamRecommandEmpty = rootView.findViewById(id);
      if (tvTeamRecommandEmpty == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing id is reported before any
      // ClassCastException.
      return new TeamRecommandActivityBinding((ConstraintLayout) rootView, binding_budNewLoadMore,
          binding_budNewRefresh, rvTeamRecommand, srlTeamRecommand, tblTeamRecommand,
          tvCreateTeamRec, tvTeamRecommandEmpty);
    }
    // getResourceName gives the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
