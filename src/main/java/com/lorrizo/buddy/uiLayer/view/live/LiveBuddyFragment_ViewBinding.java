/*
 * Binds views from the fragment's layout into LiveBuddyFragment fields and wires one debounced
 * click handler, then reverses all of it in unbind. The constructor looks up each id under the
 * source view and casts it, and it throws if a view is missing or has the wrong type. unbind nulls
 * every field and detaches the listener. The constructor must run before unbind, and unbind can
 * run only once.
 */
package com.lorrizo.buddy.uiLayer.view.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.liveshare.LiveShareLayout;
import com.lorrizo.buddy.uiLayer.core.layout.share.ShareLayout;

public class LiveBuddyFragment_ViewBinding implements Unbinder {
  private LiveBuddyFragment target;

  /**
   * Held here so that unbind can still remove the click listener after the fragment's own
   * ivLivePeople field has been cleared.
   */
  private View livePeopleView;

  public LiveBuddyFragment_ViewBinding(final LiveBuddyFragment target, View source) {
    this.target = target;

    target.buddyContainer = Utils.findRequiredViewAsType(source, R.id.liveBuddyContainer, "field 'buddyContainer'", FrameLayout.class);
    View view;
    // Fetched once as a plain View, so the same instance both fills the typed field and receives
    // the listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_live_people, "field 'ivLivePeople' and method 'clicked'");
    target.ivLivePeople = Utils.castView(view, R.id.iv_live_people, "field 'ivLivePeople'", ImageView.class);
    livePeopleView = view;
    // The debouncing listener drops clicks that arrive in quick succession and forwards the rest
    // to the fragment's clicked method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'shareLayout'", ShareLayout.class);
    target.iv_capture = Utils.findRequiredViewAsType(source, R.id.iv_capture, "field 'iv_capture'", ImageView.class);
    target.lsl_live_share = Utils.findRequiredViewAsType(source, R.id.lsl_live_share, "field 'lsl_live_share'", LiveShareLayout.class);
    target.iv_live_livebook = Utils.findRequiredViewAsType(source, R.id.iv_live_livebook, "field 'iv_live_livebook'", ImageView.class);
    target.iv_live_buddy_close = Utils.findRequiredViewAsType(source, R.id.iv_live_buddy_close, "field 'iv_live_buddy_close'", ImageView.class);
    target.iv_livebook_red_point = Utils.findRequiredViewAsType(source, R.id.iv_livebook_red_point, "field 'iv_livebook_red_point'", ImageView.class);
    target.iv_live_diary = Utils.findRequiredViewAsType(source, R.id.iv_live_diary, "field 'iv_live_diary'", ImageView.class);
    target.iv_place_add_coin = Utils.findRequiredViewAsType(source, R.id.iv_place_add_coin, "field 'iv_place_add_coin'", ImageView.class);
    target.iv_coin_ranking = Utils.findRequiredViewAsType(source, R.id.iv_coin_ranking, "field 'iv_coin_ranking'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveBuddyFragment target = this.target;
    // A second call finds target already null and fails at once instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buddyContainer = null;
    target.ivLivePeople = null;
    target.shareLayout = null;
    target.iv_capture = null;
    target.lsl_live_share = null;
    target.iv_live_livebook = null;
    target.iv_live_buddy_close = null;
    target.iv_livebook_red_point = null;
    target.iv_live_diary = null;
    target.iv_place_add_coin = null;
    target.iv_coin_ranking = null;

    // The listener captures the fragment, so it is detached here to stop the view from calling
    // into an unbound target.
    livePeopleView.setOnClickListener(null);
    livePeopleView = null;
  }
}
