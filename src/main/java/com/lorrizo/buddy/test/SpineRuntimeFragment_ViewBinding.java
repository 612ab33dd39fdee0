/*
 * Connects a SpineRuntimeFragment to the views of its inflated layout. The constructor looks up
 * each view by resource ID under the given source view and stores it in a field of the fragment.
 * For sixteen of those views it also attaches a click listener that forwards the tap to a
 * no-argument method on the fragment. The binding keeps its own reference to each clickable view
 * so that unbind, called once when the views are no longer needed, can clear the fragment's fields
 * and remove every listener it attached.
 */
package com.lorrizo.buddy.test;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

/**
 * Implements Unbinder so the owner can release the bindings through that interface alone; an
 * instance is meant to be used once: built with a fragment and its root view, then unbound exactly
 * once.
 */
public class SpineRuntimeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private SpineRuntimeFragment target;

  /**
   * Each *Source field holds a view that received a click listener. The binding keeps these
   * because unbind nulls the fragment's fields before it removes the listeners.
   */
  private View btnGenerateViewSource;

  private View vTouchSource;

  private View ivChangeBackgroundSource;

  private View ivChangeEyeSource;

  private View ivChangeEyebrowSource;

  private View ivChangeMouthSource;

  private View ivChangeLeftHandSource;

  private View ivChangeRightHandSource;

  private View ivReverseSource;

  private View ivBackSource;

  private View ivResetSource;

  private View ivShareSource;

  private View ivChangeModeSource;

  private View ivDownSource;

  private View csAddFriendSource;

  private View ivChangePeopleSource;

  /**
   * Must run on the main thread, as it touches views. Every lookup is required: Butter Knife's
   * Utils throws IllegalStateException when an ID is absent or the view has the wrong class. Its
   * message uses the quoted description string. Fields assigned before the failing lookup stay set
   * on the fragment.
   */
  @UiThread
  public SpineRuntimeFragment_ViewBinding(final SpineRuntimeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the view and casts it in one step; it is used for views that
    // only need a field and no listener.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
    View view;
    // For views that also get a listener, the plain View is fetched first so it can be stored in a
    // *Source field and given a listener, and is then cast separately for the typed fragment
    // field.
    view = Utils.findRequiredView(source, R.id.btn_generate_view, "field 'btnGenerateView' and method 'generateView'");
    target.btnGenerateView = Utils.castView(view, R.id.btn_generate_view, "field 'btnGenerateView'", Button.class);
    btnGenerateViewSource = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, before its reset runs on the main thread. So a quick double tap calls
    // generateView once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.generateView();
      }
    });
    // btnCreateAtlas is bound as a field only; no click method is attached here, so any behaviour
    // for it has to be set up by the fragment itself.
    target.btnCreateAtlas = Utils.findRequiredViewAsType(source, R.id.btn_create_atlas, "field 'btnCreateAtlas'", Button.class);
    // vTouch is stored as a plain View with no castView step, so any view type in the layout under
    // R.id.v_touch is accepted.
    view = Utils.findRequiredView(source, R.id.v_touch, "field 'vTouch' and method 'touchView'");
    target.vTouch = view;
    vTouchSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.touchView();
      }
    });
    // The next four lookups only assign fields; the fragment code reaches these views directly,
    // with no click routing from here.
    target.ivBackgroud = Utils.findRequiredViewAsType(source, R.id.iv_backgroud, "field 'ivBackgroud'", ImageView.class);
    target.ivIkRole = Utils.findRequiredViewAsType(source, R.id.iv_ik_role, "field 'ivIkRole'", ImageView.class);
    target.clCature = Utils.findRequiredViewAsType(source, R.id.cl_cature, "field 'clCature'", ConstraintLayout.class);
    target.ivBackgroudHide = Utils.findRequiredViewAsType(source, R.id.iv_backgroud_hide, "field 'ivBackgroudHide'", ImageView.class);
    // Each block from here follows the same four steps: find, cast to the field's type, remember
    // as a source, attach a listener. A tap on iv_change_background, for example, runs through
    // doClick to target.onIvChangeBackgroundClicked().
    view = Utils.findRequiredView(source, R.id.iv_change_background, "field 'ivChangeBackground' and method 'onIvChangeBackgroundClicked'");
    target.ivChangeBackground = Utils.castView(view, R.id.iv_change_background, "field 'ivChangeBackground'", ImageView.class);
    ivChangeBackgroundSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvChangeBackgroundClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_eye, "field 'ivChangeEye' and method 'onIvChangeEyeClicked'");
    target.ivChangeEye = Utils.castView(view, R.id.iv_change_eye, "field 'ivChangeEye'", ImageView.class);
    ivChangeEyeSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvChangeEyeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_eyebrow, "field 'ivChangeEyebrow' and method 'onIvChangeEyebrowClicked'");
    target.ivChangeEyebrow = Utils.castView(view, R.id.iv_change_eyebrow, "field 'ivChangeEyebrow'", ImageView.class);
    ivChangeEyebrowSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvChangeEyebrowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_mouth, "field 'ivChangeMouth' and method 'onIvChangeMouthClicked'");
    target.ivChangeMouth = Utils.castView(view, R.id.iv_change_mouth, "field 'ivChangeMouth'", ImageView.class);
    ivChangeMouthSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvChangeMouthClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_left_hand, "field 'ivChangeLeftHand' and method 'onIvChangeLeftHandClicked'");
    target.ivChangeLeftHand = Utils.castView(view, R.id.iv_change_left_hand, "field 'ivChangeLeftHand'", ImageView.class);
    ivChangeLeftHandSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvChangeLeftHandClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_right_hand, "field 'ivChangeRightHand' and method 'onIvChangeRightHandClicked'");
    target.ivChangeRightHand = Utils.castView(view, R.id.iv_change_right_hand, "field 'ivChangeRightHand'", ImageView.class);
    ivChangeRightHandSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvChangeRightHandClicked();
      }
    });
    // The captured target is final, so each anonymous listener calls methods on that fragment
    // instance; after unbind the listener is removed, so these calls stop.
    view = Utils.findRequiredView(source, R.id.iv_reverse, "field 'ivReverse' and method 'onIvReverseClicked'");
    target.ivReverse = Utils.castView(view, R.id.iv_reverse, "field 'ivReverse'", ImageView.class);
    ivReverseSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvReverseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reset, "field 'ivReset' and method 'onIvResetClicked'");
    target.ivReset = Utils.castView(view, R.id.iv_reset, "field 'ivReset'", ImageView.class);
    ivResetSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvResetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onIvShareClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvShareClicked();
      }
    });
    // flRootView2 and rvFriends are only stored; populating the RecyclerView is left to the
    // fragment.
    target.flRootView2 = Utils.findRequiredViewAsType(source, R.id.fl_root_view_2, "field 'flRootView2'", FrameLayout.class);
    target.rvFriends = Utils.findRequiredViewAsType(source, R.id.rv_friends, "field 'rvFriends'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_change_mode, "field 'ivChangeMode' and method 'changeMode'");
    target.ivChangeMode = Utils.castView(view, R.id.iv_change_mode, "field 'ivChangeMode'", ImageView.class);
    ivChangeModeSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeMode();
      }
    });
    target.csBottomView = Utils.findRequiredViewAsType(source, R.id.cs_bottom_view, "field 'csBottomView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'downClicked'");
    target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
    ivDownSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downClicked();
      }
    });
    // The add-friend control is a ConstraintLayout rather than an ImageView, so the whole layout
    // region reacts to taps and calls addFriend.
    view = Utils.findRequiredView(source, R.id.cs_add_friend, "field 'csAddFriend' and method 'addFriend'");
    target.csAddFriend = Utils.castView(view, R.id.cs_add_friend, "field 'csAddFriend'", ConstraintLayout.class);
    csAddFriendSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_people, "field 'ivChangePeople' and method 'changePeople'");
    target.ivChangePeople = Utils.castView(view, R.id.iv_change_people, "field 'ivChangePeople'", ImageView.class);
    ivChangePeopleSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePeople();
      }
    });
    // The last two lookups bind fields without listeners; after this line every one of the
    // fragment's twenty-seven bound fields is non-null.
    target.flRootView = Utils.findRequiredViewAsType(source, R.id.fl_root_view, "field 'flRootView'", FrameLayout.class);
    target.rootImageView = Utils.findRequiredViewAsType(source, R.id.iv_root_view, "field 'rootImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any other work, so a repeated
    // call fails right away with IllegalStateException and does not clear things twice.
    SpineRuntimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twenty-seven fields drops the fragment's references to views it no longer owns,
    // so the view tree is not kept reachable through the fragment.
    target.rootView = null;
    target.btnGenerateView = null;
    target.btnCreateAtlas = null;
    target.vTouch = null;
    target.ivBackgroud = null;
    target.ivIkRole = null;
    target.clCature = null;
    target.ivBackgroudHide = null;
    target.ivChangeBackground = null;
    target.ivChangeEye = null;
    target.ivChangeEyebrow = null;
    target.ivChangeMouth = null;
    target.ivChangeLeftHand = null;
    target.ivChangeRightHand = null;
    target.ivReverse = null;
    target.ivBack = null;
    target.ivReset = null;
    target.ivShare = null;
    target.flRootView2 = null;
    target.rvFriends = null;
    target.ivChangeMode = null;
    target.csBottomView = null;
    target.ivDown = null;
    target.csAddFriend = null;
    target.ivChangePeople = null;
    target.flRootView = null;
    target.rootImageView = null;

    // Removing each listener breaks the link from the view back to the fragment held by the
    // anonymous class. Each source is then nulled so the binding holds no views either. Each
    // *Source field must be non-null here, which holds only because the constructor finished all
    // its steps.
    btnGenerateViewSource.setOnClickListener(null);
    btnGenerateViewSource = null;
    vTouchSource.setOnClickListener(null);
    vTouchSource = null;
    ivChangeBackgroundSource.setOnClickListener(null);
    ivChangeBackgroundSource = null;
    ivChangeEyeSource.setOnClickListener(null);
    ivChangeEyeSource = null;
    ivChangeEyebrowSource.setOnClickListener(null);
    ivChangeEyebrowSource = null;
    ivChangeMouthSource.setOnClickListener(null);
    ivChangeMouthSource = null;
    ivChangeLeftHandSource.setOnClickListener(null);
    ivChangeLeftHandSource = null;
    ivChangeRightHandSource.setOnClickListener(null);
    ivChangeRightHandSource = null;
    ivReverseSource.setOnClickListener(null);
    ivReverseSource = null;
    ivBackSource.setOnClickListener(null);
    ivBackSource = null;
    ivResetSource.setOnClickListener(null);
    ivResetSource = null;
    ivShareSource.setOnClickListener(null);
    ivShareSource = null;
    ivChangeModeSource.setOnClickListener(null);
    ivChangeModeSource = null;
    ivDownSource.setOnClickListener(null);
    ivDownSource = null;
    csAddFriendSource.setOnClickListener(null);
    csAddFriendSource = null;
    ivChangePeopleSource.setOnClickListener(null);
    ivChangePeopleSource = null;
  }
}
