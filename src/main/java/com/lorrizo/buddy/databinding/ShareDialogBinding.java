/*
 * Wraps the share_dialog layout in an object with one non-null field per child. The layout has a
 * RelativeLayout root holding a ConstraintLayout share area, five image views, three text views
 * and two plain background views. Both inflate overloads inflate the layout unattached, add it to
 * the parent on request, and pass the root to bind. bind looks up the eleven children by id in
 * field order and throws, naming the first id not found, so a returned binding is always complete.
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

public final class ShareDialogBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind's cast requires the layout root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested ConstraintLayout found by id, distinct from the root.
   */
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
  public final TextView tvQq;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  /**
   * Plain View fields. bind does not check their class, so a view of any type with these ids is
   * accepted.
   */
  @NonNull
  public final View vBackground;

  @NonNull
  public final View vSelectBackground;

  private ShareDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cslShareView, @NonNull ImageView ivBudCardSystemShare,
      @NonNull ImageView ivCancel, @NonNull ImageView ivDownload, @NonNull ImageView ivQq,
      @NonNull ImageView ivWechat, @NonNull TextView tvQq, @NonNull TextView tvTitle,
      @NonNull TextView tvWechat, @NonNull View vBackground, @NonNull View vSelectBackground) {
    this.rootView = rootView;
    this.cslShareView = cslShareView;
    this.ivBudCardSystemShare = ivBudCardSystemShare;
    this.ivCancel = ivCancel;
    this.ivDownload = ivDownload;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.tvQq = tvQq;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.vBackground = vBackground;
    this.vSelectBackground = vSelectBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still set to that view's id, and no later view is
    // searched.
    missingId: {
      id = R.id.csl_share_view;
      ConstraintLayout cslShareView = rootView.findViewById(id);
      if (cslShareView == null) {
        break missingId;
      }

      id = R.id.iv_bud_card_system_share;
      ImageView ivBudCardSystemShare = rootView.findViewById(id);
      if (ivBudCardSystemShare == null) {
        break missingId;
      }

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

      id = R.id.iv_qq;
      ImageView ivQq = rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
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

      // This id is camel-case, unlike its neighbours, so the layout's id must match
      // R.id.vBackground exactly.
      id = R.id.vBackground;
      View vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.v_select_background;
      View vSelectBackground = rootView.findViewById(id);
      if (vSelectBackground == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ShareDialogBinding((RelativeLayout) rootView, cslShareView, ivBudCardSystemShare,
          ivCancel, ivDownload, ivQq, ivWechat, tvQq, tvTitle, tvWechat, vBackground,
          vSelectBackground);
    }
    // For example, a missing tv_wechat gives "Missing required view with ID:
    // com.lorrizo.buddy:id/tv_wechat".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning is what keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
