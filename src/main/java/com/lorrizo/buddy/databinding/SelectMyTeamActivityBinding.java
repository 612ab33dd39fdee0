/*
 * Binds the select_my_team_activity layout: a team list inside a SmartRefreshLayout, a top bar
 * with a back icon and centred title, an empty-state text, another text view, and included header
 * and footer layouts that each get their own binding. Both inflate overloads end in bind. bind
 * walks the ids in a fixed order, wraps the two included views as it reaches them, and either
 * returns a complete instance or throws naming the first id it could not find.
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

public final class SelectMyTeamActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * A nested binding for the included header found under id refresh, not the raw view.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A nested binding for the included footer found under teamLoadMore.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding teamLoadMore;

  @NonNull
  public final TextView tvSelectMyTeam;

  /**
   * Private, so an instance exists only after bind has found all nine views.
   */
  private SelectMyTeamActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myTeamRecyclerview, @NonNull ImageView myteamBack,
      @NonNull TextView myteamCenterText, @NonNull RelativeLayout myteamTopView,
      @NonNull TextView noMemberTextView, @NonNull BudNewRefreshLayoutBinding refresh,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull BudNewRefreshLayoutBottomBinding teamLoadMore, @NonNull TextView tvSelectMyTeam) {
    this.rootView = rootView;
    this.myTeamRecyclerview = myTeamRecyclerview;
    this.myteamBack = myteamBack;
    this.myteamCenterText = myteamCenterText;
    this.myteamTopView = myteamTopView;
    this.noMemberTextView = noMemberTextView;
    this.refresh = refresh;
    this.smartRefreshLayout = smartRefreshLayout;
    this.teamLoadMore = teamLoadMore;
    this.tvSelectMyTeam = tvSelectMyTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMyTeamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMyTeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent still shapes layout params. When
    // attachToParent is true the parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.select_my_team_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMyTeamActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so a break always leaves the failing id in id for the message
    // after the block.
    missingId: {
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
      // Looked up as a plain View because it is only passed on to the included layout's bind.
      View refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }
      // The header is bound in the middle of the sequence. If its own bind throws,
      // smartRefreshLayout, teamLoadMore and tvSelectMyTeam have not yet been checked.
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
      // The footer is bound just as the header was, at its place in the order, before
      // tvSelectMyTeam is checked.
      BudNewRefreshLayoutBottomBinding binding_teamLoadMore = BudNewRefreshLayoutBottomBinding.bind(teamLoadMore);

      id = R.id.tvSelectMyTeam;
      TextView tvSelectMyTeam = rootView.findViewById(id);
      if (tvSelectMyTeam == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all ids were found.
      return new SelectMyTeamActivityBinding((ConstraintLayout) rootView, myTeamRecyclerview,
          myteamBack, myteamCenterText, myteamTopView, noMemberTextView, binding_refresh,
          smartRefreshLayout, binding_teamLoadMore, tvSelectMyTeam);
    }
    // Runs only after a break. For example, if myteamBack and noMemberTextView are both missing,
    // the message ends in id/myteamBack, since that id is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
