/*
 * Holds typed references to the RelativeLayout root and eight child views of the
 * profile_share_friend layout, so callers reach them without repeated lookups. inflate builds the
 * view tree, attaches it to a parent if asked, and passes it to bind. bind resolves each child by
 * ID and either builds the holder or throws. Every field is final and set once in the private
 * constructor, so an instance can only come from bind.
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
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout.
 */
public final class ProfileShareFriendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final CircleImageView ivFriendAvatar;

  @NonNull
  public final ImageView ivProfileShareFriendClose;

  @NonNull
  public final ImageView ivShareCardQq;

  @NonNull
  public final ImageView ivShareCardWechat;

  @NonNull
  public final TextView tvBudId;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvShareFriend;

  /**
   * Private, so instances come only from bind, which has already checked that no view argument is
   * null.
   */
  private ProfileShareFriendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCopy,
      @NonNull CircleImageView ivFriendAvatar, @NonNull ImageView ivProfileShareFriendClose,
      @NonNull ImageView ivShareCardQq, @NonNull ImageView ivShareCardWechat,
      @NonNull TextView tvBudId, @NonNull TextView tvFriendName, @NonNull TextView tvShareFriend) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivFriendAvatar = ivFriendAvatar;
    this.ivProfileShareFriendClose = ivProfileShareFriendClose;
    this.ivShareCardQq = ivShareCardQq;
    this.ivShareCardWechat = ivShareCardWechat;
    this.tvBudId = tvBudId;
    this.tvFriendName = tvFriendName;
    this.tvShareFriend = tvShareFriend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; a non-null parent still
    // supplies the root's layout params. Because attachment happens just below, bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.profile_share_friend, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent with true
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileShareFriendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_copy;
      // findViewById searches the whole subtree under rootView, so a matching ID nested at any
      // depth is accepted.
      ImageView ivCopy = rootView.findViewById(R.id.iv_copy);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_friend_avatar;
      CircleImageView ivFriendAvatar = rootView.findViewById(R.id.iv_friend_avatar);
      if (ivFriendAvatar == null) {
        break missingId;
      }

      id = R.id.iv_profile_share_friend_close;
      ImageView ivProfileShareFriendClose = rootView.findViewById(R.id.iv_profile_share_friend_close);
      if (ivProfileShareFriendClose == null) {
        break missingId;
      }

      id = R.id.iv_share_card_qq;
      ImageView ivShareCardQq = rootView.findViewById(R.id.iv_share_card_qq);
      if (ivShareCardQq == null) {
        break missingId;
      }

      id = R.id.iv_share_card_wechat;
      ImageView ivShareCardWechat = rootView.findViewById(R.id.iv_share_card_wechat);
      if (ivShareCardWechat == null) {
        break missingId;
      }

      id = R.id.tv_bud_id;
      TextView tvBudId = rootView.findViewById(R.id.tv_bud_id);
      if (tvBudId == null) {
        break missingId;
      }

      id = R.id.tv_friend_name;
      TextView tvFriendName = rootView.findViewById(R.id.tv_friend_name);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = rootView.findViewById(R.id.tv_share_friend);
      if (tvShareFriend == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another type throws
      // ClassCastException here even when every child was found.
      return new ProfileShareFriendBinding((RelativeLayout) rootView, ivCopy, ivFriendAvatar,
          ivProfileShareFriendClose, ivShareCardQq, ivShareCardWechat, tvBudId, tvFriendName,
          tvShareFriend);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if iv_copy
    // and iv_friend_avatar resolve but iv_profile_share_friend_close does not, the message carries
    // the close button's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
