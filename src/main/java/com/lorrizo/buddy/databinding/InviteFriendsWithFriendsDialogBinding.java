/*
 * Binds the invite_friends_with_friends_dialog layout, whose root must be a ConstraintLayout, to a
 * holder with four ImageViews and the tv_title_2 TextView. Both inflate overloads route the root
 * to bind, which looks up the five views in declaration order and constructs the holder only if
 * every lookup succeeds. The first null lookup ends the search and becomes a NullPointerException
 * naming that id.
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

public final class InviteFriendsWithFriendsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivComicPopups;

  @NonNull
  public final ImageView ivShareCardQq;

  @NonNull
  public final ImageView ivShareCardWechat;

  @NonNull
  public final TextView tvTitle2;

  private InviteFriendsWithFriendsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClear, @NonNull ImageView ivComicPopups,
      @NonNull ImageView ivShareCardQq, @NonNull ImageView ivShareCardWechat,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivComicPopups = ivComicPopups;
    this.ivShareCardQq = ivShareCardQq;
    this.ivShareCardWechat = ivShareCardWechat;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendsWithFriendsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendsWithFriendsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false; addView then attaches it,
    // which is why parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.invite_friends_with_friends_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendsWithFriendsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a layout lacking only iv_clear fails on the first lookup, and the four later views
    // are never searched for.
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_comic_popups;
      ImageView ivComicPopups = rootView.findViewById(id);
      if (ivComicPopups == null) {
        break missingId;
      }

      id = R.id.iv_share_card_qq;
      ImageView ivShareCardQq = rootView.findViewById(id);
      if (ivShareCardQq == null) {
        break missingId;
      }

      id = R.id.iv_share_card_wechat;
      ImageView ivShareCardWechat = rootView.findViewById(id);
      if (ivShareCardWechat == null) {
        break missingId;
      }

      // findViewById checks the root and all its descendants, so tv_title_2 may sit at any depth.
      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root; any other class throws
      // ClassCastException here.
      return new InviteFriendsWithFriendsDialogBinding((ConstraintLayout) rootView, ivClear,
          ivComicPopups, ivShareCardQq, ivShareCardWechat, tvTitle2);
    }
    // Reached only by a break, so id holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
