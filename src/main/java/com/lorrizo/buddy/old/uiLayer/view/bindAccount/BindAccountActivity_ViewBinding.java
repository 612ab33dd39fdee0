/*
 * Wires BindAccountActivity's views: it finds the two ConstraintLayout fields and attaches click
 * listeners to five views, each forwarding to onViewClicked. Utils.findRequiredView throws with
 * the given description if an id is missing from the layout. unbind clears the fields and
 * listeners and may run only once per instance.
 */
package com.lorrizo.buddy.old.uiLayer.view.bindAccount;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
  private BindAccountActivity target;

  private View viewCslQqBind;

  private View viewCslWechatBind;

  private View viewIvPhoneBind;

  private View viewIvQqBind;

  private View viewIvLeft;

  /**
   * Uses the window's decor view as the root, so ids are searched in the activity's whole view
   * tree.
   */
  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
    this.target = target;

    View view;
    // csl_qq_bind is both a field and a click target, so it is looked up once, cast, and kept in
    // viewCslQqBind for unbind.
    view = Utils.findRequiredView(source, R.id.csl_qq_bind, "field 'cslQqBind' and method 'onViewClicked'");
    target.cslQqBind = Utils.castView(view, R.id.csl_qq_bind, "field 'cslQqBind'", ConstraintLayout.class);
    viewCslQqBind = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes before the previous click
    // has been released, across all views bound this way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // csl_other is only a field, so it gets no listener and no saved view.
    target.cslOther = Utils.findRequiredViewAsType(source, R.id.csl_other, "field 'cslOther'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.csl_wechat_bind, "method 'onViewClicked'");
    viewCslWechatBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_bind, "method 'onViewClicked'");
    viewIvPhoneBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_bind, "method 'onViewClicked'");
    viewIvQqBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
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
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cslQqBind = null;
    target.cslOther = null;

    // Listeners are removed from the saved views so they stop calling into the activity after
    // unbinding.
    viewCslQqBind.setOnClickListener(null);
    viewCslQqBind = null;
    viewCslWechatBind.setOnClickListener(null);
    viewCslWechatBind = null;
    viewIvPhoneBind.setOnClickListener(null);
    viewIvPhoneBind = null;
    viewIvQqBind.setOnClickListener(null);
    viewIvQqBind = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
