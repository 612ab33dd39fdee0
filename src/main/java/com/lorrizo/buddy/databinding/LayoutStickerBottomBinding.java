/*
 * Declares the data-binding class for the layout_sticker_bottom layout, whose six view fields are
 * filled by a concrete subclass through the protected constructor. Unlike the plain view bindings,
 * it extends ViewDataBinding. Its inflate and bind methods delegate to that library's
 * inflateInternal and bind helpers, which look up the binding registered for
 * R.layout.layout_sticker_bottom. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;

public abstract class LayoutStickerBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivPullMore;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRigth;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed variables with
   * it; the view arguments are stored as given.
   */
  protected LayoutStickerBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ImageView ivPullMore, TextView tvBottom, TextView tvRemind,
      View vLeft, View vRigth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ivPullMore = ivPullMore;
    this.tvBottom = tvBottom;
    this.tvRemind = tvRemind;
    this.vLeft = vLeft;
    this.vRigth = vRigth;
  }

  @NonNull
  public static LayoutStickerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStickerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStickerBottomBinding>inflateInternal(inflater, R.layout.layout_sticker_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStickerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStickerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached with no parent-derived
    // layout params.
    return ViewDataBinding.<LayoutStickerBottomBinding>inflateInternal(inflater, R.layout.layout_sticker_bottom, null, false, component);
  }

  public static LayoutStickerBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStickerBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being a LayoutStickerBottomBinding
    // subclass.
    return (LayoutStickerBottomBinding)bind(component, view, R.layout.layout_sticker_bottom);
  }
}
