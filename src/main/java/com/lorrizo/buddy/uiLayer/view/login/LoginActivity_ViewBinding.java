/*
 * Binds LoginActivity's @BindView fields to views in its layout and routes clicks on seven views
 * to onViewClicked, then undoes all of it in unbind. Each required lookup throws an exception
 * naming the field when the id is missing or the type does not match. Views that carry listeners
 * are also kept in fields of their own, so unbind can detach them after the activity's fields are
 * cleared. The constructor must run before unbind, and unbind can run only once.
 */
package com.lorrizo.buddy.uiLayer.view.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * References to the seven clickable views, kept apart from the target's fields so that unbind
   * can remove their listeners.
   */
  private View cslWechatBindView;
  private View ivPhoneBindView;
  private View ivQqBindView;
  private View tvAgreeView;
  private View tvPrivacyView;
  private View ivLeftView;
  private View cslQqBindView;

  /**
   * Searches from the window's decor view, so it must run after setContentView, as
   * LoginActivity.onCreate does through ButterKnife.bind. Run earlier, the required ids would not
   * be found.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvBud = Utils.findRequiredViewAsType(source, R.id.tv_bud, "field 'tvBud'", TextView.class);
    target.tvBudSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_bud_subtitle, "field 'tvBudSubtitle'", TextView.class);
    target.tvWelcomeBud = Utils.findRequiredViewAsType(source, R.id.tv_welcome_bud, "field 'tvWelcomeBud'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.wechatLogin = Utils.findRequiredViewAsType(source, R.id.wechat_login, "field 'wechatLogin'", ImageView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    View view;
    // Clickable views are fetched as plain View and then cast, so the same instance gets the
    // listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.csl_wechat_bind, "field 'cslWechatBind' and method 'onViewClicked'");
    target.cslWechatBind = Utils.castView(view, R.id.csl_wechat_bind, "field 'cslWechatBind'", ConstraintLayout.class);
    cslWechatBindView = view;
    // The debounced listener forwards to onViewClicked, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQuickLogin = Utils.findRequiredViewAsType(source, R.id.tv_quick_login, "field 'tvQuickLogin'", TextView.class);
    // The two divider lines are bound as plain View, so no cast or type check is done on them.
    target.vQuickLoginLineLeft = Utils.findRequiredView(source, R.id.v_quick_login_line_left, "field 'vQuickLoginLineLeft'");
    target.vQuickLoginLineRight = Utils.findRequiredView(source, R.id.v_quick_login_line_right, "field 'vQuickLoginLineRight'");
    // Taps here reach oneKeyLogin through onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_phone_bind, "field 'ivPhoneBind' and method 'onViewClicked'");
    target.ivPhoneBind = Utils.castView(view, R.id.iv_phone_bind, "field 'ivPhoneBind'", ImageView.class);
    ivPhoneBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_bind, "field 'ivQqBind' and method 'onViewClicked'");
    target.ivQqBind = Utils.castView(view, R.id.iv_qq_bind, "field 'ivQqBind'", ImageView.class);
    ivQqBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    // iv_left uses the same handler, where onViewClicked finishes the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.qqLogin = Utils.findRequiredViewAsType(source, R.id.qq_login, "field 'qqLogin'", ImageView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    // This container and iv_qq_bind both end in qqLogin.
    view = Utils.findRequiredView(source, R.id.csl_qq_bind, "field 'cslQqBind' and method 'onViewClicked'");
    target.cslQqBind = Utils.castView(view, R.id.csl_qq_bind, "field 'cslQqBind'", ConstraintLayout.class);
    cslQqBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cslOther = Utils.findRequiredViewAsType(source, R.id.csl_other, "field 'cslOther'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvBud = null;
    target.tvBudSubtitle = null;
    target.tvWelcomeBud = null;
    target.ivAvatar = null;
    target.wechatLogin = null;
    target.tvWechat = null;
    target.cslWechatBind = null;
    target.tvQuickLogin = null;
    target.vQuickLoginLineLeft = null;
    target.vQuickLoginLineRight = null;
    target.ivPhoneBind = null;
    target.ivQqBind = null;
    target.tvAgree = null;
    target.tvPrivacy = null;
    target.llAgreement = null;
    target.ivLeft = null;
    target.qqLogin = null;
    target.tvQq = null;
    target.cslQqBind = null;
    target.cslOther = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    cslWechatBindView.setOnClickListener(null);
    cslWechatBindView = null;
    ivPhoneBindView.setOnClickListener(null);
    ivPhoneBindView = null;
    ivQqBindView.setOnClickListener(null);
    ivQqBindView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    cslQqBindView.setOnClickListener(null);
    cslQqBindView = null;
  }
}
