/*
 * Butter Knife binding for SelfieViewAdapter.RecyclerHolder. The constructor assigns the row's
 * image view to civSelfie, and unbind clears it.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.view.View;
import android.widget.ImageView;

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

    // The field is typed ImageView, so any ImageView subclass placed at civ_selfie passes the type
    // check.
    target.civSelfie = Utils.findRequiredViewAsType(source, R.id.civ_selfie, "field 'civSelfie'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelfieViewAdapter.RecyclerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind call throw instead of clearing twice.
    this.target = null;

    target.civSelfie = null;
  }
}
