/*
 * ButterKnife binding for RealmFragment. It finds the three required buttons, throwing if any id
 * is missing, and attaches DebouncingOnClickListener instances that call addData, queryData and
 * updateData. These listeners filter rapid repeat clicks. Each button is kept in a field so unbind
 * can detach its listener. unbind first clears the target, then removes each listener and drops
 * the button reference. A second unbind call throws IllegalStateException.
 */
package com.lorrizo.buddy.test;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class RealmFragment_ViewBinding implements Unbinder {
  private RealmFragment target;

  private View btnAddData;

  private View btnQueryData;

  private View btnUpdateData;

  @UiThread
  public RealmFragment_ViewBinding(final RealmFragment target, View source) {
    this.target = target;

    // Reused for each lookup; the per-button fields keep the references needed by unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_data, "method 'addData'");
    btnAddData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addData();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query_data, "method 'queryData'");
    btnQueryData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryData();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_data, "method 'updateData'");
    btnUpdateData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled right after this check, so any repeated unbind is rejected here before
    // the listeners are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnAddData.setOnClickListener(null);
    btnAddData = null;
    btnQueryData.setOnClickListener(null);
    btnQueryData = null;
    btnUpdateData.setOnClickListener(null);
    btnUpdateData = null;
  }
}
