/*
 * Binds ChoseSexActivity to its layout. The two avatar images go into the activity's fields, and
 * six clickable views are routed to its onViewClicked, which switches on the view id. Either
 * constructor must run after setContentView, because every lookup is required and fails on a
 * missing id. unbind clears the two fields and every listener, and may be called only once.
 */
package com.lorrizo.buddy.uiLayer.view.chooseSex;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class ChoseSexActivity_ViewBinding implements Unbinder {
  private ChoseSexActivity target;

  /**
   * Clickable views kept only so that unbind can detach their listeners; none of them is stored in
   * the activity.
   */
  private View tvHasAccountView;

  private View tvPrivacyView;

  private View tvAgreeView;

  private View llFemaleView;

  private View llMaleView;

  private View txtVisitorLoginView;

  public ChoseSexActivity_ViewBinding(ChoseSexActivity target) {
    // Searches the whole window through its decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChoseSexActivity_ViewBinding(final ChoseSexActivity target, View source) {
    this.target = target;

    View view;
    target.ivMale = Utils.findRequiredViewAsType(source, R.id.img_male, "field 'ivMale'", ImageView.class);
    target.ivFemale = Utils.findRequiredViewAsType(source, R.id.img_female, "field 'ivFemale'", ImageView.class);
    // Each listener passes the clicked view on, and onViewClicked tells the views apart by id, so
    // all six share one handler.
    view = Utils.findRequiredView(source, R.id.tv_has_account, "method 'onViewClicked'");
    tvHasAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_female, "method 'onViewClicked'");
    llFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_male, "method 'onViewClicked'");
    llMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_visitor_login, "method 'onViewClicked'");
    txtVisitorLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second call throws instead of working on views that were
    // already released.
    ChoseSexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMale = null;
    target.ivFemale = null;

    // Removing the listeners drops their hold on the activity, which each listener captures.
    tvHasAccountView.setOnClickListener(null);
    tvHasAccountView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    llFemaleView.setOnClickListener(null);
    llFemaleView = null;
    llMaleView.setOnClickListener(null);
    llMaleView = null;
    txtVisitorLoginView.setOnClickListener(null);
    txtVisitorLoginView = null;
  }
}
