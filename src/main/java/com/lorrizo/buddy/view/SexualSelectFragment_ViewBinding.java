/*
 * Wires a fragment's views to it: finds the next button, two option layouts and their two
 * check-mark images inside the given root view, and stores all five in the fragment's fields.
 * Clicks on the next button and on both layouts go to the fragment's handlers. unbind undoes this
 * exactly once.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class SexualSelectFragment_ViewBinding implements Unbinder {
  private SexualSelectFragment target;

  /**
   * Views with listeners are kept here so unbind can remove those listeners; the check-mark images
   * get no listener and are not kept.
   */
  private View viewNext;

  private View viewCslBoy;

  private View viewCslGirl;

  @UiThread
  public SexualSelectFragment_ViewBinding(final SexualSelectFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source lacks this id, and castView throws if the view is not an ImageView; the
    // string only fills that error message.
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onIvNext'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    viewNext = view;
    // The debouncing listener drops any tap that arrives before the re-enable it posts to the main
    // thread has run, so a fast double tap calls onIvNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvNext();
      }
    });
    target.ivBoySure = Utils.findRequiredViewAsType(source, R.id.iv_boy_sure, "field 'ivBoySure'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.csl_boy, "field 'cslBoy' and method 'onCslBoyClicked'");
    target.cslBoy = Utils.castView(view, R.id.csl_boy, "field 'cslBoy'", ConstraintLayout.class);
    viewCslBoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCslBoyClicked();
      }
    });
    target.ivGirlSure = Utils.findRequiredViewAsType(source, R.id.iv_girl_sure, "field 'ivGirlSure'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.csl_girl, "field 'cslGirl' and method 'onCslGirlClicked'");
    target.cslGirl = Utils.castView(view, R.id.csl_girl, "field 'cslGirl'", ConstraintLayout.class);
    viewCslGirl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCslGirlClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SexualSelectFragment target = this.target;
    // A second call throws here, before it touches the listener views below, which the first call
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNext = null;
    target.ivBoySure = null;
    target.cslBoy = null;
    target.ivGirlSure = null;
    target.cslGirl = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
    viewCslBoy.setOnClickListener(null);
    viewCslBoy = null;
    viewCslGirl.setOnClickListener(null);
    viewCslGirl = null;
  }
}
