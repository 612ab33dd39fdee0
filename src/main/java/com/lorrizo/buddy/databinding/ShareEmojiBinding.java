/*
 * Wraps the share_emoji layout, whose root is itself a ConstraintLayout, in an object with typed
 * fields. The fields cover the root, four image views, three text views and a selection background
 * view. The inflate overloads inflate the layout unattached, optionally add it to a parent, and
 * call bind. bind takes the root as the emoji view without a lookup, then finds the other eight
 * children in field order and throws, naming the first id not found.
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

public final class ShareEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout csCreateEmojiView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShareCardQq;

  @NonNull
  public final ImageView ivShareCardWechat;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final View vSelectBackground;

  private ShareEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csCreateEmojiView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivDownload, @NonNull ImageView ivShareCardQq,
      @NonNull ImageView ivShareCardWechat, @NonNull TextView tvQq, @NonNull TextView tvTitle,
      @NonNull TextView tvWechat, @NonNull View vSelectBackground) {
    this.rootView = rootView;
    this.csCreateEmojiView = csCreateEmojiView;
    this.ivCancel = ivCancel;
    this.ivDownload = ivDownload;
    this.ivShareCardQq = ivShareCardQq;
    this.ivShareCardWechat = ivShareCardWechat;
    this.tvQq = tvQq;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.vSelectBackground = vSelectBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_emoji, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareEmojiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // There is no findViewById call here; the root is cast directly. A non-ConstraintLayout root
      // throws ClassCastException before any lookup, and this field can never take the break.
      ConstraintLayout csCreateEmojiView = (ConstraintLayout) rootView;

      // From here each lookup records its id first, so the message after the block names the first
      // absent child.
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      // Uses iv_share_card_qq, while ShareDialogBinding finds its QQ image under iv_qq; the two
      // layouts use different ids.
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

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.v_select_background;
      View vSelectBackground = rootView.findViewById(id);
      if (vSelectBackground == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as csCreateEmojiView.
      return new ShareEmojiBinding((ConstraintLayout) rootView, csCreateEmojiView, ivCancel,
          ivDownload, ivShareCardQq, ivShareCardWechat, tvQq, tvTitle, tvWechat, vSelectBackground);
    }
    // For example, a missing tv_qq gives "Missing required view with ID:
    // com.lorrizo.buddy:id/tv_qq".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that a returned binding has no null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
