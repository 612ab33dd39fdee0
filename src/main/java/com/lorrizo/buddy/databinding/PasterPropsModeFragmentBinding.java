/*
 * Binds the fragment_paster_props_mode layout to a typed object with an ImageView, a RecyclerView,
 * a SmartRefreshLayout and propRefreshBottom. propRefreshBottom is the
 * NewRefreshLayoutBottomBinding of an included layout, not a plain view. It declares no bindable
 * variables. The inflate overloads create views and binding together, and bind wraps an existing
 * view, with overloads that take no component argument forwarding with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class PasterPropsModeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  /**
   * A nested binding whose dirty state, lifecycle owner and rebinds the concrete subclass passes
   * down from this binding.
   */
  @NonNull
  public final NewRefreshLayoutBottomBinding propRefreshBottom;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The caller passes each view already cast, along with the nested binding for the included
   * bottom layout.
   */
  protected PasterPropsModeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, NewRefreshLayoutBottomBinding propRefreshBottom,
      RecyclerView recycleview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.propRefreshBottom = propRefreshBottom;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PasterPropsModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, LayoutInflater returns the fragment view detached regardless of
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterPropsModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasterPropsModeFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_props_mode, root, attachToRoot, component);
  }

  @NonNull
  public static PasterPropsModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterPropsModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the root is returned without parent layout params.
    return ViewDataBinding.<PasterPropsModeFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_props_mode, null, false, component);
  }

  public static PasterPropsModeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasterPropsModeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by this layout id, and the result is cast to this type.
    return (PasterPropsModeFragmentBinding)bind(component, view, R.layout.fragment_paster_props_mode);
  }
}
