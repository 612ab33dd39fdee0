/*
 * Looks up eight views by resource id under a layout root and assigns them to the fragment's
 * fields, then frees them on unbind. The binding keeps the fragment until unbind, which must come
 * after construction and succeeds only once.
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

public class EmojiSearchSingleManFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks that unbinding already happened.
   */
  private EmojiSearchSingleManFragment target;

  public EmojiSearchSingleManFragment_ViewBinding(EmojiSearchSingleManFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the quoted field, so
    // a mismatch between layout and fields shows up as soon as binding runs.
    target.rvEmojiList = Utils.findRequiredViewAsType(source, R.id.rv_emoji_list, "field 'rvEmojiList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvGuestLike = Utils.findRequiredViewAsType(source, R.id.rv_guest_like, "field 'rvGuestLike'", RecyclerView.class);
    target.llGuestLike = Utils.findRequiredViewAsType(source, R.id.ll_guest_like, "field 'llGuestLike'", LinearLayout.class);
    target.newRefreshLayout = Utils.findRequiredViewAsType(source, R.id.newRefreshLayout, "field 'newRefreshLayout'", NewRefreshLayout.class);
    target.bottom_text = Utils.findRequiredViewAsType(source, R.id.bottom_text, "field 'bottom_text'", TextView.class);
    target.nsv_empty = Utils.findRequiredViewAsType(source, R.id.nsv_empty, "field 'nsv_empty'", NestedScrollView.class);
    target.llEmptyEmojiView = Utils.findRequiredViewAsType(source, R.id.ll_empty_emoji_view, "field 'llEmptyEmojiView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmojiSearchSingleManFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so any later unbind call throws instead of clearing the fields again.
    this.target = null;

    // Releases every bound view so the fragment no longer keeps them reachable.
    target.rvEmojiList = null;
    target.refreshLayout = null;
    target.rvGuestLike = null;
    target.llGuestLike = null;
    target.newRefreshLayout = null;
    target.bottom_text = null;
    target.nsv_empty = null;
    target.llEmptyEmojiView = null;
  }
}
