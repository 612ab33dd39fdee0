/*
 * Binds a fragment's view fields to views found under an inflated layout root, and later releases
 * them. The constructor looks up eight views by resource id and stores each in the fragment.
 * unbind must follow construction and may run only once.
 */
package com.lorrizo.buddy.uiLayer.view.emojisearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.loading.NewRefreshLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EmojiSearchDoubleManFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and the first unbind; null afterwards means the bindings are
   * cleared.
   */
  private EmojiSearchDoubleManFragment target;

  public EmojiSearchDoubleManFragment_ViewBinding(EmojiSearchDoubleManFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is missing under
    // source or the view is not of the given class.
    target.rvEmojiList = Utils.findRequiredViewAsType(source, R.id.rv_emoji_list, "field 'rvEmojiList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmptyEmojiView = Utils.findRequiredViewAsType(source, R.id.ll_empty_emoji_view, "field 'llEmptyEmojiView'", LinearLayout.class);
    target.rvGuestLike = Utils.findRequiredViewAsType(source, R.id.rv_guest_like, "field 'rvGuestLike'", RecyclerView.class);
    target.llGuestLike = Utils.findRequiredViewAsType(source, R.id.ll_guest_like, "field 'llGuestLike'", LinearLayout.class);
    target.newRefreshLayout = Utils.findRequiredViewAsType(source, R.id.newRefreshLayout, "field 'newRefreshLayout'", NewRefreshLayout.class);
    target.bottom_text = Utils.findRequiredViewAsType(source, R.id.bottom_text, "field 'bottom_text'", TextView.class);
    target.nsv_empty = Utils.findRequiredViewAsType(source, R.id.nsv_empty, "field 'nsv_empty'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    EmojiSearchDoubleManFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the check above.
    this.target = null;

    // Nulling each field drops the fragment's references to the old view hierarchy.
    target.rvEmojiList = null;
    target.refreshLayout = null;
    target.llEmptyEmojiView = null;
    target.rvGuestLike = null;
    target.llGuestLike = null;
    target.newRefreshLayout = null;
    target.bottom_text = null;
    target.nsv_empty = null;
  }
}
