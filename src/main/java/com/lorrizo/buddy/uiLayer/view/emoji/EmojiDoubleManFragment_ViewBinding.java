/*
 * Binds the eleven view fields of EmojiDoubleManFragment from the inflated layout and clears them
 * again on unbind. Each lookup is required, so a missing id or wrong view type fails at bind time
 * with the field named in the error.
 */
package com.lorrizo.buddy.uiLayer.view.emoji;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EmojiDoubleManFragment_ViewBinding implements Unbinder {
  private EmojiDoubleManFragment target;

  /**
   * Each view is assigned straight onto the target's fields, so those fields must not be private.
   */
  public EmojiDoubleManFragment_ViewBinding(EmojiDoubleManFragment target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvRefreshText = Utils.findRequiredViewAsType(source, R.id.tv_refresh_text, "field 'tvRefreshText'", TextView.class);
    target.rvEmojiList = Utils.findRequiredViewAsType(source, R.id.rv_emoji_list, "field 'rvEmojiList'", RecyclerView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    // vLeft and vRigth are declared as plain View, so they need no type cast.
    target.vLeft = Utils.findRequiredView(source, R.id.v_left, "field 'vLeft'");
    target.vRigth = Utils.findRequiredView(source, R.id.v_rigth, "field 'vRigth'");
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.ivPullMore = Utils.findRequiredViewAsType(source, R.id.iv_pull_more, "field 'ivPullMore'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    EmojiDoubleManFragment target = this.target;
    // A second unbind throws because the target reference is already null; nulling each field then
    // drops the fragment's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvRefreshText = null;
    target.rvEmojiList = null;
    target.tvBottom = null;
    target.vLeft = null;
    target.vRigth = null;
    target.tvRemind = null;
    target.clBottom = null;
    target.ivPullMore = null;
    target.refreshLayout = null;
    target.ivEmpty = null;
  }
}
