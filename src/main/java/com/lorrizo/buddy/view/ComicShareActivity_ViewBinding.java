/*
 * Binds ComicShareActivity's two image views and routes their clicks to the activity's handlers.
 * unbind() clears those fields and listeners, and a second call throws.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class ComicShareActivity_ViewBinding implements Unbinder {
  private ComicShareActivity target;

  private View ivShareBackgroundClickedView;

  private View ivShareIconClickedView;

  /**
   * Uses the window's decor view as the search root, so the content view must be set before this
   * runs.
   */
  @UiThread
  public ComicShareActivity_ViewBinding(ComicShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComicShareActivity_ViewBinding(final ComicShareActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that isn't an ImageView throws here, at bind time.
    view = Utils.findRequiredView(source, R.id.iv_share_background, "field 'ivShareBackground' and method 'onIvShareBackgroundClicked'");
    target.ivShareBackground = Utils.castView(view, R.id.iv_share_background, "field 'ivShareBackground'", ImageView.class);
    ivShareBackgroundClickedView = view;
    // The debouncing listener collapses rapid repeated taps, and it captures the target until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvShareBackgroundClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_icon, "field 'ivShareIcon' and method 'onIvShareIconClicked'");
    target.ivShareIcon = Utils.castView(view, R.id.iv_share_icon, "field 'ivShareIcon'", ImageView.class);
    ivShareIconClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvShareIconClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any later unbind() call throw "Bindings already cleared."
    ComicShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShareBackground = null;
    target.ivShareIcon = null;

    // Detaching the listeners stops clicks from reaching the activity after unbind.
    ivShareBackgroundClickedView.setOnClickListener(null);
    ivShareBackgroundClickedView = null;
    ivShareIconClickedView.setOnClickListener(null);
    ivShareIconClickedView = null;
  }
}
