/*
 * Gives typed access to the views of the team_manage_member_list layout: seven views found by id
 * under a ConstraintLayout root, including a nested ConstraintLayout, a CircleImageView, an
 * ImageView and four TextViews. The inflate overloads build the tree, optionally add it to a
 * parent, and call bind. bind resolves the ids in order and throws at the first missing one;
 * otherwise it builds the object through the private constructor, so each field is non-null.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TeamManageMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteMemberIcon;

  @NonNull
  public final TextView isMe;

  /**
   * Found by id like the other children, unlike the root, which is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout logoLayout;

  @NonNull
  public final CircleImageView memberIcon;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView setToManager;

  @NonNull
  public final TextView teamRole;

  private TeamManageMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteMemberIcon, @NonNull TextView isMe,
      @NonNull ConstraintLayout logoLayout, @NonNull CircleImageView memberIcon,
      @NonNull TextView memberName, @NonNull TextView setToManager, @NonNull TextView teamRole) {
    this.rootView = rootView;
    this.deleteMemberIcon = deleteMemberIcon;
    this.isMe = isMe;
    this.logoLayout = logoLayout;
    this.memberIcon = memberIcon;
    this.memberName = memberName;
    this.setToManager = setToManager;
    this.teamRole = teamRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamManageMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamManageMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment is explicit below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.team_manage_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamManageMemberListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with id naming it.
    int id;
    missingId: {
      id = R.id.deleteMemberIcon;
      ImageView deleteMemberIcon = rootView.findViewById(id);
      if (deleteMemberIcon == null) {
        break missingId;
      }

      id = R.id.isMe;
      TextView isMe = rootView.findViewById(id);
      if (isMe == null) {
        break missingId;
      }

      id = R.id.logoLayout;
      ConstraintLayout logoLayout = rootView.findViewById(id);
      if (logoLayout == null) {
        break missingId;
      }

      // The ids memberIcon, memberName and teamRole are also used by TeamHomeMemberOldListBinding.
      // Each bind searches only its own rootView subtree, so the shared ids do not clash.
      id = R.id.memberIcon;
      CircleImageView memberIcon = rootView.findViewById(id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.memberName;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.setToManager;
      TextView setToManager = rootView.findViewById(id);
      if (setToManager == null) {
        break missingId;
      }

      id = R.id.teamRole;
      TextView teamRole = rootView.findViewById(id);
      if (teamRole == null) {
        break missingId;
      }

      // The root is cast without a check. A non-ConstraintLayout root passes every lookup and then
      // throws ClassCastException here.
      return new TeamManageMemberListBinding((ConstraintLayout) rootView, deleteMemberIcon, isMe,
          logoLayout, memberIcon, memberName, setToManager, teamRole);
    }
    // For example, if isMe and teamRole are both missing, only isMe is named, because the block
    // exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
