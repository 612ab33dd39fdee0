/*
 * Connects a ProfileFragment to its inflated layout. The constructor looks up each required view
 * under source, stores it in the fragment's fields and attaches click listeners that forward taps
 * to the fragment's handler methods. It also keeps its own reference to every clickable view so
 * that unbind can later detach those listeners. The constructor must run first, on the UI thread,
 * and unbind may run only once; after it runs, the fragment's bound fields are null.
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

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on this being null to detect a second
   * call.
   */
  private ProfileFragment target;

  /**
   * Kept only so unbind can clear this view's click listener; the other seven View fields below
   * exist for the same reason.
   */
  private View ivBackForwardView;

  private View faceView;

  private View selfieView;

  private View birthdayView;

  private View dressView;

  private View ikView;

  private View ivSettingsView;

  private View tvUseragreementView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // The avatar container has no click handler, so one call looks it up and casts it, and no
    // separate reference is kept for unbind.
    target.flProfileAvatar = Utils.findRequiredViewAsType(source, R.id.fl_profile_avatar, "field 'flProfileAvatar'", FrameLayout.class);
    // Lookup and cast are split because the raw View is needed three times: for the typed field,
    // for the listener and for the unbind reference.
    view = Utils.findRequiredView(source, R.id.iv_back_forward, "field 'ivBackForward' and method 'backForward'");
    target.ivBackForward = Utils.castView(view, R.id.iv_back_forward, "field 'ivBackForward'", ImageView.class);
    ivBackForwardView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap calls backForward once; every listener below behaves the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backForward();
      }
    });
    view = Utils.findRequiredView(source, R.id.face, "field 'face' and method 'onFaceClicked'");
    target.face = Utils.castView(view, R.id.face, "field 'face'", ImageView.class);
    faceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.selfie, "field 'selfie' and method 'onSelfieClicked'");
    target.selfie = Utils.castView(view, R.id.selfie, "field 'selfie'", ImageView.class);
    selfieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelfieClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'onBirthdayClicked'");
    target.birthday = Utils.castView(view, R.id.birthday, "field 'birthday'", ImageView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dress, "field 'dress' and method 'onDressClicked'");
    target.dress = Utils.castView(view, R.id.dress, "field 'dress'", ImageView.class);
    dressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDressClicked();
      }
    });
    // The red-point indicators are stored as plain Views with no cast and no listener, so unbind
    // only nulls their fields.
    target.faceRedPoint = Utils.findRequiredView(source, R.id.face_red_point, "field 'faceRedPoint'");
    target.selfieRedPoint = Utils.findRequiredView(source, R.id.selfie_red_point, "field 'selfieRedPoint'");
    target.dressRedPoint = Utils.findRequiredView(source, R.id.dress_red_point, "field 'dressRedPoint'");
    view = Utils.findRequiredView(source, R.id.ik, "field 'ik' and method 'ikClicked'");
    target.ik = Utils.castView(view, R.id.ik, "field 'ik'", ImageView.class);
    ikView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ikClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_settings, "field 'ivSettings' and method 'settingClicked'");
    target.ivSettings = Utils.castView(view, R.id.iv_settings, "field 'ivSettings'", ImageView.class);
    ivSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_useragreement, "field 'tvUseragreement' and method 'useragreementClicked'");
    // This one is cast to TextView rather than ImageView; a view with this id of any other type
    // makes castView throw.
    target.tvUseragreement = Utils.castView(view, R.id.tv_useragreement, "field 'tvUseragreement'", TextView.class);
    tvUseragreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.useragreementClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local before nulling the field lets the rest of the method keep using
    // the fragment, while any later call sees null and throws.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's references so they stop pointing into the old view hierarchy.
    target.flProfileAvatar = null;
    target.ivBackForward = null;
    target.face = null;
    target.selfie = null;
    target.birthday = null;
    target.dress = null;
    target.faceRedPoint = null;
    target.selfieRedPoint = null;
    target.dressRedPoint = null;
    target.ik = null;
    target.ivSettings = null;
    target.tvUseragreement = null;

    // Listeners are removed as well because each anonymous listener captures the fragment as
    // target. Otherwise any view that outlives the binding would still reach the fragment.
    ivBackForwardView.setOnClickListener(null);
    ivBackForwardView = null;
    faceView.setOnClickListener(null);
    faceView = null;
    selfieView.setOnClickListener(null);
    selfieView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    dressView.setOnClickListener(null);
    dressView = null;
    ikView.setOnClickListener(null);
    ikView = null;
    ivSettingsView.setOnClickListener(null);
    ivSettingsView = null;
    tvUseragreementView.setOnClickListener(null);
    tvUseragreementView = null;
  }
}
