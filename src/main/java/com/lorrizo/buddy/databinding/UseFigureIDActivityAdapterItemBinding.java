/*
 * Abstract data-binding holder for the layout_item_use_figure_id_activity layout, exposing its
 * head image and four text views. The static inflate and bind methods delegate to the data binding
 * library, which creates the binding object for that layout id. The overloads without a component
 * argument pass the library's default component, while the deprecated ones take it explicitly.
 * Subclasses hand the found views to the protected constructor, and the fields cannot change after
 * construction.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;

public abstract class UseFigureIDActivityAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvUse;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The subclass shown
   * passes 0.
   */
  protected UseFigureIDActivityAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, TextView tvId, TextView tvName, TextView tvShow,
      TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvShow = tvShow;
    this.tvUse = tvUse;
  }

  @NonNull
  public static UseFigureIDActivityAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UseFigureIDActivityAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to the library here, unlike the view-binding classes, which
    // attach by hand after inflating.
    return ViewDataBinding.<UseFigureIDActivityAdapterItemBinding>inflateInternal(inflater, R.layout.layout_item_use_figure_id_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UseFigureIDActivityAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UseFigureIDActivityAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root stays detached and gets no layout params from a container.
    return ViewDataBinding.<UseFigureIDActivityAdapterItemBinding>inflateInternal(inflater, R.layout.layout_item_use_figure_id_activity, null, false, component);
  }

  public static UseFigureIDActivityAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UseFigureIDActivityAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. It holds only for a view
    // inflated from this same layout.
    return (UseFigureIDActivityAdapterItemBinding)bind(component, view, R.layout.layout_item_use_figure_id_activity);
  }
}
