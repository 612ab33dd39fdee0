/*
 * Abstract data-binding base for the fragment_paster_homepage layout. It exposes final fields for
 * the guidelines, the image buttons, the two ConstraintLayouts and the sticker view, plus the
 * bindable click-listener variable mEvent. The static inflate and bind overloads pass the layout
 * ID to ViewDataBinding.inflateInternal or bind, which return the concrete subclass.
 * PasterHomePageFragmentBindingImpl fills the fields, implements setEvent and routes button clicks
 * to mEvent.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.listener.paster.PasterHomePageFragmentClickListener;
import com.lorrizo.stickermodule.sticker.StickerView;

public abstract class PasterHomePageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgChangeBackground;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDiy;

  @NonNull
  public final ImageView imgGarbage;

  @NonNull
  public final ImageView imgInputText;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ConstraintLayout rootConstrainlayout;

  @NonNull
  public final ConstraintLayout screenShotLayout;

  @NonNull
  public final StickerView stickerView;

  /**
   * Written by the subclass's setEvent and read at click time by the click dispatch; it may be
   * null, and then clicks do nothing.
   */
  @Bindable
  protected PasterHomePageFragmentClickListener mEvent;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the implementation
   * passes 0 because it observes none.
   */
  protected PasterHomePageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline19, Guideline guideline20, Guideline guideline5, ImageView imgBg,
      ImageView imgChangeBackground, ImageView imgClose, ImageView imgDiy, ImageView imgGarbage,
      ImageView imgInputText, ImageView imgSave, ImageView imgShare, ImageView imgSticker,
      ImageView location, ConstraintLayout rootConstrainlayout, ConstraintLayout screenShotLayout,
      StickerView stickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline5 = guideline5;
    this.imgBg = imgBg;
    this.imgChangeBackground = imgChangeBackground;
    this.imgClose = imgClose;
    this.imgDiy = imgDiy;
    this.imgGarbage = imgGarbage;
    this.imgInputText = imgInputText;
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.imgSticker = imgSticker;
    this.location = location;
    this.rootConstrainlayout = rootConstrainlayout;
    this.screenShotLayout = screenShotLayout;
    this.stickerView = stickerView;
  }

  /**
   * Implementations store the listener, mark it changed, notify property observers and request a
   * rebind.
   */
  public abstract void setEvent(@Nullable PasterHomePageFragmentClickListener event);

  @Nullable
  public PasterHomePageFragmentClickListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static PasterHomePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterHomePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed through unchanged and the library
    // does the attaching.
    return ViewDataBinding.<PasterHomePageFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static PasterHomePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterHomePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no parent layout params.
    return ViewDataBinding.<PasterHomePageFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_homepage, null, false, component);
  }

  public static PasterHomePageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasterHomePageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_paster_homepage, so that the layout ID
    // maps to this binding type.
    return (PasterHomePageFragmentBinding)bind(component, view, R.layout.fragment_paster_homepage);
  }
}
