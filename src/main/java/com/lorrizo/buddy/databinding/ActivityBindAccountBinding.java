/*
 * Gives typed access to the activity_bind_account layout: its ConstraintLayout root and fifteen
 * child views (three ConstraintLayouts, five ImageViews, five TextViews and two plain Views). The
 * inflate overloads build the tree and hand it to bind. bind finds every child by ID in a fixed
 * order and stops at the first one missing. Because the constructor is private and only bind calls
 * it, every instance holds all fifteen views, with no nulls.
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

public final class ActivityBindAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslOther;

  @NonNull
  public final ConstraintLayout cslQqBind;

  @NonNull
  public final ConstraintLayout cslWechatBind;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPhoneBind;

  @NonNull
  public final ImageView ivQqBind;

  @NonNull
  public final ImageView qqLogin;

  @NonNull
  public final TextView tvBindSubtitle;

  @NonNull
  public final TextView tvBindTitle;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQuickLogin;

  @NonNull
  public final TextView tvWechat;

  /**
   * Both line fields are typed as plain View, so only View methods are available on them unless
   * the caller casts.
   */
  @NonNull
  public final View vQuickLoginLineLeft;

  @NonNull
  public final View vQuickLoginLineRight;

  @NonNull
  public final ImageView wechatLogin;

  private ActivityBindAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslOther, @NonNull ConstraintLayout cslQqBind,
      @NonNull ConstraintLayout cslWechatBind, @NonNull ImageView ivLeft,
      @NonNull ImageView ivPhoneBind, @NonNull ImageView ivQqBind, @NonNull ImageView qqLogin,
      @NonNull TextView tvBindSubtitle, @NonNull TextView tvBindTitle, @NonNull TextView tvQq,
      @NonNull TextView tvQuickLogin, @NonNull TextView tvWechat,
      @NonNull View vQuickLoginLineLeft, @NonNull View vQuickLoginLineRight,
      @NonNull ImageView wechatLogin) {
    this.rootView = rootView;
    this.cslOther = cslOther;
    this.cslQqBind = cslQqBind;
    this.cslWechatBind = cslWechatBind;
    this.ivLeft = ivLeft;
    this.ivPhoneBind = ivPhoneBind;
    this.ivQqBind = ivQqBind;
    this.qqLogin = qqLogin;
    this.tvBindSubtitle = tvBindSubtitle;
    this.tvBindTitle = tvBindTitle;
    this.tvQq = tvQq;
    this.tvQuickLogin = tvQuickLogin;
    this.tvWechat = tvWechat;
    this.vQuickLoginLineLeft = vQuickLoginLineLeft;
    this.vQuickLoginLineRight = vQuickLoginLineRight;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the root is added by hand below
    // only when requested. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAccountBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break and can
    // be reported after it.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null one exits, so only the earliest missing view
      // is reported; for example, with both tv_qq and wechat_login absent, only tv_qq is named.
      id = R.id.csl_other;
      ConstraintLayout cslOther = rootView.findViewById(id);
      if (cslOther == null) {
        break missingId;
      }

      id = R.id.csl_qq_bind;
      ConstraintLayout cslQqBind = rootView.findViewById(id);
      if (cslQqBind == null) {
        break missingId;
      }

      id = R.id.csl_wechat_bind;
      ConstraintLayout cslWechatBind = rootView.findViewById(id);
      if (cslWechatBind == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_phone_bind;
      ImageView ivPhoneBind = rootView.findViewById(id);
      if (ivPhoneBind == null) {
        break missingId;
      }

      id = R.id.iv_qq_bind;
      ImageView ivQqBind = rootView.findViewById(id);
      if (ivQqBind == null) {
        break missingId;
      }

      id = R.id.qq_login;
      ImageView qqLogin = rootView.findViewById(id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.tv_bind_subtitle;
      TextView tvBindSubtitle = rootView.findViewById(id);
      if (tvBindSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_bind_title;
      TextView tvBindTitle = rootView.findViewById(id);
      if (tvBindTitle == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_quick_login;
      TextView tvQuickLogin = rootView.findViewById(id);
      if (tvQuickLogin == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.v_quick_login_line_left;
      View vQuickLoginLineLeft = rootView.findViewById(id);
      if (vQuickLoginLineLeft == null) {
        break missingId;
      }

      id = R.id.v_quick_login_line_right;
      View vQuickLoginLineRight = rootView.findViewById(id);
      if (vQuickLoginLineRight == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      ImageView wechatLogin = rootView.findViewById(id);
      if (wechatLogin == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityBindAccountBinding((ConstraintLayout) rootView, cslOther, cslQqBind,
          cslWechatBind, ivLeft, ivPhoneBind, ivQqBind, qqLogin, tvBindSubtitle, tvBindTitle, tvQq,
          tvQuickLogin, tvWechat, vQuickLoginLineLeft, vQuickLoginLineRight, wechatLogin);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form, so a missing tv_wechat
    // yields a message ending in ":id/tv_wechat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
