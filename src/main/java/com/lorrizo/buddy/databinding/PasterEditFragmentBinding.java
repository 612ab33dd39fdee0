/*
 * Abstract binding for the paster edit layout. It holds the edit text, its container layouts, the
 * confirm and back images, a row of colour image views, a touch text view and the bindable click
 * listener. Subclasses supply the views through the constructor and implement setEvent. The static
 * inflate and bind overloads resolve the layout through ViewDataBinding with DataBindingUtil's
 * default component, unless a component is given.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.listener.paster.PasterEditFragmentClickListener;

public abstract class PasterEditFragmentBinding extends ViewDataBinding {
  /**
   * Marked bindable so a subclass's setEvent can notify observers when the listener changes. It
   * stays null until setEvent is called.
   */
  @Bindable
  protected PasterEditFragmentClickListener mEvent;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout editTextLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final ImageView imgBlue;

  @NonNull
  public final ImageView imgEditBack;

  @NonNull
  public final ImageView imgEditConfirm;

  @NonNull
  public final ImageView imgGreen;

  @NonNull
  public final ImageView imgOrange;

  @NonNull
  public final ImageView imgPurple;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ImageView imgWhite;

  @NonNull
  public final ImageView imgYellow;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final TextView txtTouch;

  /**
   * All view parameters are stored as given, in the same order as the field list. A subclass must
   * pass its views in exactly this order, or fields end up pointing at the wrong views.
   */
  protected PasterEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, EditText editText, ConstraintLayout editTextLayout,
      ImageView imgBg, ImageView imgBlack, ImageView imgBlue, ImageView imgEditBack,
      ImageView imgEditConfirm, ImageView imgGreen, ImageView imgOrange, ImageView imgPurple,
      ImageView imgRed, ImageView imgWhite, ImageView imgYellow, RelativeLayout relativeLayout3,
      RelativeLayout relativeLayout4, TextView txtTouch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.editTextLayout = editTextLayout;
    this.imgBg = imgBg;
    this.imgBlack = imgBlack;
    this.imgBlue = imgBlue;
    this.imgEditBack = imgEditBack;
    this.imgEditConfirm = imgEditConfirm;
    this.imgGreen = imgGreen;
    this.imgOrange = imgOrange;
    this.imgPurple = imgPurple;
    this.imgRed = imgRed;
    this.imgWhite = imgWhite;
    this.imgYellow = imgYellow;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.txtTouch = txtTouch;
  }

  /**
   * Implemented by the concrete binding, which stores the listener and schedules the rebind that
   * uses it.
   */
  public abstract void setEvent(@Nullable PasterEditFragmentClickListener event);

  /**
   * Returns null until a listener has been set.
   */
  @Nullable
  public PasterEditFragmentClickListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static PasterEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, root must be non-null. The component decides which binding adapters
   * the inflated layout uses.
   */
  @NonNull
  @Deprecated
  public static PasterEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasterEditFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_edit, root, attachToRoot, component);
  }

  @NonNull
  public static PasterEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates without a parent, so the returned root is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static PasterEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PasterEditFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_edit, null, false, component);
  }

  /**
   * Uses the default component. The view must be the root of the fragment_paster_edit layout.
   */
  public static PasterEditFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The helper checks the view against this layout id before the cast, so a view from another
   * layout cannot bind here.
   */
  @Deprecated
  public static PasterEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PasterEditFragmentBinding)bind(component, view, R.layout.fragment_paster_edit);
  }
}
