/*
 * Connects BindAccountActivity to its layout. The constructor looks up the QQ card and the other
 * card as fields, and it attaches click listeners that forward taps on five views to
 * onViewClicked. Each lookup fails if its view is missing. unbind clears the fields and listeners,
 * and it may be called only once.
 */
package com.lorrizo.buddy.uiLayer.view.bindAccount;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private BindAccountActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener.
   */
  private View view7f0901a7;

  private View view7f0901ce;

  private View view7f0901d6;

  private View view7f090239;

  private View view7f0902b5;

  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    // With only an activity given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
    this.target = target;

    View view;
    // csl_qq_bind is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.csl_qq_bind, "field 'cslQqBind' and method 'onViewClicked'");
    target.cslQqBind = Utils.castView(view, R.id.csl_qq_bind, "field 'cslQqBind'", ConstraintLayout.class);
    view7f0901a7 = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // csl_other is only a field and gets no click listener.
    target.cslOther = Utils.findRequiredViewAsType(source, R.id.csl_other, "field 'cslOther'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.csl_wechat_bind, "method 'onViewClicked'");
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_bind, "method 'onViewClicked'");
    view7f0901d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_bind, "method 'onViewClicked'");
    view7f090239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view7f0902b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindAccountActivity target = this.target;
    // A second call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cslQqBind = null;
    target.cslOther = null;

    // Listeners are removed and references dropped, so the views no longer hold the activity.
    view7f0901a7.setOnClickListener(null);
    view7f0901a7 = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
    view7f090239.setOnClickListener(null);
    view7f090239 = null;
    view7f0902b5.setOnClickListener(null);
    view7f0902b5 = null;
  }
}
