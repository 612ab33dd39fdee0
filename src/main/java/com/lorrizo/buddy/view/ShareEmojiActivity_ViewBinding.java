/*
 * Connects the screen's views to the activity: seven image buttons and the back button get click
 * listeners that call the matching activity method. Those seven buttons, the watermark image and
 * the watermark layout are stored in the activity's fields. All lookups run once in the
 * constructor and throw on any missing id or wrong view type, and unbind clears the fields and
 * listeners exactly once.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class ShareEmojiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as already unbound.
   */
  private ShareEmojiActivity target;

  private View viewWechatShare;

  private View viewWechatMoments;

  private View viewQqShare;

  private View viewQqQzone;

  private View viewPhoneCase;

  private View viewWechat;

  private View viewQq;

  /**
   * Kept only so unbind can remove its listener; the activity has no field for the back button.
   */
  private View viewBackForward;

  @UiThread
  public ShareEmojiActivity_ViewBinding(ShareEmojiActivity target) {
    // Searches the whole decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareEmojiActivity_ViewBinding(final ShareEmojiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_wechat_share, "field 'ivWechatShare' and method 'onIvWechatShareClicked'");
    target.ivWechatShare = Utils.castView(view, R.id.iv_wechat_share, "field 'ivWechatShare'", ImageView.class);
    viewWechatShare = view;
    // The debouncing listener ignores any tap that arrives before its posted re-enable has run on
    // the main thread, which keeps a double tap from starting two shares or logging two analytics
    // events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvWechatShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_moments, "field 'ivWechatMoments' and method 'onIvWechatMomentsClicked'");
    target.ivWechatMoments = Utils.castView(view, R.id.iv_wechat_moments, "field 'ivWechatMoments'", ImageView.class);
    viewWechatMoments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvWechatMomentsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_share, "field 'ivQqShare' and method 'onIvQqShareClicked'");
    target.ivQqShare = Utils.castView(view, R.id.iv_qq_share, "field 'ivQqShare'", ImageView.class);
    viewQqShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvQqShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_qzone, "field 'ivQqQzone' and method 'onIvQqQzoneClicked'");
    target.ivQqQzone = Utils.castView(view, R.id.iv_qq_qzone, "field 'ivQqQzone'", ImageView.class);
    viewQqQzone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvQqQzoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_case, "field 'ivPhoneCase' and method 'onIvPhoneCaseClicked'");
    target.ivPhoneCase = Utils.castView(view, R.id.iv_phone_case, "field 'ivPhoneCase'", ImageView.class);
    viewPhoneCase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvPhoneCaseClicked();
      }
    });
    // The watermark image and layout are only looked up and type-checked, with no listener, so
    // unbind nulls their fields but has no listener of theirs to remove.
    target.ivWatermark = Utils.findRequiredViewAsType(source, R.id.iv_watermark, "field 'ivWatermark'", ImageView.class);
    target.clWatermark = Utils.findRequiredViewAsType(source, R.id.cl_watermark, "field 'clWatermark'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onIvWechatClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvWechatClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onIvQqClicked'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvQqClicked();
      }
    });
    // The view is still required, so a layout without iv_back_forward throws here even though no
    // field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back_forward, "method 'backForward'");
    viewBackForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backForward();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareEmojiActivity target = this.target;
    // Stops a second unbind before it reaches the listener views, which the first call set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWechatShare = null;
    target.ivWechatMoments = null;
    target.ivQqShare = null;
    target.ivQqQzone = null;
    target.ivPhoneCase = null;
    target.ivWatermark = null;
    target.clWatermark = null;
    target.ivWechat = null;
    target.ivQq = null;

    // Each removal drops the listener's reference to the activity, so no view here keeps the
    // activity reachable through a click handler.
    viewWechatShare.setOnClickListener(null);
    viewWechatShare = null;
    viewWechatMoments.setOnClickListener(null);
    viewWechatMoments = null;
    viewQqShare.setOnClickListener(null);
    viewQqShare = null;
    viewQqQzone.setOnClickListener(null);
    viewQqQzone = null;
    viewPhoneCase.setOnClickListener(null);
    viewPhoneCase = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewBackForward.setOnClickListener(null);
    viewBackForward = null;
  }
}
