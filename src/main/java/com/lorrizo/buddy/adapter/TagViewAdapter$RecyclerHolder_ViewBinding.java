/*
 * Wires the text view of one tag row into a TagViewAdapter.RecyclerHolder by resource id, and
 * nulls it on unbind, which may run once.
 */
package com.lorrizo.buddy.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class TagViewAdapter$RecyclerHolder_ViewBinding implements Unbinder {
  private TagViewAdapter.RecyclerHolder target;

  @UiThread
  public TagViewAdapter$RecyclerHolder_ViewBinding(TagViewAdapter.RecyclerHolder target,
      View source) {
    this.target = target;

    // Fails at holder creation if tv_tag_name is missing or is not a TextView.
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagViewAdapter.RecyclerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagName = null;
  }
}
