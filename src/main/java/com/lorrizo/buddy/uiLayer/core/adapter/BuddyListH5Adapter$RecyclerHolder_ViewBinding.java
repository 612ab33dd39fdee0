/*
 * Finds the required wv_h5 WebView and iv_h5 ImageView in the source view and assigns them to the
 * holder's fields, then sets them back to null on unbind.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class BuddyListH5Adapter$RecyclerHolder_ViewBinding implements Unbinder {
  private BuddyListH5Adapter.RecyclerHolder target;

  public BuddyListH5Adapter$RecyclerHolder_ViewBinding(BuddyListH5Adapter.RecyclerHolder target,
      View source) {
    this.target = target;

    target.customWebView = Utils.findRequiredViewAsType(source, R.id.wv_h5, "field 'customWebView'", WebView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_h5, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BuddyListH5Adapter.RecyclerHolder target = this.target;
    // Clearing target makes the binding one-shot: a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customWebView = null;
    target.imageView = null;
  }
}
