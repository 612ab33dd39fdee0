/*
 * Connects LoginActivity's view fields and click handlers to a layout's views. The constructor
 * looks up each view by id, assigns it to the matching field and sets a click listener that calls
 * the activity's handler, and unbind undoes all of it. The four clickable views are also kept in
 * this binding so their listeners can be removed later; ivLogin has no handler and is only
 * assigned.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131231084;

  private View view2131231054;

  private View view2131231241;

  private View view2131231042;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Given only an activity, the binding searches the window's decor view for every view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error thrown when the view is
    // missing or has another type.
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'wechatLoginButton' and method 'wechatLogin'");
    target.wechatLoginButton = Utils.castView(view, R.id.iv_wechat_login, "field 'wechatLoginButton'", ImageView.class);
    view2131231084 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "field 'qqLoginButton' and method 'qqLogin'");
    target.qqLoginButton = Utils.castView(view, R.id.iv_qq_login, "field 'qqLoginButton'", ImageView.class);
    view2131231054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqLogin();
      }
    });
    target.ivLogin = Utils.findRequiredViewAsType(source, R.id.iv_login, "field 'ivLogin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'tvAgreementClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view2131231241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAgreementClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'next'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    view2131231042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind is rejected, because clearing target marks this binding as already used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wechatLoginButton = null;
    target.qqLoginButton = null;
    target.ivLogin = null;
    target.tvAgreement = null;
    target.ivNext = null;

    // Removing the listeners means the views no longer refer back to the activity through them.
    view2131231084.setOnClickListener(null);
    view2131231084 = null;
    view2131231054.setOnClickListener(null);
    view2131231054 = null;
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131231042.setOnClickListener(null);
    view2131231042 = null;
  }
}
