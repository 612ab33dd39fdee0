/*
 * Fills the date label and WebView fields of ComicViewAdapter.RecyclerHolder from an item view,
 * and clears them again on unbind.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class ComicViewAdapter$RecyclerHolder_ViewBinding implements Unbinder {
  private ComicViewAdapter.RecyclerHolder target;

  @UiThread
  public ComicViewAdapter$RecyclerHolder_ViewBinding(ComicViewAdapter.RecyclerHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type, and names
    // the field in the message.
    target.tvComicDate = Utils.findRequiredViewAsType(source, R.id.tv_comic_date, "field 'tvComicDate'", TextView.class);
    target.wvComicItem = Utils.findRequiredViewAsType(source, R.id.wv_comic_item, "field 'wvComicItem'", WebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ComicViewAdapter.RecyclerHolder target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComicDate = null;
    target.wvComicItem = null;
  }
}
