/*
 * ButterKnife view binding for SelfieViewAdapter rows: the constructor looks up the selfie image
 * view in the row and assigns it to the holder's field, and unbind clears it again.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class SelfieViewAdapter$RecyclerHolder_ViewBinding implements Unbinder {
  private SelfieViewAdapter.RecyclerHolder target;

  public SelfieViewAdapter$RecyclerHolder_ViewBinding(SelfieViewAdapter.RecyclerHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ImageView; the quoted field name appears
    // in that error.
    target.civSelfie = Utils.findRequiredViewAsType(source, R.id.civ_selfie, "field 'civSelfie'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelfieViewAdapter.RecyclerHolder target = this.target;
    // A second unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civSelfie = null;
  }
}
