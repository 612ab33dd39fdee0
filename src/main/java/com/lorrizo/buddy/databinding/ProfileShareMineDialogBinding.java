/*
 * Turns one layout resource into a holder with typed, final references to its RelativeLayout root,
 * four ImageViews and one TextView, so callers read fields instead of searching the tree. Both
 * inflate overloads create the view tree and pass it to bind, which resolves every child by id in
 * a fixed order and hands the results to the private constructor. bind can also be called on a
 * tree inflated elsewhere, and the resulting holder stays tied to that one tree.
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

public final class ProfileShareMineDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShareCardQq;

  @NonNull
  public final ImageView ivShareCardWechat;

  @NonNull
  public final ImageView ivShareMineCenterImage;

  @NonNull
  public final ImageView ivShareMineCloseq;

  @NonNull
  public final TextView tvShareMineTitle;

  private ProfileShareMineDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShareCardQq, @NonNull ImageView ivShareCardWechat,
      @NonNull ImageView ivShareMineCenterImage, @NonNull ImageView ivShareMineCloseq,
      @NonNull TextView tvShareMineTitle) {
    this.rootView = rootView;
    this.ivShareCardQq = ivShareCardQq;
    this.ivShareCardWechat = ivShareCardWechat;
    this.ivShareMineCenterImage = ivShareMineCenterImage;
    this.ivShareMineCloseq = ivShareMineCloseq;
    this.tvShareMineTitle = tvShareMineTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileShareMineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileShareMineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params suited to
    // the parent's type without adding the view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.profile_share_mine_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true but parent is null, this call throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileShareMineDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.iv_share_mine_center_image;
      ImageView ivShareMineCenterImage = rootView.findViewById(R.id.iv_share_mine_center_image);
      if (ivShareMineCenterImage == null) {
        break missingId;
      }

      id = R.id.iv_share_mine_closeq;
      ImageView ivShareMineCloseq = rootView.findViewById(R.id.iv_share_mine_closeq);
      if (ivShareMineCloseq == null) {
        break missingId;
      }

      id = R.id.tv_share_mine_title;
      TextView tvShareMineTitle = rootView.findViewById(R.id.tv_share_mine_title);
      if (tvShareMineTitle == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type throws ClassCastException here
      // even after all five children were found.
      return new ProfileShareMineDialogBinding((RelativeLayout) rootView, ivShareCardQq,
          ivShareCardWechat, ivShareMineCenterImage, ivShareMineCloseq, tvShareMineTitle);
    }
    // Example: if the first lookup succeeds and the second fails, id still holds
    // R.id.iv_share_card_wechat, so that entry's full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
