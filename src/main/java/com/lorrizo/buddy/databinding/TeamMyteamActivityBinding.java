/*
 * Keeps typed references to the views of the team_myteam_activity layout in final fields, one
 * instance per inflated view tree. Instances come only from the static factories: inflate builds
 * the tree and passes it to bind. bind looks up each required id under the root in a fixed order
 * and calls the private constructor only after every lookup succeeds. Two fields, refresh and
 * teamLoadMore, are not views but bindings for included sub-layouts, built by handing the found
 * view to that sub-binding's own bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TeamMyteamActivityBinding implements ViewBinding {
  /**
   * Private root of the tree, exposed only through getRoot; bind casts the root view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createTeamBtn;

  @NonNull
  public final TextView createTeamBtnBottom;

  @NonNull
  public final ImageView ivTeamMore;

  @NonNull
  public final RecyclerView myTeamRecyclerview;

  @NonNull
  public final ImageView myteamBack;

  @NonNull
  public final TextView myteamCenterText;

  @NonNull
  public final RelativeLayout myteamTopView;

  @NonNull
  public final TextView noMemberTextView;

  /**
   * Binding of an included layout rather than a view; the included views are reached through its
   * own fields.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Also the binding of an included layout, wrapped the same way as refresh.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding teamLoadMore;

  @NonNull
  public final TextView tvTeamMore;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vHoverTeamMore;

  private TeamMyteamActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView createTeamBtn,
      @NonNull TextView createTeamBtnBottom, @NonNull ImageView ivTeamMore,
      @NonNull RecyclerView myTeamRecyclerview, @NonNull ImageView myteamBack,
      @NonNull TextView myteamCenterText, @NonNull RelativeLayout myteamTopView,
      @NonNull TextView noMemberTextView, @NonNull BudNewRefreshLayoutBinding refresh,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull BudNewRefreshLayoutBottomBinding teamLoadMore, @NonNull TextView tvTeamMore,
      @NonNull View vHoverTeamMore) {
    this.rootView = rootView;
    this.createTeamBtn = createTeamBtn;
    this.createTeamBtnBottom = createTeamBtnBottom;
    this.ivTeamMore = ivTeamMore;
    this.myTeamRecyclerview = myTeamRecyclerview;
    this.myteamBack = myteamBack;
    this.myteamCenterText = myteamCenterText;
    this.myteamTopView = myteamTopView;
    this.noMemberTextView = noMemberTextView;
    this.refresh = refresh;
    this.smartRefreshLayout = smartRefreshLayout;
    this.teamLoadMore = teamLoadMore;
    this.tvTeamMore = tvTeamMore;
    this.vHoverTeamMore = vHoverTeamMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMyteamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMyteamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.team_myteam_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMyteamActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // A break leaves this block past the return, so only a walk in which every lookup succeeds
    // reaches the constructor.
    missingId: {
      id = R.id.createTeamBtn;
      TextView createTeamBtn = rootView.findViewById(id);
      if (createTeamBtn == null) {
        break missingId;
      }

      id = R.id.createTeamBtnBottom;
      TextView createTeamBtnBottom = rootView.findViewById(id);
      if (createTeamBtnBottom == null) {
        break missingId;
      }

      id = R.id.ivTeamMore;
      ImageView ivTeamMore = rootView.findViewById(id);
      if (ivTeamMore == null) {
        break missingId;
      }

      id = R.id.myTeamRecyclerview;
      RecyclerView myTeamRecyclerview = rootView.findViewById(id);
      if (myTeamRecyclerview == null) {
        break missingId;
      }

      id = R.id.myteamBack;
      ImageView myteamBack = rootView.findViewById(id);
      if (myteamBack == null) {
        break missingId;
      }

      id = R.id.myteamCenterText;
      TextView myteamCenterText = rootView.findViewById(id);
      if (myteamCenterText == null) {
        break missingId;
      }

      id = R.id.myteamTopView;
      RelativeLayout myteamTopView = rootView.findViewById(id);
      if (myteamTopView == null) {
        break missingId;
      }

      id = R.id.noMemberTextView;
      TextView noMemberTextView = rootView.findViewById(id);
      if (noMemberTextView == null) {
        break missingId;
      }

      id = R.id.refresh;
      View refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }
      // The included layout's bind checks its own children and throws on its own, so a failure
      // here can name an id that is not in this class's list.
      BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.teamLoadMore;
      View teamLoadMore = rootView.findViewById(id);
      if (teamLoadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomBinding binding_teamLoadMore = BudNewRefreshLayoutBottomBinding.bind(teamLoadMore);

      id = R.id.tvTeamMore;
      TextView tvTeamMore = rootView.findViewById(id);
      if (tvTeamMore == null) {
        break missingId;
      }

      id = R.id.vHoverTeamMore;
      View vHoverTeamMore = rootView.findViewById(id);
      if (vHoverTeamMore == null) {
        break missingId;
      }

      // This cast runs after every lookup, so a missing id is reported before a root of the wrong
      // type raises ClassCastException.
      return new TeamMyteamActivityBinding((ConstraintLayout) rootView, createTeamBtn,
          createTeamBtnBottom, ivTeamMore, myTeamRecyclerview, myteamBack, myteamCenterText,
          myteamTopView, noMemberTextView, binding_refresh, smartRefreshLayout,
          binding_teamLoadMore, tvTeamMore, vHoverTeamMore);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
