/*
 * Holds the icon and label of the user_info_add_friend_layout layout so callers reach them without
 * further lookups. Both inflate overloads end in bind, which resolves the two children by id. It
 * builds the holder only when both exist, and otherwise throws a NullPointerException naming the
 * missing id. The root is cast to ConstraintLayout and returned by getRoot.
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

public final class UserInfoAddFriendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserInfoAddFriendIcon;

  @NonNull
  public final TextView tvUserInfoAddFriend;

  private UserInfoAddFriendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserInfoAddFriendIcon, @NonNull TextView tvUserInfoAddFriend) {
    this.rootView = rootView;
    this.ivUserInfoAddFriendIcon = ivUserInfoAddFriendIcon;
    this.tvUserInfoAddFriend = tvUserInfoAddFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoAddFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoAddFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself while parent still supplies layout
    // params. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.user_info_add_friend_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoAddFriendLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_user_info_add_friend_icon;
      ImageView ivUserInfoAddFriendIcon = (ImageView) rootView.findViewById(id);
      if (ivUserInfoAddFriendIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_info_add_friend;
      TextView tvUserInfoAddFriend = (TextView) rootView.findViewById(id);
      if (tvUserInfoAddFriend == null) {
        break missingId;
      }

      return new UserInfoAddFriendLayoutBinding((ConstraintLayout) rootView,
          ivUserInfoAddFriendIcon, tvUserInfoAddFriend);
    }
    // id holds the lookup that failed. If the icon is missing, the text view is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
