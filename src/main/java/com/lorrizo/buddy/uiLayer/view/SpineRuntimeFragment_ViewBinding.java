/*
 * Binds SpineRuntimeFragment's views from a caller-supplied root view into the fragment's fields
 * and routes clicks on four of them to fragment methods through debounced listeners. Because only
 * the two-argument constructor exists, the caller must pass the fragment's already inflated layout
 * root. Three clickable views are stored as plain View and one as ImageView; the rest are bound
 * without listeners. The click* fields keep the listened-to views so unbind can detach them.
 * unbind clears everything once and throws if called again.
 */
package com.lorrizo.buddy.uiLayer.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class SpineRuntimeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind; a null value marks the bindings as
   * already cleared.
   */
  private SpineRuntimeFragment target;

  /**
   * Each of the four click* fields keeps one view that received a listener, so unbind can remove
   * that listener.
   */
  private View clickTouch;

  private View clickTextTouch;

  private View clickOk;

  private View clickSelectFriendBackground;

  /**
   * Lookups run in order and each throws on a missing id, so a layout lacking a later id leaves
   * earlier fields on target already assigned when the exception escapes.
   */
  public SpineRuntimeFragment_ViewBinding(final SpineRuntimeFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
    View view;
    // Bound as a plain View, so no cast is applied; the fragment only needs its click and
    // reference, not a specific widget type.
    view = Utils.findRequiredView(source, R.id.v_touch, "field 'vTouch' and method 'touchView'");
    target.vTouch = view;
    clickTouch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.touchView();
      }
    });
    // Field names are kept as spelled on the fragment; renaming one means changing both the
    // fragment field and every line here that assigns or clears it.
    target.ivBackgroud = Utils.findRequiredViewAsType(source, R.id.iv_backgroud, "field 'ivBackgroud'", ImageView.class);
    target.ivIkRole = Utils.findRequiredViewAsType(source, R.id.iv_ik_role, "field 'ivIkRole'", ImageView.class);
    target.clCature = Utils.findRequiredViewAsType(source, R.id.cl_cature, "field 'clCature'", ConstraintLayout.class);
    target.ivBackgroudHide = Utils.findRequiredViewAsType(source, R.id.iv_backgroud_hide, "field 'ivBackgroudHide'", ImageView.class);
    target.ivChangeBackground = Utils.findRequiredViewAsType(source, R.id.iv_change_background, "field 'ivChangeBackground'", ImageView.class);
    target.ivChangeEye = Utils.findRequiredViewAsType(source, R.id.iv_change_eye, "field 'ivChangeEye'", ImageView.class);
    target.ivChangeEyebrow = Utils.findRequiredViewAsType(source, R.id.iv_change_eyebrow, "field 'ivChangeEyebrow'", ImageView.class);
    target.ivChangeMouth = Utils.findRequiredViewAsType(source, R.id.iv_change_mouth, "field 'ivChangeMouth'", ImageView.class);
    target.ivChangeLeftHand = Utils.findRequiredViewAsType(source, R.id.iv_change_left_hand, "field 'ivChangeLeftHand'", ImageView.class);
    target.ivChangeRightHand = Utils.findRequiredViewAsType(source, R.id.iv_change_right_hand, "field 'ivChangeRightHand'", ImageView.class);
    target.ivReverse = Utils.findRequiredViewAsType(source, R.id.iv_reverse, "field 'ivReverse'", ImageView.class);
    // Uses an id literal rather than an R constant; the literal appears again in the error text
    // only through the description string.
    target.ivReset = Utils.findRequiredViewAsType(source, 2131231588, "field 'ivReset'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivChangeMode = Utils.findRequiredViewAsType(source, 2131231408, "field 'ivChangeMode'", ImageView.class);
    target.ivChangePeople = Utils.findRequiredViewAsType(source, R.id.iv_change_people, "field 'ivChangePeople'", ImageView.class);
    target.ivAddText = Utils.findRequiredViewAsType(source, R.id.iv_add_text, "field 'ivAddText'", ImageView.class);
    // Like vTouch, this view is kept untyped and gets a listener that calls textTouch on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.v_text_touch, "field 'vTextTouch' and method 'textTouch'");
    target.vTextTouch = view;
    clickTextTouch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textTouch();
      }
    });
    target.edtInputText = Utils.findRequiredViewAsType(source, R.id.edt_input_text, "field 'edtInputText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_ok, "field 'ivOk' and method 'okClicked'");
    // Unlike the other three clickable views, ivOk is cast to ImageView, so the layout's view at
    // that id must be an ImageView or binding fails here.
    target.ivOk = Utils.castView(view, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    clickOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClicked();
      }
    });
    target.cslInputText = Utils.findRequiredViewAsType(source, R.id.csl_input_text, "field 'cslInputText'", ConstraintLayout.class);
    target.flTextview = Utils.findRequiredViewAsType(source, R.id.fl_textview, "field 'flTextview'", FrameLayout.class);
    target.ivTextHide = Utils.findRequiredViewAsType(source, R.id.iv_text_hide, "field 'ivTextHide'", ImageView.class);
    // The last listener bound; its anonymous class captures target just as the others do.
    view = Utils.findRequiredView(source, R.id.v_select_friend_background, "field 'vSelectFriendBackground' and method 'selectFriendBackground'");
    target.vSelectFriendBackground = view;
    clickSelectFriendBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFriendBackground();
      }
    });
    target.ivTwoPeople = Utils.findRequiredViewAsType(source, R.id.iv_two_people, "field 'ivTwoPeople'", ImageView.class);
    // The field ivDown is filled from the share-down id, so the field name and the layout id
    // differ.
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_share_down, "field 'ivDown'", ImageView.class);
    target.ivNewView = Utils.findRequiredViewAsType(source, R.id.iv_new_view, "field 'ivNewView'", ImageView.class);
    target.flRootView = Utils.findRequiredViewAsType(source, R.id.fl_root_view, "field 'flRootView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SpineRuntimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must match every field assignment in the constructor, or a cleared fragment would
    // still hold a view.
    target.rootView = null;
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
    target.ivReset = null;
    target.ivShare = null;
    target.ivChangeMode = null;
    target.ivChangePeople = null;
    target.ivAddText = null;
    target.vTextTouch = null;
    target.edtInputText = null;
    target.ivOk = null;
    target.cslInputText = null;
    target.flTextview = null;
    target.ivTextHide = null;
    target.vSelectFriendBackground = null;
    target.ivTwoPeople = null;
    target.ivDown = null;
    target.ivNewView = null;
    target.flRootView = null;

    // All four click fields were set during construction, so they are non-null on the first unbind
    // and can be dereferenced directly.
    clickTouch.setOnClickListener(null);
    clickTouch = null;
    clickTextTouch.setOnClickListener(null);
    clickTextTouch = null;
    clickOk.setOnClickListener(null);
    clickOk = null;
    clickSelectFriendBackground.setOnClickListener(null);
    clickSelectFriendBackground = null;
  }
}
