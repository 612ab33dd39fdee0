/*
 * Wires the single image view of a select row into a SelectViewAdapter.RecyclerHolder by resource
 * id, and nulls it on unbind.
 */
package com.lorrizo.buddy.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class SelectViewAdapter$RecyclerHolder_ViewBinding implements Unbinder {
  private SelectViewAdapter.RecyclerHolder target;

  @UiThread
  public SelectViewAdapter$RecyclerHolder_ViewBinding(SelectViewAdapter.RecyclerHolder target,
      View source) {
    this.target = target;

    // Fails at holder creation if iv_select_item is absent from the row layout or is not an
    // ImageView.
    target.ivSelectItem = Utils.findRequiredViewAsType(source, R.id.iv_select_item, "field 'ivSelectItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectViewAdapter.RecyclerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws.
    this.target = null;

    target.ivSelectItem = null;
  }
}
