/*
 * Binds the three view fields of a friend-list row holder by looking up required views inside the
 * row's root view, and clears them on unbind. The constructor fills the fields; unbind nulls both
 * the holder's fields and its own target, so a second unbind throws.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IKFriendsViewAdapter$RecyclerHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings are already cleared.
   */
  private IKFriendsViewAdapter.RecyclerHolder target;

  public IKFriendsViewAdapter$RecyclerHolder_ViewBinding(IKFriendsViewAdapter.RecyclerHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the requested class, so the layout must keep these ids and types.
    target.circleFriendAvatar = Utils.findRequiredViewAsType(source, R.id.civ_friend_avatar, "field 'circleFriendAvatar'", CircleImageView.class);
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
    target.outlineView = Utils.findRequiredView(source, R.id.v_background_outline, "field 'outlineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IKFriendsViewAdapter.RecyclerHolder target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleFriendAvatar = null;
    target.tvFriendName = null;
    target.outlineView = null;
  }
}
