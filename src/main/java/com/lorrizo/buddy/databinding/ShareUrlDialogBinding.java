/*
 * Binds the share_url_dialog layout's views to typed final fields. Inflation goes through the
 * three-argument inflate, which always ends in bind. bind searches the root and its descendants
 * for each required ID in a fixed order and constructs the binding only if every search succeeds.
 * The root doubles as the outside field, so outside and getRoot give the same view.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ShareUrlDialogBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot, the single accessor that ViewBinding defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final HorizontalScrollView horizontal;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivDouyin;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivWechatShare;

  @NonNull
  public final LinearLayout llShareUrl;

  /**
   * Not a separate child: this holds the root view itself, cast in bind.
   */
  @NonNull
  public final ConstraintLayout outside;

  @NonNull
  public final TextView tvShare;

  private ShareUrlDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull HorizontalScrollView horizontal, @NonNull ImageView ivCopyLink,
      @NonNull ImageView ivDouyin, @NonNull ImageView ivMore, @NonNull ImageView ivQQ,
      @NonNull ImageView ivWechatShare, @NonNull LinearLayout llShareUrl,
      @NonNull ConstraintLayout outside, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.horizontal = horizontal;
    this.ivCopyLink = ivCopyLink;
    this.ivDouyin = ivDouyin;
    this.ivMore = ivMore;
    this.ivQQ = ivQQ;
    this.ivWechatShare = ivWechatShare;
    this.llShareUrl = llShareUrl;
    this.outside = outside;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareUrlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The result is not attached anywhere, and the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareUrlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind needs. When
    // attachToParent is true, the root is added to parent here, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.share_url_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareUrlDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The order of the lookups below decides which ID is reported when several views are missing.
    // For example, if both ivDouyin and tv_share are absent, only ivDouyin is named.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.horizontal;
      HorizontalScrollView horizontal = rootView.findViewById(id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.ivCopyLink;
      ImageView ivCopyLink = rootView.findViewById(id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = R.id.ivDouyin;
      ImageView ivDouyin = rootView.findViewById(id);
      if (ivDouyin == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivQQ;
      ImageView ivQQ = rootView.findViewById(id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.iv_wechat_share;
      ImageView ivWechatShare = rootView.findViewById(id);
      if (ivWechatShare == null) {
        break missingId;
      }

      id = R.id.ll_share_url;
      LinearLayout llShareUrl = rootView.findViewById(id);
      if (llShareUrl == null) {
        break missingId;
      }

      // If every earlier lookup succeeded, a root that is not a ConstraintLayout makes this cast
      // throw ClassCastException instead of the missing-view error.
      ConstraintLayout outside = (ConstraintLayout) rootView;

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      return new ShareUrlDialogBinding((ConstraintLayout) rootView, cancel, horizontal, ivCopyLink,
          ivDouyin, ivMore, ivQQ, ivWechatShare, llShareUrl, outside, tvShare);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
