/*
 * Declares the typed view fields and the bindable click-listener variable for the motion theater
 * fragment layout, and leaves the binding logic to a concrete subclass that implements setEvent.
 * The static inflate and bind methods all go through the data binding library. The inflate
 * overloads call inflateInternal with the fragment_motion_theater layout, and bind asks the
 * library to bind an existing view to that same layout, casting the result to this type. The
 * protected constructor is only reached from the subclass, which passes in views it has already
 * located in the layout.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.listener.paster.MotionTheaterFragmentClickListener;

public abstract class MotionTheaterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCature;

  @NonNull
  public final ConstraintLayout cslRender;

  @NonNull
  public final ConstraintLayout diyLayout;

  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final FrameLayout flTextview;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final ImageView imgAbandon;

  @NonNull
  public final ImageView imgAlbum;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBgRender;

  @NonNull
  public final ImageView imgChangeMode;

  @NonNull
  public final ImageView imgDoubleMode;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgEyebrow;

  @NonNull
  public final ImageView imgIk;

  @NonNull
  public final ImageView imgIkRender;

  @NonNull
  public final ImageView imgLeftHand;

  @NonNull
  public final ImageView imgMouse;

  @NonNull
  public final ImageView imgReset;

  @NonNull
  public final ImageView imgReverse;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgRightHand;

  @NonNull
  public final ImageView imgSingleMode;

  @NonNull
  public final ImageView ivIkRole;

  @NonNull
  public final ImageView ivNewView;

  @NonNull
  public final ImageView location;

  @NonNull
  public final View vTextTouch;

  @NonNull
  public final View vTouch;

  /**
   * Listener that receives the clicks on the tool icons. The subclass reads it when each click
   * happens, so it may stay null until setEvent is called, and in that case clicks do nothing.
   */
  @Bindable
  protected MotionTheaterFragmentClickListener mEvent;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0. Each view argument is stored unchanged in the matching public field.
   */
  protected MotionTheaterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout clCature, @NonNull ConstraintLayout cslRender,
      @NonNull ConstraintLayout diyLayout, @NonNull FrameLayout flRootView,
      @NonNull FrameLayout flTextview, @NonNull Guideline guideline10, @NonNull Guideline guideline11,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13, @NonNull Guideline guideline21,
      @NonNull Guideline guideline22, @NonNull ImageView imgAbandon, @NonNull ImageView imgAlbum,
      @NonNull ImageView imgBg, @NonNull ImageView imgBgRender, @NonNull ImageView imgChangeMode,
      @NonNull ImageView imgDoubleMode, @NonNull ImageView imgDownload, @NonNull ImageView imgEye,
      @NonNull ImageView imgEyebrow, @NonNull ImageView imgIk, @NonNull ImageView imgIkRender,
      @NonNull ImageView imgLeftHand, @NonNull ImageView imgMouse, @NonNull ImageView imgReset,
      @NonNull ImageView imgReverse, @NonNull ImageView imgRight, @NonNull ImageView imgRightHand,
      @NonNull ImageView imgSingleMode, @NonNull ImageView ivIkRole, @NonNull ImageView ivNewView,
      @NonNull ImageView location, @NonNull View vTextTouch, @NonNull View vTouch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCature = clCature;
    this.cslRender = cslRender;
    this.diyLayout = diyLayout;
    this.flRootView = flRootView;
    this.flTextview = flTextview;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.imgAbandon = imgAbandon;
    this.imgAlbum = imgAlbum;
    this.imgBg = imgBg;
    this.imgBgRender = imgBgRender;
    this.imgChangeMode = imgChangeMode;
    this.imgDoubleMode = imgDoubleMode;
    this.imgDownload = imgDownload;
    this.imgEye = imgEye;
    this.imgEyebrow = imgEyebrow;
    this.imgIk = imgIk;
    this.imgIkRender = imgIkRender;
    this.imgLeftHand = imgLeftHand;
    this.imgMouse = imgMouse;
    this.imgReset = imgReset;
    this.imgReverse = imgReverse;
    this.imgRight = imgRight;
    this.imgRightHand = imgRightHand;
    this.imgSingleMode = imgSingleMode;
    this.ivIkRole = ivIkRole;
    this.ivNewView = ivNewView;
    this.location = location;
    this.vTextTouch = vTextTouch;
    this.vTouch = vTouch;
  }

  /**
   * The implementation stores the listener, marks it changed and requests a rebind; passing null
   * stops click forwarding without detaching the view listeners.
   */
  public abstract void setEvent(@Nullable MotionTheaterFragmentClickListener event);

  @Nullable
  public MotionTheaterFragmentClickListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static MotionTheaterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotionTheaterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaches it to root when attachToRoot is true, and returns
    // the binding class registered for this layout; the cast relies on that class extending this
    // one.
    return ViewDataBinding.<MotionTheaterFragmentBinding>inflateInternal(inflater, R.layout.fragment_motion_theater, root, attachToRoot, component);
  }

  @NonNull
  public static MotionTheaterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotionTheaterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the result is detached and is inflated without parent
    // layout parameters.
    return ViewDataBinding.<MotionTheaterFragmentBinding>inflateInternal(inflater, R.layout.fragment_motion_theater, null, false, component);
  }

  @NonNull
  public static MotionTheaterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotionTheaterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind, which returns the binding for a view of
    // fragment_motion_theater; the cast assumes the view was inflated from that layout.
    return (MotionTheaterFragmentBinding)bind(component, view, R.layout.fragment_motion_theater);
  }
}
