/*
 * Wires the three views of one friend row into an IKFriendsViewAdapter.RecyclerHolder by resource
 * id, and nulls them again on unbind, which works once per binding.
 */
package com.lorrizo.buddy.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IKFriendsViewAdapter$RecyclerHolder_ViewBinding implements Unbinder {
  private IKFriendsViewAdapter.RecyclerHolder target;

  @UiThread
  public IKFriendsViewAdapter$RecyclerHolder_ViewBinding(IKFriendsViewAdapter.RecyclerHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the field's type; the quoted field
    // name only labels the error raised when the view is missing.
    target.circleFriendAvatar = Utils.findRequiredViewAsType(source, R.id.civ_friend_avatar, "field 'circleFriendAvatar'", CircleImageView.class);
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
    target.outlineView = Utils.findRequiredView(source, R.id.v_background_outline, "field 'outlineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IKFriendsViewAdapter.RecyclerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleFriendAvatar = null;
    target.tvFriendName = null;
    target.outlineView = null;
  }
}
