/*
 * Wraps the view tree of the quick_login_layout resource so callers reach its six child views as
 * typed fields instead of repeated lookups. Either inflate overload builds the tree and passes its
 * root to bind. bind resolves every required child once and stops with a NullPointerException
 * naming the first id it cannot find. The object holds only final references, so one binding
 * serves the whole life of the inflated tree.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class QuickLoginLayoutBinding implements ViewBinding {
  /**
   * Filled by casting whatever view bind receives, so a layout whose root is not a
   * ConstraintLayout throws ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQqLogin;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvQuickLogin;

  private QuickLoginLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQqLogin,
      @NonNull ImageView ivWechatLogin, @NonNull LinearLayout llAgreement,
      @NonNull TextView tvAgree, @NonNull TextView tvPrivacy, @NonNull TextView tvQuickLogin) {
    this.rootView = rootView;
    this.ivQqLogin = ivQqLogin;
    this.ivWechatLogin = ivWechatLogin;
    this.llAgreement = llAgreement;
    this.tvAgree = tvAgree;
    this.tvPrivacy = tvPrivacy;
    this.tvQuickLogin = tvQuickLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes cannot become layout params and the view is
    // not attached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent only
    // supplies layout params, and attaching is done separately so that bind receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.quick_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickLoginLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after any break, it still holds the failing id; e.g.
      // a missing tv_privacy leaves id equal to R.id.tv_privacy for the message below.
      id = R.id.iv_qq_login;
      ImageView ivQqLogin = rootView.findViewById(id);
      if (ivQqLogin == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_quick_login;
      TextView tvQuickLogin = rootView.findViewById(id);
      if (tvQuickLogin == null) {
        break missingId;
      }

      return new QuickLoginLayoutBinding((ConstraintLayout) rootView, ivQqLogin, ivWechatLogin,
          llAgreement, tvAgree, tvPrivacy, tvQuickLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
