/*
 * Connects ShowFriendRequestFragment's fields and click handlers to views under the given root.
 * For each of five ids it looks up the view, casts it into the fragment field, keeps its own
 * reference and sets a debounced listener that calls the matching handler. unbind reverses this by
 * nulling the fragment fields, removing each listener and dropping its references. It can run only
 * once.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class ShowFriendRequestFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  private ShowFriendRequestFragment target;

  /**
   * These are kept apart from the fragment fields so that unbind can still remove the listeners
   * after it has nulled those fields.
   */
  private View ivBackgroundView;
  private View ivBackView;
  private View tvBeFriendView;
  private View flFriendView;
  private View ivOkView;

  @UiThread
  public ShowFriendRequestFragment_ViewBinding(final ShowFriendRequestFragment target, View view) {
    this.target = target;

    View view1;
    // findRequiredView throws if the id is absent; the message names the field and handler that
    // needed it.
    view1 = Utils.findRequiredView(view, R.id.iv_background, "field 'ivBackground' and method 'onIvBackgroundClicked'");
    // castView checks that the view is an ImageView before assigning it.
    target.ivBackground = Utils.castView(view1, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    ivBackgroundView = view1;
    // The debouncing listener drops a click that comes right after another, so a double tap calls
    // the handler once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackgroundClicked();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view1, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_be_friend, "field 'tvBeFriend' and method 'onTvBeFriendClicked'");
    target.tvBeFriend = Utils.castView(view1, R.id.tv_be_friend, "field 'tvBeFriend'", TextView.class);
    tvBeFriendView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBeFriendClicked();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.fl_friend, "field 'flFriend' and method 'onFlFriendClicked'");
    target.flFriend = Utils.castView(view1, R.id.fl_friend, "field 'flFriend'", FrameLayout.class);
    flFriendView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlFriendClicked();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.iv_ok, "field 'ivOk' and method 'onIvOkClicked'");
    target.ivOk = Utils.castView(view1, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    ivOkView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvOkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the fragment's fields can
    // still be nulled below.
    ShowFriendRequestFragment target = this.target;
    // A second unbind call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
    target.ivBack = null;
    target.tvBeFriend = null;
    target.flFriend = null;
    target.ivOk = null;

    // Listeners are removed through the stored views because the fragment fields were nulled just
    // above.
    ivBackgroundView.setOnClickListener(null);
    ivBackgroundView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBeFriendView.setOnClickListener(null);
    tvBeFriendView = null;
    flFriendView.setOnClickListener(null);
    flFriendView = null;
    ivOkView.setOnClickListener(null);
    ivOkView = null;
  }
}
