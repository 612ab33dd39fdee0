/*
 * Binds the invite_friends_dialog layout, whose root must be a ConstraintLayout, to a holder with
 * four ImageViews and two TextViews found by id under that root. Either inflate overload produces
 * the root, optionally adds it to parent, and passes it to bind, which resolves the six views in a
 * fixed order. The holder is built only when all six are found; otherwise a NullPointerException
 * names the first missing id, so callers never see a partly filled holder.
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

public final class InviteFriendsDialogBinding implements ViewBinding {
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
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private InviteFriendsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClear, @NonNull ImageView ivComicPopups,
      @NonNull ImageView ivShareCardQq, @NonNull ImageView ivShareCardWechat,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivComicPopups = ivComicPopups;
    this.ivShareCardQq = ivShareCardQq;
    this.ivShareCardWechat = ivShareCardWechat;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog root rather than parent, so bind gets the
    // view it casts; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.invite_friends_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if iv_share_card_qq and tv_title_2 are both absent, the third lookup breaks out
    // with id still set to R.id.iv_share_card_qq, so only that name is reported.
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

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, even when all six
      // views were found.
      return new InviteFriendsDialogBinding((ConstraintLayout) rootView, ivClear, ivComicPopups,
          ivShareCardQq, ivShareCardWechat, tvTitle1, tvTitle2);
    }
    // getResourceName yields the qualified package:id/entry form, so the message names the exact
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
