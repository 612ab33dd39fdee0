/*
 * Binds only flRoot of a SelectSpineFragment, and throws if the id is missing or not a
 * FrameLayout. unbind nulls the field and throws if called twice.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class SelectSpineFragment_ViewBinding implements Unbinder {
  private SelectSpineFragment target;

  @UiThread
  public SelectSpineFragment_ViewBinding(SelectSpineFragment target, View source) {
    this.target = target;

    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // No listeners were added, so clearing the single field is all unbind has to undo.
    SelectSpineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRoot = null;
  }
}
