/*
 * Butter Knife binding for SelectViewAdapter.RecyclerHolder. The constructor assigns the row's
 * image view to ivSelectItem, and unbind sets it back to null.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.view.View;
import android.widget.ImageView;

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

    // Throws if iv_select_item is missing from the row or is not an ImageView.
    target.ivSelectItem = Utils.findRequiredViewAsType(source, R.id.iv_select_item, "field 'ivSelectItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectViewAdapter.RecyclerHolder target = this.target;
    // unbind can run once, because target is nulled on the first call and a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectItem = null;
  }
}
