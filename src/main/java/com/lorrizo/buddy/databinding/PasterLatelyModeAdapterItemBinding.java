/*
 * Binds the layout_sticker_lately_mode_adapter_item layout to a typed object that exposes its one
 * ImageView as ivH5. The inflate overloads build the view tree and the binding together, and bind
 * wraps a view that is already inflated. Each overload without a component argument forwards to
 * its component-taking twin with DataBindingUtil.getDefaultComponent(), so the layout id appears
 * in only three calls.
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

public abstract class PasterLatelyModeAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivH5;

  /**
   * The caller passes ivH5 already located and cast; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected PasterLatelyModeAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivH5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivH5 = ivH5;
  }

  @NonNull
  public static PasterLatelyModeAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater uses attachToRoot only when root is non-null; with a null root the item view
    // comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterLatelyModeAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasterLatelyModeAdapterItemBinding>inflateInternal(inflater, R.layout.layout_sticker_lately_mode_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static PasterLatelyModeAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterLatelyModeAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view without parent layout params,
    // so the caller must add it to a container.
    return ViewDataBinding.<PasterLatelyModeAdapterItemBinding>inflateInternal(inflater, R.layout.layout_sticker_lately_mode_adapter_item, null, false, component);
  }

  public static PasterLatelyModeAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasterLatelyModeAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by this layout id, and the result is cast to this type.
    return (PasterLatelyModeAdapterItemBinding)bind(component, view, R.layout.layout_sticker_lately_mode_adapter_item);
  }
}
