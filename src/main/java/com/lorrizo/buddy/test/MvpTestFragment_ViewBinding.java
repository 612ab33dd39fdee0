/*
 * ButterKnife binding for MvpTestFragment. The constructor looks up iv_background as an ImageView
 * and cl_root_view as a ConstraintLayout, and throws if either is missing or of another type.
 * unbind nulls both fields and the target; a second unbind throws IllegalStateException.
 */
package com.lorrizo.buddy.test;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class MvpTestFragment_ViewBinding implements Unbinder {
  private MvpTestFragment target;

  @UiThread
  public MvpTestFragment_ViewBinding(MvpTestFragment target, View source) {
    this.target = target;

    target.backgroundView = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'backgroundView'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.cl_root_view, "field 'rootView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvpTestFragment target = this.target;
    // The target is cleared after this check, so this guard rejects any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundView = null;
    target.rootView = null;
  }
}
