/*
 * Connects a MainPageFragment to the views in its inflated layout. The constructor looks up each
 * id in source and stores the view in the matching fragment field. For eight of the views it also
 * installs a click listener that calls a fragment method, and it keeps those views in this
 * object's own fields so the listeners can be removed later. The constructor runs on the UI thread
 * once the layout exists, and unbind may run only once. After unbind the fragment's view fields
 * are null and no bound view refers back to the fragment.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainPageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private MainPageFragment target;

  /**
   * These eight View fields exist only so unbind can remove the listeners set on them; the typed
   * references live in the fragment's own fields.
   */
  private View profileView;

  private View addFriendView;

  private View statusView;

  private View discoverView;

  private View shareView;

  private View spineTestView;

  private View tvIkView;

  private View backForwardView;

  @UiThread
  public MainPageFragment_ViewBinding(final MainPageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'profileImageView' and method 'navigateToProfile'");
    // castView checks that the view is really an ImageView, so changing the layout to another
    // widget type fails here during binding rather than at first use.
    target.profileImageView = Utils.castView(view, R.id.iv_profile, "field 'profileImageView'", ImageView.class);
    profileView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes the listener. DebouncingOnClickListener drops a second click that arrives
    // before it re-enables itself on the main thread, so a quick double tap calls
    // navigateToProfile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_friend, "field 'addFriendImageView' and method 'navigateToAddFriend'");
    target.addFriendImageView = Utils.castView(view, R.id.iv_add_friend, "field 'addFriendImageView'", ImageView.class);
    addFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToAddFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_status, "field 'statusImageView' and method 'navigateToStatus'");
    target.statusImageView = Utils.castView(view, R.id.iv_status, "field 'statusImageView'", ImageView.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_discover, "field 'discoverImageView' and method 'navigateToDisCover'");
    target.discoverImageView = Utils.castView(view, R.id.iv_discover, "field 'discoverImageView'", ImageView.class);
    discoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToDisCover();
      }
    });
    // Views with no click handler go through findRequiredViewAsType, which does the lookup and the
    // type check in one call and keeps no extra reference here.
    target.roleContainer = Utils.findRequiredViewAsType(source, R.id.fl_role, "field 'roleContainer'", FrameLayout.class);
    target.backgroundView = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'backgroundView'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.cl_root_view, "field 'rootView'", ConstraintLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvLunarDay = Utils.findRequiredViewAsType(source, R.id.tv_lunar_day, "field 'tvLunarDay'", TextView.class);
    target.tvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'share'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.civProfile = Utils.findRequiredViewAsType(source, R.id.civ_profile, "field 'civProfile'", CircleImageView.class);
    target.ivIiiuminatte = Utils.findRequiredViewAsType(source, R.id.iv_iiiuminatte, "field 'ivIiiuminatte'", ImageView.class);
    target.ivIiiuminatteDiscover = Utils.findRequiredViewAsType(source, R.id.iv_iiiuminatte_discover, "field 'ivIiiuminatteDiscover'", ImageView.class);
    target.ivRoleDefault = Utils.findRequiredViewAsType(source, R.id.iv_role_default, "field 'ivRoleDefault'", ImageView.class);
    target.ivBoom = Utils.findRequiredViewAsType(source, R.id.iv_boom, "field 'ivBoom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.spine_test, "field 'spineTest' and method 'spineTest'");
    target.spineTest = Utils.castView(view, R.id.spine_test, "field 'spineTest'", ImageView.class);
    spineTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spineTest();
      }
    });
    target.spineRuntime = Utils.findRequiredViewAsType(source, R.id.spine_runtime, "field 'spineRuntime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_ik, "field 'tvIk' and method 'head2Ik'");
    target.tvIk = Utils.castView(view, R.id.tv_ik, "field 'tvIk'", TextView.class);
    tvIkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.head2Ik();
      }
    });
    // Only a click handler is bound: the fragment has no field for iv_back_forward, so nothing is
    // cast here and nothing is nulled for it in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back_forward, "method 'backForward'");
    backForwardView = view;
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
    // Copied to a local so the fragment's fields can still be reached after this.target is cleared
    // on the next line.
    MainPageFragment target = this.target;
    // A second call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no reference to the old view tree, so fragment code must not
    // use these fields once unbind has run.
    target.profileImageView = null;
    target.addFriendImageView = null;
    target.statusImageView = null;
    target.discoverImageView = null;
    target.roleContainer = null;
    target.backgroundView = null;
    target.rootView = null;
    target.tvMonth = null;
    target.tvDay = null;
    target.ivWeather = null;
    target.tvLunarDay = null;
    target.tvDialog = null;
    target.dialog = null;
    target.share = null;
    target.civProfile = null;
    target.ivIiiuminatte = null;
    target.ivIiiuminatteDiscover = null;
    target.ivRoleDefault = null;
    target.ivBoom = null;
    target.spineTest = null;
    target.spineRuntime = null;
    target.tvIk = null;

    // Removing each listener drops the captured fragment reference from the view. These fields are
    // non-null here because the constructor either set all eight or threw.
    profileView.setOnClickListener(null);
    profileView = null;
    addFriendView.setOnClickListener(null);
    addFriendView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    discoverView.setOnClickListener(null);
    discoverView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    spineTestView.setOnClickListener(null);
    spineTestView = null;
    tvIkView.setOnClickListener(null);
    tvIkView = null;
    backForwardView.setOnClickListener(null);
    backForwardView = null;
  }
}
