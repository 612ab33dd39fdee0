/*
 * Declares the views of the fragment_paster_expression layout and the listener variable that a
 * concrete binding fills in. Callers get an instance either through the inflate overloads, which
 * inflate that layout, or through bind, which wraps a view already inflated from it. Both paths go
 * through ViewDataBinding and return the binding for that layout. The view fields are fixed once
 * in the constructor, while the listener changes only through setEvent.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.listener.paster.PasterExpressionFragmentClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PasterExpressionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final MagicIndicator bottomMagicIndicator;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgFriend;

  @NonNull
  public final ImageView imgStickerBack;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ConstraintLayout showLayout;

  @NonNull
  public final ConstraintLayout stickerLayout;

  @NonNull
  public final LinearLayout topLinearLayout;

  @NonNull
  public final MagicIndicator topMagicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the current click listener, written by the subclass's setEvent. It may be null, in which
   * case taps on the bound images are ignored.
   */
  @Bindable
  protected PasterExpressionFragmentClickListener mEvent;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already cast from the subclass's bindings array.
   */
  protected PasterExpressionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLinearLayout, MagicIndicator bottomMagicIndicator, ImageView imgBg,
      ImageView imgFriend, ImageView imgStickerBack, RelativeLayout relativeLayout2,
      ConstraintLayout showLayout, ConstraintLayout stickerLayout, LinearLayout topLinearLayout,
      MagicIndicator topMagicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinearLayout = bottomLinearLayout;
    this.bottomMagicIndicator = bottomMagicIndicator;
    this.imgBg = imgBg;
    this.imgFriend = imgFriend;
    this.imgStickerBack = imgStickerBack;
    this.relativeLayout2 = relativeLayout2;
    this.showLayout = showLayout;
    this.stickerLayout = stickerLayout;
    this.topLinearLayout = topLinearLayout;
    this.topMagicIndicator = topMagicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the listener and schedule a rebind.
   */
  public abstract void setEvent(@Nullable PasterExpressionFragmentClickListener Event);

  @Nullable
  public PasterExpressionFragmentClickListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static PasterExpressionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; with attachToRoot true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterExpressionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_paster_expression and builds the binding that
    // matches it.
    return ViewDataBinding.<PasterExpressionFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_expression, root, attachToRoot, component);
  }

  @NonNull
  public static PasterExpressionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterExpressionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PasterExpressionFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_expression, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast in the overload below expects that view to
   * come from fragment_paster_expression.
   */
  public static PasterExpressionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasterExpressionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PasterExpressionFragmentBinding)bind(component, view, R.layout.fragment_paster_expression);
  }
}
