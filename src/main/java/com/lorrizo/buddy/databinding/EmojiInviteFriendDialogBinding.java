/*
 * Binds the emoji_invite_friend_dialog layout. inflate builds it, bind finds the four image views
 * and one text view under the root by id, and the private constructor stores them with the root as
 * final fields. bind returns an instance only after every lookup is non-null, so callers can use
 * each field without null checks.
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

@SuppressWarnings("all")
public final class EmojiInviteFriendDialogBinding implements ViewBinding {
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

  private EmojiInviteFriendDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static EmojiInviteFriendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiInviteFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that the root receives layout params from it. Attachment is left
    // to the addView step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.emoji_invite_friend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiInviteFriendDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception after the block can name the missing view.
    int id;
    // Lookups run in declaration order and the first null breaks out, so later views are never
    // searched.
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_comic_popups;
      ImageView ivComicPopups = (ImageView) rootView.findViewById(id);
      if (ivComicPopups == null) {
        break missingId;
      }

      id = R.id.iv_share_card_qq;
      ImageView ivShareCardQq = (ImageView) rootView.findViewById(id);
      if (ivShareCardQq == null) {
        break missingId;
      }

      id = R.id.iv_share_card_wechat;
      ImageView ivShareCardWechat = (ImageView) rootView.findViewById(id);
      if (ivShareCardWechat == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException when the layout root is not a
      // ConstraintLayout.
      return new EmojiInviteFriendDialogBinding((ConstraintLayout) rootView, ivClear, ivComicPopups,
          ivShareCardQq, ivShareCardWechat, tvTitle2);
    }
    // Example: with iv_share_card_qq missing, ivClear and ivComicPopups are found and id remains
    // R.id.iv_share_card_qq, which getResourceName turns into package:id/iv_share_card_qq for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
