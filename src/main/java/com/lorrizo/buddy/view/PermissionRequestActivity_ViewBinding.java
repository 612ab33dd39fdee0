/*
 * Connects the permission activity's two ImageView fields to their layout views and routes clicks
 * on the button to onViewClicked through a debounced listener. unbind reverses this by clearing
 * both fields and the listener, and it may be called only once.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class PermissionRequestActivity_ViewBinding implements Unbinder {
  private PermissionRequestActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View view7f080074;

  @UiThread
  public PermissionRequestActivity_ViewBinding(PermissionRequestActivity target) {
    // Looks the ids up in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionRequestActivity_ViewBinding(final PermissionRequestActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    // One lookup serves both the field and the click binding; the found view is then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.btn_permission_open, "field 'btnPermissionOpen' and method 'onViewClicked'");
    target.btnPermissionOpen = Utils.castView(view, R.id.btn_permission_open, "field 'btnPermissionOpen'", ImageView.class);
    view7f080074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionRequestActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGif = null;
    target.btnPermissionOpen = null;

    view7f080074.setOnClickListener(null);
    view7f080074 = null;
  }
}
