/*
 * Fills the emoji image field of EmojiViewAdapter.RecyclerHolder from an item view and clears it
 * on unbind.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class EmojiViewAdapter$RecyclerHolder_ViewBinding implements Unbinder {
  private EmojiViewAdapter.RecyclerHolder target;

  @UiThread
  public EmojiViewAdapter$RecyclerHolder_ViewBinding(EmojiViewAdapter.RecyclerHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no such id or the view is not an ImageView, and names the field in
    // the message.
    target.ivEmojiItem = Utils.findRequiredViewAsType(source, R.id.iv_emoji_item, "field 'ivEmojiItem'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    EmojiViewAdapter.RecyclerHolder target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmojiItem = null;
  }
}
