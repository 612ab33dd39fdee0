/*
 * Connects ScreenShotShareLiveBuddyActivity to its layout. It fills the activity's view fields
 * from a root view and wires the cancel button and the five share buttons to the activity's click
 * handlers, each through a debounced listener. unbind clears those fields and listeners and may
 * run only once.
 */
package com.lorrizo.buddy.uiLayer.view.share;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class ScreenShotShareLiveBuddyActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is rejected.
   */
  private ScreenShotShareLiveBuddyActivity target;

  /**
   * Holds the clickable views only so unbind can remove their listeners. Apart from cancel, the
   * activity keeps no field for these views.
   */
  private View cancelClickView;
  private View wechatShareView;
  private View wechatMomentsView;
  private View qzoneView;
  private View qqView;
  private View moreView;

  /**
   * Uses the window's decor view as the root, so lookups search the activity's whole window.
   */
  public ScreenShotShareLiveBuddyActivity_ViewBinding(ScreenShotShareLiveBuddyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent. ivBackground, verticalOut, tvShare, horizontal,
   * cslDown, vMatch and ivNewView are only stored on the activity and get no listener. vMatch is
   * looked up without a cast because its field is a plain View.
   */
  public ScreenShotShareLiveBuddyActivity_ViewBinding(final ScreenShotShareLiveBuddyActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.verticalOut = Utils.findRequiredViewAsType(source, R.id.vertical_out, "field 'verticalOut'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.horizontal = Utils.findRequiredViewAsType(source, R.id.horizontal, "field 'horizontal'", HorizontalScrollView.class);
    // The cancel view is both a field on the activity and a click source, so it is stored in both
    // places.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelClickView = view;
    // Debouncing collapses rapid repeated taps, so cancel runs once instead of once for each
    // queued tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.cslDown = Utils.findRequiredViewAsType(source, R.id.csl_down, "field 'cslDown'", LinearLayout.class);
    target.vMatch = Utils.findRequiredView(source, R.id.v_match, "field 'vMatch'");
    target.ivNewView = Utils.findRequiredViewAsType(source, R.id.iv_new_view, "field 'ivNewView'", ImageView.class);
    // The share buttons are click-only. Each debounced listener calls the matching handler, which
    // starts a share flow through the presenter or the system share sheet.
    view = Utils.findRequiredView(source, R.id.iv_screenshot_share_wechat, "method 'onIvWechatShareClicked'");
    wechatShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvWechatShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screenshot_share_wechatmoments, "method 'momentClick'");
    wechatMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.momentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screenshot_share_qzone, "method 'qzoneClick'");
    qzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qzoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screenshot_share_qq, "method 'onIvQqShareClicked'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvQqShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_live_buddy_more, "method 'onMore'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMore();
      }
    });
  }

  /**
   * Throws on a second call. It clears the target reference, all eight view fields on the
   * activity, and the six click listeners, so the views stop pointing back at the activity.
   */
  @Override
  public void unbind() {
    ScreenShotShareLiveBuddyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
    target.verticalOut = null;
    target.tvShare = null;
    target.horizontal = null;
    target.cancel = null;
    target.cslDown = null;
    target.vMatch = null;
    target.ivNewView = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    wechatShareView.setOnClickListener(null);
    wechatShareView = null;
    wechatMomentsView.setOnClickListener(null);
    wechatMomentsView = null;
    qzoneView.setOnClickListener(null);
    qzoneView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
