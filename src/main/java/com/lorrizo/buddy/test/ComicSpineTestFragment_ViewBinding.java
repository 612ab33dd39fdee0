/*
 * ButterKnife binding for ComicSpineTestFragment. The constructor fills flRootView and vTouch from
 * the inflated layout, and findRequired methods throw if either id is absent or the wrong type.
 * unbind nulls both fields and the stored target. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.lorrizo.buddy.test;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class ComicSpineTestFragment_ViewBinding implements Unbinder {
  private ComicSpineTestFragment target;

  @UiThread
  public ComicSpineTestFragment_ViewBinding(ComicSpineTestFragment target, View source) {
    this.target = target;

    target.flRootView = Utils.findRequiredViewAsType(source, R.id.fl_root_view, "field 'flRootView'", FrameLayout.class);
    target.vTouch = Utils.findRequiredView(source, R.id.v_touch, "field 'vTouch'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ComicSpineTestFragment target = this.target;
    // The target is cleared after this check, so this guard rejects any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRootView = null;
    target.vTouch = null;
  }
}
