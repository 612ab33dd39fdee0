/*
 * Wires the one image view of a selfie row into a SelfieViewAdapter.RecyclerHolder by resource id,
 * and nulls it on unbind.
 */
package com.lorrizo.buddy.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class SelfieViewAdapter$RecyclerHolder_ViewBinding implements Unbinder {
  private SelfieViewAdapter.RecyclerHolder target;

  @UiThread
  public SelfieViewAdapter$RecyclerHolder_ViewBinding(SelfieViewAdapter.RecyclerHolder target,
      View source) {
    this.target = target;

    // The view only has to be an ImageView; the round shape comes from circleCrop in the adapter,
    // not from this type.
    target.civSelfie = Utils.findRequiredViewAsType(source, R.id.civ_selfie, "field 'civSelfie'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfieViewAdapter.RecyclerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civSelfie = null;
  }
}
