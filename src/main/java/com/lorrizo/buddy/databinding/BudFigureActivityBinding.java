/*
 * Holds typed references to the views of the activity_bud_figure layout, plus the Event click
 * listener that a concrete subclass wires to those views. Instances come from inflate, which
 * builds the layout through ViewDataBinding.inflateInternal, or from bind, which attaches to a
 * view that is already inflated. Both routes pass a component object to the data binding library,
 * using DataBindingUtil's default when the caller gives none. The constructor sets the view fields
 * once, and the subclass's setEvent stores the listener in mEvent.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.listener.BudFigureActivityClickListener;

public abstract class BudFigureActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout figureFragmentContainer;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final ImageView ivNextStepLoading;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  /**
   * Nested binding for the included splash layout, so its own views are reached through this
   * object rather than as a plain view.
   */
  @NonNull
  public final ActivitySplashBinding splashPage;

  @NonNull
  public final TextView tvSelectSexTitle;

  @NonNull
  public final TextView txtNextStep;

  /**
   * Listener that the subclass reads when a click arrives; assign it through setEvent so dirty
   * flags and property observers are updated too.
   */
  @Bindable
  protected BudFigureActivityClickListener mEvent;

  protected BudFigureActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout figureFragmentContainer, ImageView imgFemale, ImageView imgMale,
      ImageView ivNextStepLoading, LinearLayout llFemale, LinearLayout llMale,
      ActivitySplashBinding splashPage, TextView tvSelectSexTitle, TextView txtNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.figureFragmentContainer = figureFragmentContainer;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.ivNextStepLoading = ivNextStepLoading;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.splashPage = splashPage;
    this.tvSelectSexTitle = tvSelectSexTitle;
    this.txtNextStep = txtNextStep;
  }

  /**
   * The subclass stores the listener, marks it dirty, notifies observers of property 1 and
   * requests a rebind.
   */
  public abstract void setEvent(BudFigureActivityClickListener Event);

  public BudFigureActivityClickListener getEvent() {
    return mEvent;
  }

  /**
   * Supplies DataBindingUtil's default component so callers need not pass one.
   */
  public static BudFigureActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BudFigureActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BudFigureActivityBinding>inflateInternal(inflater, R.layout.activity_bud_figure, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  public static BudFigureActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BudFigureActivityBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BudFigureActivityBinding>inflateInternal(inflater, R.layout.activity_bud_figure, null, false, component);
  }

  /**
   * The cast assumes the view's layout is activity_bud_figure, so the library returns this binding
   * type for that layout id.
   */
  public static BudFigureActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BudFigureActivityBinding bind(View view, Object component) {
    return (BudFigureActivityBinding)bind(component, view, R.layout.activity_bud_figure);
  }
}
