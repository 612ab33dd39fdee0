/*
 * Wires a ShareLiveBuddyActivity to its layout by ButterKnife's generated-binding pattern. The
 * constructor looks up each required view by resource id and stores it in the activity's fields.
 * It also attaches debounced click listeners that forward to the activity's handler methods, and
 * keeps every clicked view in a private field. unbind() reverses all of this by nulling the
 * activity's fields and detaching those listeners, and it may run only once per binding.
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

public class ShareLiveBuddyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private ShareLiveBuddyActivity target;

  /**
   * Each of the six view fields holds a view that was given a click listener, kept only so
   * unbind() can detach that listener later.
   */
  private View view2131296927;

  private View view2131297001;

  private View view2131297603;

  private View view2131296966;

  private View view2131296408;

  private View view2131297006;

  public ShareLiveBuddyActivity_ViewBinding(ShareLiveBuddyActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ShareLiveBuddyActivity_ViewBinding(final ShareLiveBuddyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not found under source, and the description string
    // names the field and method in that failure's message.
    view = Utils.findRequiredView(source, R.id.iv_share_live_buddy_download, "field 'iv_share_live_buddy_download' and method 'downloadClicked'");
    // castView also checks that the found view really is an ImageView before assigning it to the
    // activity field.
    target.iv_share_live_buddy_download = Utils.castView(view, R.id.iv_share_live_buddy_download, "field 'iv_share_live_buddy_download'", ImageView.class);
    view2131296927 = view;
    // ButterKnife's debouncing listener suppresses clicks arriving in quick succession, so a rapid
    // double tap reaches downloadClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_live_buddy_wechat, "field 'iv_share_live_buddy_wechat' and method 'onIvWechatShareClicked'");
    target.iv_share_live_buddy_wechat = Utils.castView(view, R.id.iv_share_live_buddy_wechat, "field 'iv_share_live_buddy_wechat'", ImageView.class);
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvWechatShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_live_buddy_qq, "field 'iv_share_live_buddy_qq' and method 'onIvQqShareClicked'");
    target.iv_share_live_buddy_qq = Utils.castView(view, R.id.iv_share_live_buddy_qq, "field 'iv_share_live_buddy_qq'", ImageView.class);
    view2131297006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvQqShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_live_buddy_dynamic, "field 'iv_share_live_buddy_dynamic' and method 'onDynamicClick'");
    target.iv_share_live_buddy_dynamic = Utils.castView(view, R.id.iv_share_live_buddy_dynamic, "field 'iv_share_live_buddy_dynamic'", ImageView.class);
    view2131296966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDynamicClick();
      }
    });
    // These views only fill activity fields; they get no listener, so no private field keeps them
    // for unbind().
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.verticalOut = Utils.findRequiredViewAsType(source, R.id.vertical_out, "field 'verticalOut'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.horizontal = Utils.findRequiredViewAsType(source, R.id.horizontal, "field 'horizontal'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    target.cslDown = Utils.findRequiredViewAsType(source, R.id.csl_down, "field 'cslDown'", LinearLayout.class);
    // Bound as a plain View, with no type cast, so any view class with this id is accepted.
    target.vMatch = Utils.findRequiredView(source, R.id.v_match, "field 'vMatch'");
    target.ivNewView = Utils.findRequiredViewAsType(source, R.id.iv_new_view, "field 'ivNewView'", ImageView.class);
    // This view is bound only for its click handler and no activity field receives it, which is
    // why unbind() nulls no field for it and only detaches its listener.
    view = Utils.findRequiredView(source, R.id.iv_share_live_buddy_more, "method 'onMore'");
    view2131297603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMore();
      }
    });
  }

  @Override
  public void unbind() {
    ShareLiveBuddyActivity target = this.target;
    // A second unbind() throws here instead of passing silently over already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops holding the activity before the rest of the teardown
    // runs.
    this.target = null;

    // Nulls every activity field set in the constructor, so the activity no longer refers to the
    // layout's views.
    target.iv_share_live_buddy_download = null;
    target.iv_share_live_buddy_wechat = null;
    target.iv_share_live_buddy_qq = null;
    target.iv_share_live_buddy_dynamic = null;
    target.ivBackground = null;
    target.verticalOut = null;
    target.tvShare = null;
    target.horizontal = null;
    target.cancel = null;
    target.cslDown = null;
    target.vMatch = null;
    target.ivNewView = null;

    // Each anonymous listener captures target, so removing it from its view and then dropping the
    // view reference releases both.
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131297603.setOnClickListener(null);
    view2131297603 = null;
  }
}
