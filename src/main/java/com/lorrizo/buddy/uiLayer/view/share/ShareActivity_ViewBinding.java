/*
 * Connects ShareActivity's annotated fields and click methods to views found under a given root
 * view, and undoes that in unbind. The one-argument constructor uses the window's decor view as
 * the root, so it must run after setContentView. Each required lookup throws with a message naming
 * the field or method when its id is missing or its view has the wrong type. Clicks go through
 * DebouncingOnClickListener, which drops a further click that arrives before the main thread has
 * re-enabled clicks, so one tap runs its handler once.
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

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a non-null value means the bindings are live.
   */
  private ShareActivity target;

  /**
   * These fields keep each clickable view so unbind can remove its listener; iv_more has no
   * activity field and is held only here.
   */
  private View view2131297677;
  private View view2131297676;
  private View view2131297522;
  private View view2131297521;
  private View view2131296628;
  private View view2131297469;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // The decor view contains the whole window, including the layout from setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, using this description
    // in its message.
    view = Utils.findRequiredView(source, R.id.iv_wechat_share, "field 'ivWechatShare' and method 'onIvWechatShareClicked'");
    // castView throws when the found view is not an ImageView.
    target.ivWechatShare = Utils.castView(view, R.id.iv_wechat_share, "field 'ivWechatShare'", ImageView.class);
    view2131297677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvWechatShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_moments, "field 'ivWechatMoments' and method 'onIvWechatMomentsClicked'");
    target.ivWechatMoments = Utils.castView(view, R.id.iv_wechat_moments, "field 'ivWechatMoments'", ImageView.class);
    view2131297676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvWechatMomentsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_share, "field 'ivQqShare' and method 'onIvQqShareClicked'");
    target.ivQqShare = Utils.castView(view, R.id.iv_qq_share, "field 'ivQqShare'", ImageView.class);
    view2131297522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvQqShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_qzone, "field 'ivQqQzone' and method 'onIvQqQzoneClicked'");
    target.ivQqQzone = Utils.castView(view, R.id.iv_qq_qzone, "field 'ivQqQzone'", ImageView.class);
    view2131297521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvQqQzoneClicked();
      }
    });
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.verticalOut = Utils.findRequiredViewAsType(source, R.id.vertical_out, "field 'verticalOut'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.horizontal = Utils.findRequiredViewAsType(source, R.id.horizontal, "field 'horizontal'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.cslDown = Utils.findRequiredViewAsType(source, R.id.csl_down, "field 'cslDown'", LinearLayout.class);
    // vMatch is typed as a plain View, so no cast is needed.
    target.vMatch = Utils.findRequiredView(source, R.id.v_match, "field 'vMatch'");
    target.ivNewView = Utils.findRequiredViewAsType(source, R.id.iv_new_view, "field 'ivNewView'", ImageView.class);
    // Looked up only to attach the onMore listener.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onMore'");
    view2131297469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMore();
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.ivWechatShare = null;
    target.ivWechatMoments = null;
    target.ivQqShare = null;
    target.ivQqQzone = null;
    target.ivBackground = null;
    target.verticalOut = null;
    target.tvShare = null;
    target.horizontal = null;
    target.cancel = null;
    target.cslDown = null;
    target.vMatch = null;
    target.ivNewView = null;

    // Removing the listeners stops the views from referencing the activity through these anonymous
    // listeners once it is unbound.
    view2131297677.setOnClickListener(null);
    view2131297677 = null;
    view2131297676.setOnClickListener(null);
    view2131297676 = null;
    view2131297522.setOnClickListener(null);
    view2131297522 = null;
    view2131297521.setOnClickListener(null);
    view2131297521 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131297469.setOnClickListener(null);
    view2131297469 = null;
  }
}
