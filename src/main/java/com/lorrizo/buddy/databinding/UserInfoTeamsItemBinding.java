/*
 * Wraps one inflated row layout so callers reach its icon, three text views and a plain view
 * through typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * looks up every child by id in a fixed order and builds the object only when all five are found.
 * The constructor is private, so bind is the only way to get an instance. A missing child stops
 * binding with an exception naming its id.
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

public final class UserInfoTeamsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUserInfoTeamIcon;

  @NonNull
  public final TextView tvUserInfoTeamItem;

  @NonNull
  public final TextView tvUserInfoTeamMember;

  @NonNull
  public final TextView tvUserInfoTeamName;

  @NonNull
  public final View vUserInfoTeamItem;

  private UserInfoTeamsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUserInfoTeamIcon, @NonNull TextView tvUserInfoTeamItem,
      @NonNull TextView tvUserInfoTeamMember, @NonNull TextView tvUserInfoTeamName,
      @NonNull View vUserInfoTeamItem) {
    this.rootView = rootView;
    this.civUserInfoTeamIcon = civUserInfoTeamIcon;
    this.tvUserInfoTeamItem = tvUserInfoTeamItem;
    this.tvUserInfoTeamMember = tvUserInfoTeamMember;
    this.tvUserInfoTeamName = tvUserInfoTeamName;
    this.vUserInfoTeamItem = vUserInfoTeamItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoTeamsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is built without parent-derived layout params and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoTeamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater derive layout params
    // from the parent while still returning the row itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.user_info_teams_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoTeamsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was just
    // tried; for example, if the member text view is absent, id equals R.id.tvUserInfoTeamMember
    // and the message below names it.
    missingId: {
      id = R.id.civUserInfoTeamIcon;
      CircleImageView civUserInfoTeamIcon = rootView.findViewById(id);
      if (civUserInfoTeamIcon == null) {
        break missingId;
      }

      id = R.id.tvUserInfoTeamItem;
      TextView tvUserInfoTeamItem = rootView.findViewById(id);
      if (tvUserInfoTeamItem == null) {
        break missingId;
      }

      id = R.id.tvUserInfoTeamMember;
      TextView tvUserInfoTeamMember = rootView.findViewById(id);
      if (tvUserInfoTeamMember == null) {
        break missingId;
      }

      id = R.id.tvUserInfoTeamName;
      TextView tvUserInfoTeamName = rootView.findViewById(id);
      if (tvUserInfoTeamName == null) {
        break missingId;
      }

      id = R.id.vUserInfoTeamItem;
      View vUserInfoTeamItem = rootView.findViewById(id);
      if (vUserInfoTeamItem == null) {
        break missingId;
      }

      return new UserInfoTeamsItemBinding((ConstraintLayout) rootView, civUserInfoTeamIcon,
          tvUserInfoTeamItem, tvUserInfoTeamMember, tvUserInfoTeamName, vUserInfoTeamItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
