/*
 * Binds the fragment's five ImageViews from the inflated layout and gives each a debouncing click
 * listener that calls the matching @OnClick handler. Each view is also kept in a field so that
 * unbind can remove its listener. unbind clears the fields and listeners and may run only once per
 * binding.
 */
package com.lorrizo.buddy.test;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class WechatTestFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private WechatTestFragment target;

  /**
   * Kept only so unbind can detach the listeners later.
   */
  private View wechatShareView;
  private View sendShareView;
  private View qqShareView;
  private View saveShareView;
  private View phoneCaseView;

  @UiThread
  public WechatTestFragment_ViewBinding(final WechatTestFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text names the field and method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_wechat_share, "field 'ivWechatShare' and method 'onIvWechatShareClicked'");
    // Checks that the found view is an ImageView before assigning the fragment field.
    target.ivWechatShare = Utils.castView(view, R.id.iv_wechat_share, "field 'ivWechatShare'", ImageView.class);
    wechatShareView = view;
    // ButterKnife's debouncing listener drops a second click that arrives right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvWechatShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_share, "field 'ivSendShare' and method 'onIvSendShareClicked'");
    target.ivSendShare = Utils.castView(view, R.id.iv_send_share, "field 'ivSendShare'", ImageView.class);
    sendShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvSendShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_share, "field 'ivQqShare' and method 'onIvQqShareClicked'");
    target.ivQqShare = Utils.castView(view, R.id.iv_qq_share, "field 'ivQqShare'", ImageView.class);
    qqShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvQqShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save_share, "field 'ivSaveShare' and method 'onIvSaveShareClicked'");
    target.ivSaveShare = Utils.castView(view, R.id.iv_save_share, "field 'ivSaveShare'", ImageView.class);
    saveShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvSaveShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_case, "field 'ivPhoneCase' and method 'onIvPhoneCaseClicked'");
    target.ivPhoneCase = Utils.castView(view, R.id.iv_phone_case, "field 'ivPhoneCase'", ImageView.class);
    phoneCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvPhoneCaseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatTestFragment target = this.target;
    // A second unbind fails here instead of dereferencing views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call sees the binding as released.
    this.target = null;

    // The fragment no longer holds views after unbinding.
    target.ivWechatShare = null;
    target.ivSendShare = null;
    target.ivQqShare = null;
    target.ivSaveShare = null;
    target.ivPhoneCase = null;

    // The anonymous listeners capture target, so they are removed before the view references are
    // dropped.
    wechatShareView.setOnClickListener(null);
    wechatShareView = null;
    sendShareView.setOnClickListener(null);
    sendShareView = null;
    qqShareView.setOnClickListener(null);
    qqShareView = null;
    saveShareView.setOnClickListener(null);
    saveShareView = null;
    phoneCaseView.setOnClickListener(null);
    phoneCaseView = null;
  }
}
