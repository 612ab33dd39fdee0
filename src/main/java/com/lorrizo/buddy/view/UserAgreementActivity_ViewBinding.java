/*
 * Attaches UserAgreementActivity's back-forward click handler to its view; no fields are assigned,
 * only a debounced listener that calls backForward. The one-argument constructor searches the
 * activity's decor view, so setContentView must run first. unbind clears the listener and works
 * once.
 */
package com.lorrizo.buddy.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  private View ivBackForwardView;

  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming the backForward method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back_forward, "method 'backForward'");
    ivBackForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backForward();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target makes any further unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackForwardView.setOnClickListener(null);
    ivBackForwardView = null;
  }
}
