/*
 * Looks up each bound view in the fragment's root view and assigns it to the fragment's fields. It
 * routes clicks on the send icon and on the WeChat and QQ share icons to the fragment's onClick
 * through debouncing listeners. It keeps its own references to those three views so that unbind
 * can detach their listeners. unbind clears everything once; a second call throws.
 */
package com.lorrizo.buddy.uiLayer.view.sendCobuddy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;

public class SendCobuddyToFriendFragment_ViewBinding implements Unbinder {
  private SendCobuddyToFriendFragment target;

  private View ivSendView;

  private View ivShareCardWechatView;

  private View ivShareCardQqView;

  /**
   * Each required lookup throws if its id is missing from the layout or the view has the wrong
   * type, and the description string names the field or method in that error.
   */
  @UiThread
  public SendCobuddyToFriendFragment_ViewBinding(final SendCobuddyToFriendFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvFriendList = Utils.findRequiredViewAsType(source, R.id.rv_friend_list, "field 'rvFriendList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onClick'");
    target.ivSend = Utils.castView(view, R.id.iv_send, "field 'ivSend'", ImageView.class);
    ivSendView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on send does not
    // create the cobuddy twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llQqAndWechat = Utils.findRequiredViewAsType(source, R.id.ll_qq_and_wechat, "field 'llQqAndWechat'", LinearLayout.class);
    target.ivNoFollower = Utils.findRequiredViewAsType(source, R.id.iv_no_follower, "field 'ivNoFollower'", ImageView.class);
    target.tv_no_follower = Utils.findRequiredViewAsType(source, R.id.tv_no_follower, "field 'tv_no_follower'", TextView.class);
    target.iv_group_topbar = Utils.findRequiredViewAsType(source, R.id.iv_group_topbar, "field 'iv_group_topbar'", ImageView.class);
    target.topbarSendCobuddyToFriend = Utils.findRequiredViewAsType(source, R.id.topbar_send_cobuddy_to_friend, "field 'topbarSendCobuddyToFriend'", TopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share_card_wechat, "method 'onClick'");
    ivShareCardWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_card_qq, "method 'onClick'");
    ivShareCardQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCobuddyToFriendFragment target = this.target;
    // Setting target to null makes a second unbind fail fast instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFriendList = null;
    target.ivSend = null;
    target.llQqAndWechat = null;
    target.ivNoFollower = null;
    target.tv_no_follower = null;
    target.iv_group_topbar = null;
    target.topbarSendCobuddyToFriend = null;

    // Removes the listeners so the views no longer hold the fragment through the onClick closures.
    ivSendView.setOnClickListener(null);
    ivSendView = null;
    ivShareCardWechatView.setOnClickListener(null);
    ivShareCardWechatView = null;
    ivShareCardQqView.setOnClickListener(null);
    ivShareCardQqView = null;
  }
}
