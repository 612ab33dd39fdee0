/*
 * Binds UserAgreementActivity's text view and back-icon click in ButterKnife's pattern. The
 * constructor fills the text field and attaches a debounced listener that calls backForward.
 * unbind() undoes both, and it may run only once, since a second call throws.
 */
package com.lorrizo.buddy.uiLayer.view.userAgreement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  /**
   * The back icon, kept only so unbind() can remove its click listener.
   */
  private View view2131297139;

  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    // Searches the whole window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
    this.target = target;

    View view;
    target.tvUseragreement = Utils.findRequiredViewAsType(source, R.id.tv_useragreement, "field 'tvUseragreement'", TextView.class);
    // Bound only for its click handler; the activity has no field for this view, so a missing id
    // fails with the message naming backForward.
    view = Utils.findRequiredView(source, R.id.iv_new_back, "method 'backForward'");
    view2131297139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backForward();
      }
    });
  }

  @Override
  public void unbind() {
    UserAgreementActivity target = this.target;
    // The target is nulled on the first unbind(), so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUseragreement = null;

    // Removing the listener drops its reference to target before the view itself is released.
    view2131297139.setOnClickListener(null);
    view2131297139 = null;
  }
}
