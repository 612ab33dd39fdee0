/*
 * Fills the head image, nick and add-friend button fields of FriendsViewAdapter.RecyclerHolder
 * from an item view, and clears all three on unbind.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class FriendsViewAdapter$RecyclerHolder_ViewBinding implements Unbinder {
  private FriendsViewAdapter.RecyclerHolder target;

  @UiThread
  public FriendsViewAdapter$RecyclerHolder_ViewBinding(FriendsViewAdapter.RecyclerHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and names the
    // field in the message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvName'", TextView.class);
    target.btnAddFriend = Utils.findRequiredViewAsType(source, R.id.btn_add_friend, "field 'btnAddFriend'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FriendsViewAdapter.RecyclerHolder target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.btnAddFriend = null;
  }
}
