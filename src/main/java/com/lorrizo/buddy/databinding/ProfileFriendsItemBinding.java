/*
 * Wraps the root of profile_friends_item together with a circular avatar, a cover image and a name
 * text. inflate creates the view and bind finds the three children by snake_case ids in field
 * order. The first absent one stops the lookup and is reported by resource name in a
 * NullPointerException. Only a full set reaches the private constructor.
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

public final class ProfileFriendsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a CircleImageView from the hdodenhof library, found by the id civ_friend_avatar.
   */
  @NonNull
  public final CircleImageView civFriendAvatar;

  @NonNull
  public final ImageView ivFriendAvatarCover;

  @NonNull
  public final TextView tvName;

  private ProfileFriendsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFriendAvatar, @NonNull ImageView ivFriendAvatarCover,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civFriendAvatar = civFriendAvatar;
    this.ivFriendAvatarCover = ivFriendAvatarCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.profile_friends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFriendsItemBinding bind(@NonNull View rootView) {
    // This keeps the id of the lookup in progress, for use by the error path after the block.
    int id;
    missingId: {
      // These ids are snake_case while the fields are camelCase, so a rename in the layout must
      // change these constants too.
      id = R.id.civ_friend_avatar;
      CircleImageView civFriendAvatar = rootView.findViewById(R.id.civ_friend_avatar);
      if (civFriendAvatar == null) {
        break missingId;
      }

      id = R.id.iv_friend_avatar_cover;
      ImageView ivFriendAvatarCover = rootView.findViewById(R.id.iv_friend_avatar_cover);
      if (ivFriendAvatarCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast directly, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ProfileFriendsItemBinding((ConstraintLayout) rootView, civFriendAvatar,
          ivFriendAvatarCover, tvName);
    }
    // For example, an absent name view gives "Missing required view with ID:
    // com.lorrizo.buddy:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Since the avatar is checked first, a layout that lacks both the avatar and the cover reports
    // civ_friend_avatar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
