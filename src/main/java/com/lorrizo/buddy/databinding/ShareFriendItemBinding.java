/*
 * Holds typed references for one row of the share_friend_item layout: a circular avatar, a status
 * image and a username label under a ConstraintLayout root. inflate creates the row, optionally
 * adds it to a parent, and hands it to bind. bind resolves the three views in order. If any is
 * missing, it throws a NullPointerException with that view's resource name instead of returning a
 * partial holder.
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

public final class ShareFriendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civShareFriend;

  @NonNull
  public final ImageView ivShareFriendStatus;

  @NonNull
  public final TextView tvShareFriendUsername;

  private ShareFriendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civShareFriend, @NonNull ImageView ivShareFriendStatus,
      @NonNull TextView tvShareFriendUsername) {
    this.rootView = rootView;
    this.civShareFriend = civShareFriend;
    this.ivShareFriendStatus = ivShareFriendStatus;
    this.tvShareFriendUsername = tvShareFriendUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params; the row is added to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.share_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFriendItemBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is kept for the error below.
    int id;
    missingId: {
      // The avatar must be a CircleImageView; the generic lookup is cast to the declared local
      // type.
      CircleImageView civShareFriend = rootView.findViewById(R.id.civ_share_friend);
      if (civShareFriend == null) {
        id = R.id.civ_share_friend;
        break missingId;
      }
      // Reached only when the avatar was found; each check gates the next lookup.
      ImageView ivShareFriendStatus = rootView.findViewById(R.id.iv_share_friend_status);
      if (ivShareFriendStatus == null) {
        id = R.id.iv_share_friend_status;
        break missingId;
      }
      TextView tvShareFriendUsername = rootView.findViewById(R.id.tv_share_friend_username);
      if (tvShareFriendUsername == null) {
        id = R.id.tv_share_friend_username;
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ShareFriendItemBinding((ConstraintLayout) rootView, civShareFriend,
          ivShareFriendStatus, tvShareFriendUsername);
    }
    // The message carries the resource name of the first missing view, not its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
