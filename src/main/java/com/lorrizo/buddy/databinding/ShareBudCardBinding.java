/*
 * Gives typed access to the share_bud_card layout under its RelativeLayout root. It covers an
 * inner ConstraintLayout, a title label, two background views and five image buttons for
 * cancelling, downloading and sharing. inflate delegates to bind. bind checks the nine views one
 * after another, in the same order as the constructor parameters, and throws on the first absent
 * one. Once built, the holder's fields are final and always non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ShareBudCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cslShareView;

  @NonNull
  public final ImageView ivBudCardSystemShare;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vSelectBackground;

  private ShareBudCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cslShareView, @NonNull ImageView ivBudCardSystemShare,
      @NonNull ImageView ivCancel, @NonNull ImageView ivDownload, @NonNull ImageView ivQq,
      @NonNull ImageView ivWechat, @NonNull TextView tvTitle, @NonNull View vBackground,
      @NonNull View vSelectBackground) {
    this.rootView = rootView;
    this.cslShareView = cslShareView;
    this.ivBudCardSystemShare = ivBudCardSystemShare;
    this.ivCancel = ivCancel;
    this.ivDownload = ivDownload;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
    this.vSelectBackground = vSelectBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBudCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root and sets its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBudCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets the inflater apply its layout params without adding the view;
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.share_bud_card, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBudCardBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is kept for the error below.
    int id;
    missingId: {
      // The inner ConstraintLayout is a descendant of the root, so the search of the whole tree
      // finds it at any depth.
      ConstraintLayout cslShareView = rootView.findViewById(R.id.csl_share_view);
      if (cslShareView == null) {
        id = R.id.csl_share_view;
        break missingId;
      }
      ImageView ivBudCardSystemShare = rootView.findViewById(R.id.iv_bud_card_system_share);
      if (ivBudCardSystemShare == null) {
        id = R.id.iv_bud_card_system_share;
        break missingId;
      }
      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        id = R.id.iv_cancel;
        break missingId;
      }
      ImageView ivDownload = rootView.findViewById(R.id.iv_download);
      if (ivDownload == null) {
        id = R.id.iv_download;
        break missingId;
      }
      ImageView ivQq = rootView.findViewById(R.id.iv_qq);
      if (ivQq == null) {
        id = R.id.iv_qq;
        break missingId;
      }
      ImageView ivWechat = rootView.findViewById(R.id.iv_wechat);
      if (ivWechat == null) {
        id = R.id.iv_wechat;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // Both background views are typed as plain View, so any view class with these IDs satisfies
      // the binding.
      View vBackground = rootView.findViewById(R.id.v_background);
      if (vBackground == null) {
        id = R.id.v_background;
        break missingId;
      }
      View vSelectBackground = rootView.findViewById(R.id.v_select_background);
      if (vSelectBackground == null) {
        id = R.id.v_select_background;
        break missingId;
      }
      // The root must be a RelativeLayout for this cast to succeed. Eight of the nine views share
      // ImageView or View types, so the argument order must match the constructor exactly.
      return new ShareBudCardBinding((RelativeLayout) rootView, cslShareView, ivBudCardSystemShare,
          ivCancel, ivDownload, ivQq, ivWechat, tvTitle, vBackground, vSelectBackground);
    }
    // Converts the saved ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
