/*
 * Connects the activity's view fields and click handlers to the views under a root view, and
 * undoes this in `unbind`. The one-argument constructor uses the activity window's decor view as
 * that root. The send, WeChat and QQ views each get a debouncing listener that forwards to
 * `target.onClick`, and their references are kept so `unbind` can detach those listeners. `unbind`
 * can run only once.
 */
package com.lorrizo.buddy.uiLayer.view.sendCobuddy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;

public class SendCobuddyToFriendActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are active; `unbind` clears it first so a second call is detected.
     */
    private SendCobuddyToFriendActivity target;

    /**
     * These three views are kept only so `unbind` can remove their click listeners.
     */
    private View ivSendView;
    private View shareCardWechatView;
    private View shareCardQqView;

    public SendCobuddyToFriendActivity_ViewBinding(SendCobuddyToFriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SendCobuddyToFriendActivity_ViewBinding(final SendCobuddyToFriendActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the id is missing from
        // `source` or has the wrong type.
        target.rvFriendList = Utils.findRequiredViewAsType(source, R.id.rv_friend_list, "field 'rvFriendList'", RecyclerView.class);
        // `iv_send` is looked up once and serves both as the `ivSend` field and as a click source.
        View ivSendRes = Utils.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onClick'");
        target.ivSend = Utils.castView(ivSendRes, R.id.iv_send, "field 'ivSend'", ImageView.class);
        ivSendView = ivSendRes;
        // Debouncing drops rapid repeat clicks, so a double tap on send does not run `onClick`
        // twice at once.
        ivSendRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.llQqAndWechat = Utils.findRequiredViewAsType(source, R.id.ll_qq_and_wechat, "field 'llQqAndWechat'", LinearLayout.class);
        target.ivNoFollower = Utils.findRequiredViewAsType(source, R.id.iv_no_follower, "field 'ivNoFollower'", ImageView.class);
        target.tv_no_follower = Utils.findRequiredViewAsType(source, R.id.tv_no_follower, "field 'tv_no_follower'", TextView.class);
        target.iv_group_topbar = Utils.findRequiredViewAsType(source, R.id.iv_group_topbar, "field 'iv_group_topbar'", ImageView.class);
        target.topbarSendCobuddyToFriend = Utils.findRequiredViewAsType(source, R.id.topbar_send_cobuddy_to_friend, "field 'topbarSendCobuddyToFriend'", TopBarLayout.class);
        // The same local is reused for both share views, which have click handlers but no fields.
        View selectRes;
        selectRes = Utils.findRequiredView(source, R.id.iv_share_card_wechat, "method 'onClick'");
        shareCardWechatView = selectRes;
        selectRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        selectRes = Utils.findRequiredView(source, R.id.iv_share_card_qq, "method 'onClick'");
        shareCardQqView = selectRes;
        selectRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SendCobuddyToFriendActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFriendList = null;
        target.ivSend = null;
        target.llQqAndWechat = null;
        target.ivNoFollower = null;
        target.tv_no_follower = null;
        target.iv_group_topbar = null;
        target.topbarSendCobuddyToFriend = null;

        // Detaching the listeners ends each view's reference to the activity through the
        // forwarding callbacks.
        ivSendView.setOnClickListener(null);
        ivSendView = null;
        shareCardWechatView.setOnClickListener(null);
        shareCardWechatView = null;
        shareCardQqView.setOnClickListener(null);
        shareCardQqView = null;
    }
}
