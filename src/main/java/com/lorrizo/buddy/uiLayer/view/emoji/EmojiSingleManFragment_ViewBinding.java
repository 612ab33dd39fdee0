/*
 * Generated binding that looks up the six views of EmojiSingleManFragment in the inflated layout
 * and clears them on unbind.
 */
package com.lorrizo.buddy.uiLayer.view.emoji;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EmojiSingleManFragment_ViewBinding implements Unbinder {
  private EmojiSingleManFragment target;

  @UiThread
  public EmojiSingleManFragment_ViewBinding(EmojiSingleManFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so the
    // layout must contain all six views.
    target.rvEmojiList = Utils.findRequiredViewAsType(source, R.id.rv_emoji_list, "field 'rvEmojiList'", RecyclerView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.ivPullMore = Utils.findRequiredViewAsType(source, R.id.iv_pull_more, "field 'ivPullMore'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmojiSingleManFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails fast instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, which the refreshLayout null check in the
    // load-more branch relies on.
    target.rvEmojiList = null;
    target.tvRemind = null;
    target.clBottom = null;
    target.ivPullMore = null;
    target.refreshLayout = null;
    target.ivEmpty = null;
  }
}
