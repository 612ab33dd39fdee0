/*
 * Gives typed access to the views of the team_manage_member_activity layout under a
 * ConstraintLayout root. Two of its ids, loadMore and refresh, are exposed as nested bindings
 * (BudNewRefreshLayoutBottomBinding and BudNewRefreshLayoutBinding) rather than as views. The
 * other ids, including the CosumeCoinLayout and the SmartRefreshLayout, are plain typed views.
 * inflate builds the tree and calls bind, which finds each id in order. Each nested binding is
 * built as soon as its view is found, and the first missing id raises a NullPointerException
 * naming it.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.cosumecoin.CosumeCoinLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TeamManageMemberActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CosumeCoinLayout cclBuyMap;

  /**
   * Holds a binding, not a view: the result of passing the view found under R.id.loadMore to
   * BudNewRefreshLayoutBottomBinding.bind.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final ImageView mangeMemberBack;

  @NonNull
  public final TextView mangeMemberCenterText;

  @NonNull
  public final RelativeLayout mangeMemberTopView;

  @NonNull
  public final RecyclerView myTeamRecyclerview;

  /**
   * Also a nested binding, built from the view found under R.id.refresh.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private TeamManageMemberActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CosumeCoinLayout cclBuyMap, @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull ImageView mangeMemberBack, @NonNull TextView mangeMemberCenterText,
      @NonNull RelativeLayout mangeMemberTopView, @NonNull RecyclerView myTeamRecyclerview,
      @NonNull BudNewRefreshLayoutBinding refresh,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.cclBuyMap = cclBuyMap;
    this.loadMore = loadMore;
    this.mangeMemberBack = mangeMemberBack;
    this.mangeMemberCenterText = mangeMemberCenterText;
    this.mangeMemberTopView = mangeMemberTopView;
    this.myTeamRecyclerview = myTeamRecyclerview;
    this.refresh = refresh;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamManageMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamManageMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Adding to the parent happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.team_manage_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamManageMemberActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with id naming it.
    int id;
    missingId: {
      id = R.id.cclBuyMap;
      CosumeCoinLayout cclBuyMap = rootView.findViewById(id);
      if (cclBuyMap == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Looked up as a plain View because only its presence is checked here. The typed work on its
      // contents belongs to the nested bind call.
      View loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }
      // This call sits outside the break-based handling, so any exception it raises passes out of
      // this method unchanged, and lookups after it do not run.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.mangeMemberBack;
      ImageView mangeMemberBack = rootView.findViewById(id);
      if (mangeMemberBack == null) {
        break missingId;
      }

      id = R.id.mangeMemberCenterText;
      TextView mangeMemberCenterText = rootView.findViewById(id);
      if (mangeMemberCenterText == null) {
        break missingId;
      }

      id = R.id.mangeMemberTopView;
      RelativeLayout mangeMemberTopView = rootView.findViewById(id);
      if (mangeMemberTopView == null) {
        break missingId;
      }

      id = R.id.myTeamRecyclerview;
      RecyclerView myTeamRecyclerview = rootView.findViewById(id);
      if (myTeamRecyclerview == null) {
        break missingId;
      }

      // As with loadMore, a null check here guards the nested bind from receiving a missing view.
      id = R.id.refresh;
      View refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

      id = R.id.smartRefreshLayout;
      // The SmartRefreshLayout from the third-party library is found and typed like any other
      // view. bind configures nothing on it.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The nested bindings are passed in place of the raw views, so the loadMore and refresh
      // fields expose bindings rather than the View objects.
      return new TeamManageMemberActivityBinding((ConstraintLayout) rootView, cclBuyMap,
          binding_loadMore, mangeMemberBack, mangeMemberCenterText, mangeMemberTopView,
          myTeamRecyclerview, binding_refresh, smartRefreshLayout);
    }
    // Reports only ids looked up directly here. A failure inside a nested bind surfaces through
    // that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
