/*
 * Connects BudCoinFragment's fields to views found in the given source layout and routes clicks on
 * iv_left to onViewClicked. The constructor does the binding. unbind reverses it exactly once by
 * clearing the six fields and the click listener.
 */
package com.lorrizo.buddy.uiLayer.view.coin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class BudCoinFragment_ViewBinding implements Unbinder {
  private BudCoinFragment target;

  /**
   * Holds the clickable view so unbind can detach its listener after the target fields are
   * cleared.
   */
  private View view7f0802c4;

  @UiThread
  public BudCoinFragment_ViewBinding(final BudCoinFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when iv_left is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view7f0802c4 = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding the view to
    // target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBudCoin = Utils.findRequiredViewAsType(source, R.id.tv_bud_coin, "field 'tvBudCoin'", TextView.class);
    target.tvCoinLeft = Utils.findRequiredViewAsType(source, R.id.tv_coin_left, "field 'tvCoinLeft'", TextView.class);
    target.ivBudCoin = Utils.findRequiredViewAsType(source, R.id.iv_bud_coin, "field 'ivBudCoin'", ImageView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.ivGetBudCoin = Utils.findRequiredViewAsType(source, R.id.iv_get_bud_coin, "field 'ivGetBudCoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BudCoinFragment target = this.target;
    // A second unbind throws, because the target reference was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvBudCoin = null;
    target.tvCoinLeft = null;
    target.ivBudCoin = null;
    target.tvTotal = null;
    target.ivGetBudCoin = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it alive.
    view7f0802c4.setOnClickListener(null);
    view7f0802c4 = null;
  }
}
