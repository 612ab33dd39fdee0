/*
 * Connects SexualSelectFragment to its inflated layout. It looks up the required views under a
 * given root, fills the fragment's view fields, and routes clicks on the two gender rows and the
 * begin button to the fragment's handlers. unbind reverses all of this and may run only once.
 */
package com.lorrizo.buddy.uiLayer.view.sexSelect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class SexualSelectFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is also how a second unbind call is detected.
   */
  private SexualSelectFragment target;

  private View llFemaleView;
  private View llMaleView;
  private View tvBeginView;

  /**
   * Each lookup throws an exception naming the field or method if the id is missing from source.
   * The clickable views are kept in fields so that unbind can detach their listeners later.
   */
  public SexualSelectFragment_ViewBinding(final SexualSelectFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_female, "field 'llFemale' and method 'onLlFemaleClicked'");
    target.llFemale = Utils.castView(view, R.id.ll_female, "field 'llFemale'", LinearLayout.class);
    llFemaleView = view;
    // A debounced listener collapses rapid repeated taps, so a burst runs the handler once instead
    // of several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlFemaleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_male, "field 'llMale' and method 'onLlMaleClicked'");
    target.llMale = Utils.castView(view, R.id.ll_male, "field 'llMale'", LinearLayout.class);
    llMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlMaleClicked();
      }
    });
    target.ivMale = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'ivMale'", ImageView.class);
    target.ivFemale = Utils.findRequiredViewAsType(source, R.id.iv_female, "field 'ivFemale'", ImageView.class);
    // The begin button is looked up only for its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_begin, "method 'onTvNext'");
    tvBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvNext();
      }
    });
  }

  /**
   * Throws if called twice. The target is cleared first, then the fragment's view fields and the
   * listeners, so the views stop referencing the fragment.
   */
  @Override
  public void unbind() {
    SexualSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFemale = null;
    target.llMale = null;
    target.ivMale = null;
    target.ivFemale = null;

    llFemaleView.setOnClickListener(null);
    llFemaleView = null;
    llMaleView.setOnClickListener(null);
    llMaleView = null;
    tvBeginView.setOnClickListener(null);
    tvBeginView = null;
  }
}
