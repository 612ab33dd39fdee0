/*
 * Binds the permission screen's button to showPermissionButton. It wires click listeners on that
 * button and on the back view to showPermissionDialog and backWard. unbind clears the field and
 * both listeners, and throws if it is called a second time.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class PermissionFragment_ViewBinding implements Unbinder {
  private PermissionFragment target;

  private View showPermissionView;

  private View backForwardView;

  @UiThread
  public PermissionFragment_ViewBinding(final PermissionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_show_permission_dialog, "field 'showPermissionButton' and method 'showPermissionDialog'");
    target.showPermissionButton = Utils.castView(view, R.id.btn_show_permission_dialog, "field 'showPermissionButton'", Button.class);
    showPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPermissionDialog();
      }
    });
    // The back view is bound only for its click; the fragment has no field for it, so nothing is
    // cast here.
    view = Utils.findRequiredView(source, R.id.iv_back_forward, "method 'backWard'");
    backForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backWard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionFragment target = this.target;
    // The check runs before anything is cleared, so a repeated unbind leaves state untouched and
    // only throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showPermissionButton = null;

    // Each listener captures target, so removing them keeps the views from holding the fragment
    // after unbind.
    showPermissionView.setOnClickListener(null);
    showPermissionView = null;
    backForwardView.setOnClickListener(null);
    backForwardView = null;
  }
}
