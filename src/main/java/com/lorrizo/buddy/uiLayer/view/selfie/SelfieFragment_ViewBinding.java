/*
 * Connects SelfieFragment's annotated fields to the views found in the given root, and sends
 * clicks on the use button to onViewClicked through a debouncing listener. unbind clears every
 * field and that listener; a second call throws IllegalStateException.
 */
package com.lorrizo.buddy.uiLayer.view.selfie;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelfieFragment_ViewBinding implements Unbinder {
  private SelfieFragment target;

  /**
   * The use button is kept here so unbind can detach its listener after the target's fields are
   * cleared.
   */
  private View tvUseView;

  public SelfieFragment_ViewBinding(final SelfieFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted field name appears in the error.
    target.rvAvatar = Utils.findRequiredViewAsType(source, R.id.rv_avatar, "field 'rvAvatar'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
    target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", TextView.class);
    tvUseView = view;
    // The debouncing listener ignores repeated taps that arrive before it re-enables, so an upload
    // is not started twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_selfie, "field 'topBarLayout'", TopBarLayout.class);
    target.bud_newRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bud_newRefreshLayout, "field 'bud_newRefreshLayout'", BudNewRefreshLayout.class);
    target.bud_bottom_text = Utils.findRequiredViewAsType(source, R.id.bud_bottom_text, "field 'bud_bottom_text'", TextView.class);
    target.bud_nrl_top_view = Utils.findRequiredViewAsType(source, R.id.bud_nrl_top_view, "field 'bud_nrl_top_view'", BudNewRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelfieFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAvatar = null;
    target.refreshLayout = null;
    target.tvUse = null;
    target.topBarLayout = null;
    target.bud_newRefreshLayout = null;
    target.bud_bottom_text = null;
    target.bud_nrl_top_view = null;

    tvUseView.setOnClickListener(null);
    tvUseView = null;
  }
}
