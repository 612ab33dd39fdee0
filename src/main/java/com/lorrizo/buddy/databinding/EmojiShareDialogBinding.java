/*
 * Binds the emoji_share_dialog layout, whose root is a ConstraintLayout holding six required image
 * views. The inflate overloads create the view tree and pass its root to bind. bind fetches each
 * image view by id in a fixed order and builds the binding only when all six exist; otherwise it
 * throws with the resource name of the first one absent.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

@SuppressWarnings("all")
public final class EmojiShareDialogBinding implements ViewBinding {
  /**
   * getRoot exposes this view so the caller can install the whole tree at once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivEmojiShare;

  @NonNull
  public final ImageView ivShareCardClose;

  @NonNull
  public final ImageView ivShareCardQq;

  @NonNull
  public final ImageView ivShareCardWechat;

  @NonNull
  public final ImageView ivSystemShare;

  private EmojiShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDownload,
      @NonNull ImageView ivEmojiShare, @NonNull ImageView ivShareCardClose,
      @NonNull ImageView ivShareCardQq, @NonNull ImageView ivShareCardWechat,
      @NonNull ImageView ivSystemShare) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivEmojiShare = ivEmojiShare;
    this.ivShareCardClose = ivShareCardClose;
    this.ivShareCardQq = ivShareCardQq;
    this.ivShareCardWechat = ivShareCardWechat;
    this.ivSystemShare = ivSystemShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves the caller to add getRoot()
    // wherever the content belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout root; attaching
    // to the parent is done separately when requested.
    View root = inflater.inflate(R.layout.emoji_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiShareDialogBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one reported as missing.
    int id;
    missingId: {
      id = R.id.iv_download;
      // findViewById searches rootView and all its descendants. A view with this id but a type
      // other than ImageView throws ClassCastException here instead of breaking.
      ImageView ivDownload = (ImageView) rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_emoji_share;
      ImageView ivEmojiShare = (ImageView) rootView.findViewById(id);
      if (ivEmojiShare == null) {
        break missingId;
      }

      id = R.id.iv_share_card_close;
      ImageView ivShareCardClose = (ImageView) rootView.findViewById(id);
      if (ivShareCardClose == null) {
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

      id = R.id.iv_system_share;
      ImageView ivSystemShare = (ImageView) rootView.findViewById(id);
      if (ivSystemShare == null) {
        break missingId;
      }

      return new EmojiShareDialogBinding((ConstraintLayout) rootView, ivDownload, ivEmojiShare,
          ivShareCardClose, ivShareCardQq, ivShareCardWechat, ivSystemShare);
    }
    // Example: if iv_system_share is missing, the five earlier lookups succeed and id is
    // R.id.iv_system_share, so the thrown NullPointerException names package:id/iv_system_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
