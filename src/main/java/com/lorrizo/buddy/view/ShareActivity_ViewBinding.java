/*
 * Connects the share screen's six image buttons and its back button to the activity. Each is
 * looked up by id, the six image buttons are stored in the activity's fields, and each of the
 * seven gets a click listener that calls the matching activity method. unbind reverses this once
 * by nulling the fields and removing every listener; a second call throws.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats null as a sign that it has already
   * run.
   */
  private ShareActivity target;

  private View viewWechatShare;

  private View viewWechatMoments;

  private View viewQqShare;

  private View viewQqQzone;

  private View viewPhoneCase;

  private View viewDownload;

  /**
   * The back button is kept only so its listener can be removed; the activity has no field for it.
   */
  private View viewBackForward;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // Throws if source lacks the id, and castView throws if the view is not an ImageView; the
    // message names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_wechat_share, "field 'ivWechatShare' and method 'onIvWechatShareClicked'");
    target.ivWechatShare = Utils.castView(view, R.id.iv_wechat_share, "field 'ivWechatShare'", ImageView.class);
    viewWechatShare = view;
    // The debouncing listener drops any tap that arrives before its posted re-enable has run on
    // the main thread, so a quick double tap starts one share, not two.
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
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'downloadClicked'");
    target.ivDownload = Utils.castView(view, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    viewDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadClicked();
      }
    });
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
    ShareActivity target = this.target;
    // Stops a second call here; after the first, the view fields below are null and removing their
    // listeners would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWechatShare = null;
    target.ivWechatMoments = null;
    target.ivQqShare = null;
    target.ivQqQzone = null;
    target.ivPhoneCase = null;
    target.ivDownload = null;

    // Removing the listeners drops their references to the activity, so these views no longer hold
    // it through a click handler.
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
    viewDownload.setOnClickListener(null);
    viewDownload = null;
    viewBackForward.setOnClickListener(null);
    viewBackForward = null;
  }
}
