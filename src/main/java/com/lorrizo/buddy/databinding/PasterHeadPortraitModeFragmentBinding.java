/*
 * Declares the views of the fragment_paster_head_portrait_mode layout: a refresh layout, a
 * RecyclerView, an empty-state image and the binding of an included bottom layout. It has no
 * bindable variables. Instances come from the inflate overloads, which inflate the layout, or from
 * bind, which wraps a view already inflated from it.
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

public abstract class PasterHeadPortraitModeFragmentBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included new_refresh_layout_bottom layout, not a view; the included
   * views are reached through it.
   */
  @NonNull
  public final NewRefreshLayoutBottomBinding headRefreshBottom;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes 1 as _localFieldCount so that the included binding can be watched for
   * changes.
   */
  protected PasterHeadPortraitModeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewRefreshLayoutBottomBinding headRefreshBottom, ImageView ivEmpty,
      RecyclerView recycleview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headRefreshBottom = headRefreshBottom;
    this.ivEmpty = ivEmpty;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PasterHeadPortraitModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterHeadPortraitModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_paster_head_portrait_mode and builds its matching
    // binding.
    return ViewDataBinding.<PasterHeadPortraitModeFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_head_portrait_mode, root, attachToRoot, component);
  }

  @NonNull
  public static PasterHeadPortraitModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterHeadPortraitModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PasterHeadPortraitModeFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_head_portrait_mode, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_paster_head_portrait_mode; otherwise the cast in the
   * overload below fails.
   */
  public static PasterHeadPortraitModeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasterHeadPortraitModeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PasterHeadPortraitModeFragmentBinding)bind(component, view, R.layout.fragment_paster_head_portrait_mode);
  }
}
