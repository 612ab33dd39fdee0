/*
 * Declares the data-binding class for the fragment_paster_diy layout, holding typed references to
 * its views plus one bindable event listener. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout ID. These use
 * DataBindingUtil's default component unless the caller passes one to a deprecated overload. The
 * class is abstract: setEvent is left to a subclass, and getEvent only reads the protected mEvent
 * field.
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
import com.lorrizo.buddy.old.uiLayer.listener.paster.PasterDIYFragmentClickLIstener;

/**
 * Abstract, so instances come from the inflate and bind factories, which return a concrete binding
 * typed as this class.
 */
public abstract class PasterDiyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCature;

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
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgChangeMode;

  @NonNull
  public final ImageView imgDoubleMode;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgEyebrow;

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
  public final View vTextTouch;

  @NonNull
  public final View vTouch;

  /**
   * Null until something assigns it; this class never writes it and only reads it in getEvent, so
   * callers of getEvent must handle null.
   */
  @Bindable
  protected PasterDIYFragmentClickLIstener mEvent;

  protected PasterDiyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCature, ConstraintLayout diyLayout, FrameLayout flRootView,
      FrameLayout flTextview, Guideline guideline10, Guideline guideline11, Guideline guideline12,
      Guideline guideline13, Guideline guideline21, Guideline guideline22, ImageView imgAbandon,
      ImageView imgBg, ImageView imgChangeMode, ImageView imgDoubleMode, ImageView imgEye,
      ImageView imgEyebrow, ImageView imgLeftHand, ImageView imgMouse, ImageView imgReset,
      ImageView imgReverse, ImageView imgRight, ImageView imgRightHand, ImageView imgSingleMode,
      ImageView ivIkRole, ImageView ivNewView, View vTextTouch, View vTouch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCature = clCature;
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
    this.imgBg = imgBg;
    this.imgChangeMode = imgChangeMode;
    this.imgDoubleMode = imgDoubleMode;
    this.imgEye = imgEye;
    this.imgEyebrow = imgEyebrow;
    this.imgLeftHand = imgLeftHand;
    this.imgMouse = imgMouse;
    this.imgReset = imgReset;
    this.imgReverse = imgReverse;
    this.imgRight = imgRight;
    this.imgRightHand = imgRightHand;
    this.imgSingleMode = imgSingleMode;
    this.ivIkRole = ivIkRole;
    this.ivNewView = ivNewView;
    this.vTextTouch = vTextTouch;
    this.vTouch = vTouch;
  }

  /**
   * Left abstract; how the listener is stored and applied to the views is decided by the subclass.
   */
  public abstract void setEvent(@Nullable PasterDIYFragmentClickLIstener event);

  /**
   * Returns mEvent unchanged, including null when no listener has been assigned.
   */
  @Nullable
  public PasterDIYFragmentClickLIstener getEvent() {
    return mEvent;
  }

  @NonNull
  public static PasterDiyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; this is the non-deprecated
    // route to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterDiyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_paster_diy under root, attaching only when attachToRoot is
    // true, and returns the binding for the inflated views.
    return ViewDataBinding.<PasterDiyFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_diy, root, attachToRoot, component);
  }

  @NonNull
  public static PasterDiyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, via the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterDiyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attaching off, the root gets no layout parameters from a parent and
    // is left unattached.
    return ViewDataBinding.<PasterDiyFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_diy, null, false, component);
  }

  @NonNull
  public static PasterDiyFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterDiyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static bind in ViewDataBinding with this layout's ID; the cast narrows its
    // base-type result to this class.
    return (PasterDiyFragmentBinding)bind(component, view, R.layout.fragment_paster_diy);
  }
}
