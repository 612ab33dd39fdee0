/*
 * Binds the fragment_paster_single_man_mode layout to a typed object with an ImageView, a
 * SmartRefreshLayout, a RecyclerView and newRefreshBottom. newRefreshBottom is the
 * NewRefreshLayoutBottomBinding of an included layout. It declares no bindable variables. The
 * inflate overloads create views and binding at once, and bind wraps a view inflated elsewhere.
 * The overloads without a component argument forward with DataBindingUtil.getDefaultComponent(),
 * so only the component-taking variants name the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PasterSingleManModeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  /**
   * A nested binding for the included bottom layout, not a plain View; its root view is reached
   * through the binding itself.
   */
  @NonNull
  public final NewRefreshLayoutBottomBinding newRefreshBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView stickerRecycleview;

  /**
   * The views arrive already cast, in the order ivEmpty, newRefreshBottom, refreshLayout,
   * stickerRecycleview; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected PasterSingleManModeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, NewRefreshLayoutBottomBinding newRefreshBottom,
      SmartRefreshLayout refreshLayout, RecyclerView stickerRecycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.newRefreshBottom = newRefreshBottom;
    this.refreshLayout = refreshLayout;
    this.stickerRecycleview = stickerRecycleview;
  }

  @NonNull
  public static PasterSingleManModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect and the fragment view is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterSingleManModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasterSingleManModeFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_single_man_mode, root, attachToRoot, component);
  }

  @NonNull
  public static PasterSingleManModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterSingleManModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root has no parent layout params until the caller
    // adds it.
    return ViewDataBinding.<PasterSingleManModeFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_single_man_mode, null, false, component);
  }

  public static PasterSingleManModeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasterSingleManModeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by this layout id, and the result is cast to this type.
    return (PasterSingleManModeFragmentBinding)bind(component, view, R.layout.fragment_paster_single_man_mode);
  }
}
