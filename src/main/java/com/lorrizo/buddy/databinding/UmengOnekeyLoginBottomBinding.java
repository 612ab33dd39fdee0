/*
 * Binds a bottom panel layout rooted at a ConstraintLayout to six children: two ImageViews, a
 * LinearLayout and three TextViews. The ids are in snake case, such as tv_quick_login, and the
 * fields are their camelCase forms. inflate produces the tree, optionally adds it to a parent, and
 * hands the root to bind. bind resolves each id in order and throws naming the first id not found.
 * The returned instance is immutable, with every field non-null.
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

public final class UmengOnekeyLoginBottomBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed by getRoot; the six child fields were found under it.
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

  /**
   * Only bind calls this, after confirming every view exists.
   */
  private UmengOnekeyLoginBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQqLogin, @NonNull ImageView ivWechatLogin,
      @NonNull LinearLayout llAgreement, @NonNull TextView tvAgree, @NonNull TextView tvPrivacy,
      @NonNull TextView tvQuickLogin) {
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

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static UmengOnekeyLoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengOnekeyLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so it returns the panel's own root. addView does the attaching
    // on request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.umeng_onekey_login_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengOnekeyLoginBottomBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found when the block is left early.
    int id;
    // id is reassigned before each lookup, so on break it names the first missing view in the
    // order iv_qq_login through tv_quick_login.
    missingId: {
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

      // Casting fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new UmengOnekeyLoginBottomBinding((ConstraintLayout) rootView, ivQqLogin, ivWechatLogin,
          llAgreement, tvAgree, tvPrivacy, tvQuickLogin);
    }
    // Converts the failing id to package:id/entry form. If both tv_agree and tv_privacy are
    // absent, the message names tv_agree only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
