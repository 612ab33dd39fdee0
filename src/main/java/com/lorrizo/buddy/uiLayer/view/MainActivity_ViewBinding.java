/*
 * Looks up the activity's views by id, stores them in the activity's fields, and attaches
 * debounced click listeners that forward taps on six views to the activity's handler methods. The
 * constructor does all binding in one pass, and unbind undoes it. The target and the six clicked
 * views are kept as fields so unbind can clear the activity's references and detach every listener
 * later. unbind works once; a second call throws.
 */
package com.lorrizo.buddy.uiLayer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.miniprogram.MiniProgramRepeatLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is what makes a
   * repeated unbind throw.
   */
  private MainActivity target;

  /**
   * Each click* field holds the same view whose listener was set, so unbind can detach it after
   * the matching field on target is nulled.
   */
  private View clickProfile;

  private View clickBlock;

  private View clickDownload;

  private View clickQq;

  private View clickWechat;

  private View clickClose;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set; any
   * missing required id makes the lookup throw.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.clRootView = Utils.findRequiredViewAsType(source, R.id.cl_root_view, "field 'clRootView'", ConstraintLayout.class);
    View view;
    // One lookup serves both the field and the listener; the description string only feeds the
    // error message when the id is absent or the cast fails.
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'profileClicked'");
    target.ivProfile = Utils.castView(view, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    clickProfile = view;
    // The anonymous listener captures target, so it keeps the activity reachable from the view
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileClicked();
      }
    });
    target.csBottomView = Utils.findRequiredViewAsType(source, R.id.csl_share_card, "field 'csBottomView'", ConstraintLayout.class);
    target.rvFriends = Utils.findRequiredViewAsType(source, R.id.rv_friends, "field 'rvFriends'", RecyclerView.class);
    // The same id literal is passed to both the lookup and the cast, so changing one without the
    // other would bind or report against a different view.
    view = Utils.findRequiredView(source, 2131232358, "field 'vBlock' and method 'blockClicked'");
    target.vBlock = Utils.castView(view, 2131232358, "field 'vBlock'", ImageView.class);
    clickBlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blockClicked();
      }
    });
    target.csCreateEmojiView = Utils.findRequiredViewAsType(source, R.id.cs_create_emoji_view, "field 'csCreateEmojiView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, 2131231464, "field 'ivDownload' and method 'onIvDownloadClicked'");
    target.ivDownload = Utils.castView(view, 2131231464, "field 'ivDownload'", ImageView.class);
    clickDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvDownloadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_card_qq, "field 'ivQq' and method 'onIvQqClicked'");
    target.ivQq = Utils.castView(view, R.id.iv_share_card_qq, "field 'ivQq'", ImageView.class);
    clickQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvQqClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_card_wechat, "field 'ivWechat' and method 'onIvWechatClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_share_card_wechat, "field 'ivWechat'", ImageView.class);
    clickWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvWechatClicked();
      }
    });
    target.guide = Utils.findRequiredViewAsType(source, R.id.guide, "field 'guide'", ImageView.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bttm_nav, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.tvCobuddyPointNumber = Utils.findRequiredViewAsType(source, R.id.tv_cobuddy_point_number, "field 'tvCobuddyPointNumber'", TextView.class);
    target.vCobuddyRedPoint = Utils.findRequiredView(source, R.id.v_cobuddy_red_point, "field 'vCobuddyRedPoint'");
    target.vModelingTabRedPoint = Utils.findRequiredView(source, R.id.v_modeling_tab_red_point, "field 'vModelingTabRedPoint'");
    target.miniProgramRepeatLayout = Utils.findRequiredViewAsType(source, R.id.miniprogram_repeat_layout, "field 'miniProgramRepeatLayout'", MiniProgramRepeatLayout.class);
    // This view is bound only for its listener and has no field on target, so clickClose is the
    // sole reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.iv_share_card_close, "method 'onIvSureClicked'");
    clickClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvSureClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRootView = null;
    target.ivProfile = null;
    target.csBottomView = null;
    target.rvFriends = null;
    target.vBlock = null;
    target.csCreateEmojiView = null;
    target.ivDownload = null;
    target.ivQq = null;
    target.ivWechat = null;
    target.guide = null;
    target.bottomNavigationView = null;
    target.tvCobuddyPointNumber = null;
    target.vCobuddyRedPoint = null;
    target.vModelingTabRedPoint = null;
    target.miniProgramRepeatLayout = null;

    // All six click fields are set by the constructor, so none is null here on the first call.
    clickProfile.setOnClickListener(null);
    clickProfile = null;
    clickBlock.setOnClickListener(null);
    clickBlock = null;
    clickDownload.setOnClickListener(null);
    clickDownload = null;
    clickQq.setOnClickListener(null);
    clickQq = null;
    clickWechat.setOnClickListener(null);
    clickWechat = null;
    clickClose.setOnClickListener(null);
    clickClose = null;
  }
}
