/*
 * Connects a BuddyAddFriendFragment to the views of its layout and sends six clickable views to
 * its single onViewClicked handler, which tells them apart by the view it receives. The
 * constructor looks up each view under the given source root and stores it in the fragment's
 * field. For the clickable views it also keeps the view here, so that unbind can detach the
 * listener later. unbind must be called exactly once, after the fragment stops using its views; it
 * nulls every field it set and removes every click listener.
 */
package com.lorrizo.buddy.uiLayer.view.addFriend;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.miniprogram.MiniProgramRepeatLayout;
import com.lorrizo.buddy.uiLayer.core.layout.notification.NotificationOpenLayout;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class BuddyAddFriendFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second call to unbind is
   * detected.
   */
  private BuddyAddFriendFragment target;

  /**
   * Views kept here only so that unbind can remove their click listeners.
   */
  private View ivSearchView;

  private View ivClearTextView;

  private View ivAddBuddyView;

  private View ivAddFriendScanOcrView;

  /**
   * llWechatView and llQqView have no matching field in the fragment; they are bound only for
   * their clicks.
   */
  private View llWechatView;

  private View llQqView;

  /**
   * source is the root that is searched. Every lookup is required, so if the layout lacks any of
   * these ids, construction fails with an IllegalStateException naming the field or method,
   * instead of leaving a null field.
   */
  public BuddyAddFriendFragment_ViewBinding(final BuddyAddFriendFragment target, View source) {
    this.target = target;

    View view;
    target.vInputBackground = Utils.findRequiredView(source, R.id.v_input_background, "field 'vInputBackground'");
    // The description names both the field and the method, so a missing view reports which binding
    // needed it. Lookup and type check are split into two calls because the raw view is also kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // The debouncing listener collapses rapid repeat taps, so onViewClicked is not run again for
    // the same tap. It captures the final target, so it keeps the fragment reachable until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtInputBuddyId = Utils.findRequiredViewAsType(source, R.id.edt_input_buddy_id, "field 'edtInputBuddyId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_text, "field 'ivClearText' and method 'onViewClicked'");
    target.ivClearText = Utils.castView(view, R.id.iv_clear_text, "field 'ivClearText'", ImageView.class);
    ivClearTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.civFriendImage = Utils.findRequiredViewAsType(source, R.id.civ_friend_image, "field 'civFriendImage'", CircleImageView.class);
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_buddy, "field 'ivAddBuddy' and method 'onViewClicked'");
    target.ivAddBuddy = Utils.castView(view, R.id.iv_add_buddy, "field 'ivAddBuddy'", ImageView.class);
    ivAddBuddyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.csFriend = Utils.findRequiredViewAsType(source, R.id.cs_friend, "field 'csFriend'", ConstraintLayout.class);
    target.tvIdNotExist = Utils.findRequiredViewAsType(source, R.id.tv_id_not_exist, "field 'tvIdNotExist'", TextView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_share_card_wechat, "field 'ivWechat'", ImageView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_share_card_qq, "field 'ivQq'", ImageView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.rvNewFriendList = Utils.findRequiredViewAsType(source, R.id.rv_new_friend_list, "field 'rvNewFriendList'", RecyclerView.class);
    // The TextView with id tv_friend_id is stored in the field named friendId, so that field holds
    // a view, not an id value.
    target.friendId = Utils.findRequiredViewAsType(source, R.id.tv_friend_id, "field 'friendId'", TextView.class);
    target.notificationOpenLayoutAddfriendWarning = Utils.findRequiredViewAsType(source, R.id.notification_open_layout_add_friend_warning, "field 'notificationOpenLayoutAddfriendWarning'", NotificationOpenLayout.class);
    target.budAddFriendTopbar = Utils.findRequiredViewAsType(source, R.id.top_bar_bud_add_friend, "field 'budAddFriendTopbar'", TopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_friend_scan_ocr, "field 'ivAddFriendScanOcr' and method 'onViewClicked'");
    target.ivAddFriendScanOcr = Utils.castView(view, R.id.iv_add_friend_scan_ocr, "field 'ivAddFriendScanOcr'", ImageView.class);
    ivAddFriendScanOcrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.miniProgramRepeatLayout = Utils.findRequiredViewAsType(source, R.id.miniprogram_repeat_layout, "field 'miniProgramRepeatLayout'", MiniProgramRepeatLayout.class);
    // Bound for clicks only; no fragment field receives this row.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onViewClicked'");
    llQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared before anything else, so a repeated call finds null
    // and throws instead of running twice.
    BuddyAddFriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment drop its references into the view hierarchy, for example
    // when the fragment outlives its views.
    target.vInputBackground = null;
    target.ivSearch = null;
    target.edtInputBuddyId = null;
    target.ivClearText = null;
    target.civFriendImage = null;
    target.tvFriendName = null;
    target.ivAddBuddy = null;
    target.csFriend = null;
    target.tvIdNotExist = null;
    target.ivWechat = null;
    target.tvWechat = null;
    target.ivQq = null;
    target.tvQq = null;
    target.pbLoading = null;
    target.tvVersionName = null;
    target.rvNewFriendList = null;
    target.friendId = null;
    target.notificationOpenLayoutAddfriendWarning = null;
    target.budAddFriendTopbar = null;
    target.ivAddFriendScanOcr = null;
    target.miniProgramRepeatLayout = null;

    // Listeners are removed as well, because each one captures the fragment; otherwise a view that
    // stays alive would still hold it.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivClearTextView.setOnClickListener(null);
    ivClearTextView = null;
    ivAddBuddyView.setOnClickListener(null);
    ivAddBuddyView = null;
    ivAddFriendScanOcrView.setOnClickListener(null);
    ivAddFriendScanOcrView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llQqView.setOnClickListener(null);
    llQqView = null;
  }
}
