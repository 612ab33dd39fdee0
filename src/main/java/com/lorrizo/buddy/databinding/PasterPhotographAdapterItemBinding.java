/*
 * Binds the layout_item_paster_photograph layout to a typed object that exposes its single
 * ImageView as imgItemPasterPhotograph. Every inflate overload builds views and binding in one
 * step, and bind wraps a view that already exists. Overloads without a component argument forward
 * to their component-taking counterparts with DataBindingUtil.getDefaultComponent().
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;

public abstract class PasterPhotographAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItemPasterPhotograph;

  /**
   * The ImageView arrives already found and cast; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected PasterPhotographAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgItemPasterPhotograph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemPasterPhotograph = imgItemPasterPhotograph;
  }

  @NonNull
  public static PasterPhotographAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot and returns a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterPhotographAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasterPhotographAdapterItemBinding>inflateInternal(inflater, R.layout.layout_item_paster_photograph, root, attachToRoot, component);
  }

  @NonNull
  public static PasterPhotographAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterPhotographAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the item view gets no parent layout params
    // until the caller adds it.
    return ViewDataBinding.<PasterPhotographAdapterItemBinding>inflateInternal(inflater, R.layout.layout_item_paster_photograph, null, false, component);
  }

  public static PasterPhotographAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasterPhotographAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by this layout id, and its result is cast to this type.
    return (PasterPhotographAdapterItemBinding)bind(component, view, R.layout.layout_item_paster_photograph);
  }
}
