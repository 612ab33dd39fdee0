/*
 * Binds one member row of the team_home_member_list layout: a CircleImageView icon, two TextViews
 * for name and role, and the root ConstraintLayout, which is also exposed as memberListRoot. bind
 * checks memberIcon, memberName and teamRole in that order, and stops at the first one missing
 * with a NullPointerException naming its id. inflate creates the row, optionally adds it to a
 * parent, and then delegates to bind.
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

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TeamHomeMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView memberIcon;

  /**
   * The same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout memberListRoot;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView teamRole;

  private TeamHomeMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView memberIcon, @NonNull ConstraintLayout memberListRoot,
      @NonNull TextView memberName, @NonNull TextView teamRole) {
    this.rootView = rootView;
    this.memberIcon = memberIcon;
    this.memberListRoot = memberListRoot;
    this.memberName = memberName;
    this.teamRole = teamRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamHomeMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamHomeMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Adding the view waits for attachToParent, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.team_home_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamHomeMemberListBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.memberIcon;
      CircleImageView memberIcon = rootView.findViewById(id);
      if (memberIcon == null) {
        break missingId;
      }

      // Taken between two lookups, but it is a cast of the root rather than a search. It cannot
      // reach the missing-id path, yet it throws ClassCastException at this point if the root is
      // not a ConstraintLayout, before memberName is checked.
      ConstraintLayout memberListRoot = (ConstraintLayout) rootView;

      id = R.id.memberName;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      // id is overwritten before this lookup, so if teamRole is absent, the message names teamRole
      // and not an id that was checked earlier.
      id = R.id.teamRole;
      TextView teamRole = rootView.findViewById(id);
      if (teamRole == null) {
        break missingId;
      }

      return new TeamHomeMemberListBinding((ConstraintLayout) rootView, memberIcon, memberListRoot,
          memberName, teamRole);
    }
    // getResourceName turns the stored int id back into its package:type/entry name, so the
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
