/*
 * Wires a ComicContentFragment to its layout. It looks up five required views by id under the
 * source view, stores three of them in the fragment's fields, and gives all five debounced click
 * listeners that call the fragment's navigation and screenshot methods. Each listened view is also
 * kept in a field here so that unbind can detach its listener. The constructor sets everything up,
 * and unbind clears it exactly once.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lorrizo.buddy.R;

public class ComicContentFragment_ViewBinding implements Unbinder {
  private ComicContentFragment target;

  /**
   * Listened views are held only so unbind can later remove their click listeners.
   */
  private View view2131755210;

  private View view2131755209;

  private View view2131755211;

  private View view2131755213;

  private View view2131755214;

  @UiThread
  public ComicContentFragment_ViewBinding(final ComicContentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.wv_comic_content, "field 'comicContentView' and method 'nextComicImage'");
    // The view must be a BridgeWebView, or this cast fails.
    target.comicContentView = Utils.castView(view, R.id.wv_comic_content, "field 'comicContentView'", BridgeWebView.class);
    view2131755210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextComicImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_forward, "field 'backForwardView' and method 'backForward'");
    target.backForwardView = Utils.castView(view, R.id.iv_back_forward, "field 'backForwardView'", ImageView.class);
    view2131755209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backForward();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_shot_view, "field 'screenShotView' and method 'screenShow'");
    // No cast here: screenShotView is stored as a plain View.
    target.screenShotView = view;
    view2131755211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.screenShow();
      }
    });
    // This view only gets a listener; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.right_click_view, "method 'next'");
    view2131755213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_click_view, "method 'prev'");
    view2131755214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.prev();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComicContentFragment target = this.target;
    // A repeat unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above trip on any later call.
    this.target = null;

    target.comicContentView = null;
    target.backForwardView = null;
    target.screenShotView = null;

    // Removing listeners stops clicks from reaching the fragment after unbinding.
    view2131755210.setOnClickListener(null);
    view2131755210 = null;
    view2131755209.setOnClickListener(null);
    view2131755209 = null;
    view2131755211.setOnClickListener(null);
    view2131755211 = null;
    view2131755213.setOnClickListener(null);
    view2131755213 = null;
    view2131755214.setOnClickListener(null);
    view2131755214 = null;
  }
}
