/*
 * Holds typed references to one friend-relationship item layout: a ConstraintLayout root with two
 * ImageViews and a TextView. inflate inflates the layout detached, adds it to the parent only when
 * asked, and then calls bind. bind resolves the three ids in turn and builds an instance only when
 * all are found; it throws for the first one missing.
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

/**
 * Fields are final and non-null, so an instance can be reused for the life of its root view
 * without checking them again.
 */
public final class UserInfoFriendRelationshipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserInfoFriendRelationshipBigIcon;

  @NonNull
  public final ImageView ivUserInfoFriendRelationshipNew;

  @NonNull
  public final TextView tvUserInfoFriendRelationshipTitle;

  private UserInfoFriendRelationshipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserInfoFriendRelationshipBigIcon,
      @NonNull ImageView ivUserInfoFriendRelationshipNew,
      @NonNull TextView tvUserInfoFriendRelationshipTitle) {
    this.rootView = rootView;
    this.ivUserInfoFriendRelationshipBigIcon = ivUserInfoFriendRelationshipBigIcon;
    this.ivUserInfoFriendRelationshipNew = ivUserInfoFriendRelationshipNew;
    this.tvUserInfoFriendRelationshipTitle = tvUserInfoFriendRelationshipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoFriendRelationshipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item's root gets no layout parameters from a container; the
    // three-argument overload is for list-style hosts that supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoFriendRelationshipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so bind receives the item root.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.user_info_friend_relationship_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoFriendRelationshipItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The ids are checked in field order, so with several ids missing, the reported one is
    // whichever comes first here.
    missingId: {
      id = R.id.iv_user_info_friend_relationship_big_icon;
      ImageView ivUserInfoFriendRelationshipBigIcon = rootView.findViewById(id);
      if (ivUserInfoFriendRelationshipBigIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_info_friend_relationship_new;
      ImageView ivUserInfoFriendRelationshipNew = rootView.findViewById(id);
      if (ivUserInfoFriendRelationshipNew == null) {
        break missingId;
      }

      id = R.id.tv_user_info_friend_relationship_title;
      TextView tvUserInfoFriendRelationshipTitle = rootView.findViewById(id);
      if (tvUserInfoFriendRelationshipTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The root must be a ConstraintLayout, or
      // the cast throws.
      return new UserInfoFriendRelationshipItemBinding((ConstraintLayout) rootView,
          ivUserInfoFriendRelationshipBigIcon, ivUserInfoFriendRelationshipNew,
          tvUserInfoFriendRelationshipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException that names the id, instead of as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
