/*
 * Holds typed references to the views of the team_recommand_list_item layout so callers can reach
 * them without repeated lookups. Either inflate overload produces the layout's root and passes it
 * to bind. bind finds seven children by ID, treats the root itself as a ConstraintLayout, and
 * builds the object through the private constructor. A missing child makes bind throw
 * NullPointerException naming that ID, so an instance exists only once every lookup has succeeded.
 * getRoot hands back the same root that bind received.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TeamRecommandListItemBinding implements ViewBinding {
  /**
   * The same object as cslTeamRecRoot: bind passes the view it was given into both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civTeamRecommandIcon;

  @NonNull
  public final ConstraintLayout cslTeamRecRoot;

  @NonNull
  public final RoundedImageView rivTeamRecBg;

  @NonNull
  public final TextView tvTeamDevideTitle;

  @NonNull
  public final TextView tvTeamRecDesc;

  @NonNull
  public final TextView tvTeamRecFriends;

  @NonNull
  public final TextView tvTeamRecMembers;

  @NonNull
  public final TextView tvTeamRecTitle;

  private TeamRecommandListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civTeamRecommandIcon, @NonNull ConstraintLayout cslTeamRecRoot,
      @NonNull RoundedImageView rivTeamRecBg, @NonNull TextView tvTeamDevideTitle,
      @NonNull TextView tvTeamRecDesc, @NonNull TextView tvTeamRecFriends,
      @NonNull TextView tvTeamRecMembers, @NonNull TextView tvTeamRecTitle) {
    this.rootView = rootView;
    this.civTeamRecommandIcon = civTeamRecommandIcon;
    this.cslTeamRecRoot = cslTeamRecRoot;
    this.rivTeamRecBg = rivTeamRecBg;
    this.tvTeamDevideTitle = tvTeamDevideTitle;
    this.tvTeamRecDesc = tvTeamRecDesc;
    this.tvTeamRecFriends = tvTeamRecFriends;
    this.tvTeamRecMembers = tvTeamRecMembers;
    this.tvTeamRecTitle = tvTeamRecTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamRecommandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to produce layout params
    // from; callers that need those params should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamRecommandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while returning
    // the layout root itself rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.team_recommand_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamRecommandListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, which reports its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID of the view that
    // was absent.
    missingId: {
      id = R.id.civTeamRecommandIcon;
      CircleImageView civTeamRecommandIcon = rootView.findViewById(id);
      // A view that exists under this ID but has another type fails with ClassCastException at the
      // assignment above, not with the missing-view error.
      if (civTeamRecommandIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout cslTeamRecRoot = (ConstraintLayout) rootView;

      id = R.id.rivTeamRecBg;
      RoundedImageView rivTeamRecBg = rootView.findViewById(id);
      if (rivTeamRecBg == null) {
        break missingId;
      }

      id = R.id.tvTeamDevideTitle;
      TextView tvTeamDevideTitle = rootView.findViewById(id);
      if (tvTeamDevideTitle == null) {
        break missingId;
      }

      id = R.id.tvTeamRecDesc;
      TextView tvTeamRecDesc = rootView.findViewById(id);
      if (tvTeamRecDesc == null) {
        break missingId;
      }

      id = R.id.tvTeamRecFriends;
      TextView tvTeamRecFriends = rootView.findViewById(id);
      if (tvTeamRecFriends == null) {
        break missingId;
      }

      id = R.id.tvTeamRecMembers;
      TextView tvTeamRecMembers = rootView.findViewById(id);
      if (tvTeamRecMembers == null) {
        break missingId;
      }

      id = R.id.tvTeamRecTitle;
      TextView tvTeamRecTitle = rootView.findViewById(id);
      if (tvTeamRecTitle == null) {
        break missingId;
      }

      return new TeamRecommandListItemBinding((ConstraintLayout) rootView,
          civTeamRecommandIcon, cslTeamRecRoot, rivTeamRecBg, tvTeamDevideTitle, tvTeamRecDesc,
          tvTeamRecFriends, tvTeamRecMembers, tvTeamRecTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
