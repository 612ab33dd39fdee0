/*
 * Gives typed access to a team list screen: a constraint layout root with an empty-state text, a
 * RecyclerView, a SmartRefreshLayout and two included sub-layouts. bind looks up the plain views
 * first. It then finds the root of each included layout by id and binds it through that
 * sub-layout's own binding class, so the result nests a data binding for the load-more footer and
 * a view binding for the refresh header. Any absent id stops the chain and throws with that id's
 * name.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BuddyTeamApplyFramentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView newTeamList;

  @NonNull
  public final SmartRefreshLayout srlAddTeam;

  /**
   * Nested binding for the footer; its own views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding teamLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding teamRefresh;

  private BuddyTeamApplyFramentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyTextView, @NonNull RecyclerView newTeamList,
      @NonNull SmartRefreshLayout srlAddTeam,
      @NonNull BudNewRefreshLayoutBottomDarkBinding teamLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding teamRefresh) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.newTeamList = newTeamList;
    this.srlAddTeam = srlAddTeam;
    this.teamLoadMore = teamLoadMore;
    this.teamRefresh = teamRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuddyTeamApplyFramentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuddyTeamApplyFramentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buddy_team_apply_frament_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuddyTeamApplyFramentViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.empty_text_view;
      TextView emptyTextView = rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.new_team_list;
      RecyclerView newTeamList = rootView.findViewById(id);
      if (newTeamList == null) {
        break missingId;
      }

      id = R.id.srl_add_team;
      SmartRefreshLayout srlAddTeam = rootView.findViewById(id);
      if (srlAddTeam == null) {
        break missingId;
      }

      // The view found under this id is the root of the included footer, and it is handed whole to
      // the footer's binding.
      id = R.id.teamLoadMore;
      View viewteamLoadMore = rootView.findViewById(id);
      if (viewteamLoadMore == null) {
        break missingId;
      }
      // This goes through the data binding library with the default component, unlike the plain
      // lookups around it.
      BudNewRefreshLayoutBottomDarkBinding teamLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(viewteamLoadMore);

      id = R.id.teamRefresh;
      View viewteamRefresh = rootView.findViewById(id);
      if (viewteamRefresh == null) {
        break missingId;
      }
      // This bind can throw its own NullPointerException, naming an id inside the refresh header,
      // before this method builds its message.
      BudNewRefreshLayoutDarkBinding teamRefresh = BudNewRefreshLayoutDarkBinding.bind(viewteamRefresh);

      return new BuddyTeamApplyFramentViewBinding((ConstraintLayout) rootView, emptyTextView,
          newTeamList, srlAddTeam, teamLoadMore, teamRefresh);
    }
    // Covers only ids this method looked up itself. A failure inside
    // BudNewRefreshLayoutDarkBinding.bind surfaces from that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
