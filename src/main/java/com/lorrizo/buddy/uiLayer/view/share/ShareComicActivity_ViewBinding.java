/*
 * Connects ShareComicActivity to its layout: the two-argument constructor finds fifteen required
 * views and stores them in the activity's fields. It also attaches a debounced click listener to
 * fourteen more views, and each listener calls a handler method on the activity. The one-argument
 * constructor uses the activity's window decor view as the lookup root. The views that carry
 * listeners are also kept in this object's own fields, so unbind() can remove those listeners.
 * unbind() clears the activity's fields and listeners, and a second call throws.
 */
package com.lorrizo.buddy.uiLayer.view.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class ShareComicActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null here marks the bindings as already cleared.
   */
  private ShareComicActivity target;

  /**
   * These views are stored only so unbind() can detach their click listeners; views without
   * handlers are stored on the target instead.
   */
  private View ivWeChatShareView;
  private View ivWeChatMomentsView;
  private View ivQqShareView;
  private View ivQqQzoneView;
  private View ivMoreView;
  private View ivDownloadView;
  private View ivWeChatSharePicView;
  private View ivWeChatMomentsSharePicView;
  private View ivQqSharePicView;
  private View ivQqZoneSharePicView;
  private View ivCreateShareView;
  private View ivCopyLinkView;
  private View cancelView;
  private View cancel2View;

  public ShareComicActivity_ViewBinding(ShareComicActivity target) {
    // The decor view covers the whole window, so this constructor works only after setContentView
    // has installed the layout; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ShareComicActivity_ViewBinding(final ShareComicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, using the quoted description, when the
    // id is absent or the view is not the given class. A layout edit that drops or retypes one of
    // these ids therefore fails here at bind time.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.verticalOut = Utils.findRequiredViewAsType(source, R.id.vertical_out, "field 'verticalOut'", ImageView.class);
    // vMatch is used as a plain View, so no cast check is needed.
    target.vMatch = Utils.findRequiredView(source, R.id.v_match, "field 'vMatch'");
    target.ivNewView = Utils.findRequiredViewAsType(source, R.id.iv_new_view, "field 'ivNewView'", ImageView.class);
    target.cslDown = Utils.findRequiredViewAsType(source, R.id.csl_down, "field 'cslDown'", ConstraintLayout.class);
    target.cslDown2 = Utils.findRequiredViewAsType(source, R.id.csl_down2, "field 'cslDown2'", ConstraintLayout.class);
    target.cslNewJoint = Utils.findRequiredViewAsType(source, R.id.csl_new_joint, "field 'cslNewJoint'", ConstraintLayout.class);
    target.cslRoot = Utils.findRequiredViewAsType(source, R.id.csl_root, "field 'cslRoot'", ConstraintLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvComicTitle = Utils.findRequiredViewAsType(source, R.id.tv_comic_title, "field 'tvComicTitle'", TextView.class);
    target.tvLoadBud = Utils.findRequiredViewAsType(source, R.id.tv_load_bud, "field 'tvLoadBud'", TextView.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", Group.class);
    // One local is reused for each clickable view; the matching field keeps the reference after
    // the next lookup reassigns it.
    View view;
    // The description names the handler method, so a missing id reports which click binding
    // failed.
    view = Utils.findRequiredView(source, R.id.iv_wechat_share, "method 'onIvWeChatShareClicked'");
    ivWeChatShareView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still
    // pending, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvWeChatShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_moments, "method 'onIvWeChatMomentsClicked'");
    ivWeChatMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvWeChatMomentsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_share, "method 'onIvQQShareClicked'");
    ivQqShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvQQShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_qzone, "method 'onIvQQZoneClicked'");
    ivQqQzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvQQZoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onMore'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "method 'onIvDownload'");
    ivDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvDownload();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weChat_to_share_pic, "method 'onIvWeChatSharePicClicked'");
    ivWeChatSharePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvWeChatSharePicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weChat_moments_to_share_pic, "method 'onIvWeChatMomentsSharePicClicked'");
    ivWeChatMomentsSharePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvWeChatMomentsSharePicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_share_to_share_pic, "method 'onIvQQShareToPicClicked'");
    ivQqSharePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvQQShareToPicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qqZone_to_share_pic, "method 'onIvQQZoneShareToPicClicked'");
    ivQqZoneSharePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvQQZoneShareToPicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_create_share, "method 'onIvCreateShare'");
    ivCreateShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCreateShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy_link, "method 'onIvCopyLink'");
    ivCopyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCopyLink();
      }
    });
    // Both cancel and cancel2 call the same target.cancel(). Each id is still required, so
    // removing either one from the layout breaks binding.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel2, "method 'cancel'");
    cancel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before anything else, so a repeated unbind()
    // reaches the throw instead of clearing twice.
    ShareComicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields stops the activity from holding views after unbind.
    target.ivBackground = null;
    target.verticalOut = null;
    target.vMatch = null;
    target.ivNewView = null;
    target.cslDown = null;
    target.cslDown2 = null;
    target.cslNewJoint = null;
    target.cslRoot = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;
    target.ivCover = null;
    target.tvComicTitle = null;
    target.tvLoadBud = null;
    target.group1 = null;

    // Each anonymous listener captures the final target. Removing the listener drops that
    // reference, so the views no longer keep the activity reachable. The listener must be removed
    // before the field is nulled, or the call would hit null.
    ivWeChatShareView.setOnClickListener(null);
    ivWeChatShareView = null;
    ivWeChatMomentsView.setOnClickListener(null);
    ivWeChatMomentsView = null;
    ivQqShareView.setOnClickListener(null);
    ivQqShareView = null;
    ivQqQzoneView.setOnClickListener(null);
    ivQqQzoneView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivDownloadView.setOnClickListener(null);
    ivDownloadView = null;
    ivWeChatSharePicView.setOnClickListener(null);
    ivWeChatSharePicView = null;
    ivWeChatMomentsSharePicView.setOnClickListener(null);
    ivWeChatMomentsSharePicView = null;
    ivQqSharePicView.setOnClickListener(null);
    ivQqSharePicView = null;
    ivQqZoneSharePicView.setOnClickListener(null);
    ivQqZoneSharePicView = null;
    ivCreateShareView.setOnClickListener(null);
    ivCreateShareView = null;
    ivCopyLinkView.setOnClickListener(null);
    ivCopyLinkView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    cancel2View.setOnClickListener(null);
    cancel2View = null;
  }
}
