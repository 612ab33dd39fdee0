/*
 * Declares typed fields for the data-binding layout new_refresh_layout_bottom: a text view, a
 * ConstraintLayout and a NewRefreshLayout. The class is abstract, and subclasses supply the views
 * through the protected constructor. Every inflate and bind overload routes through
 * ViewDataBinding with this layout's resource id. The overloads without a component argument fill
 * it in from DataBindingUtil.getDefaultComponent.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.NewRefreshLayout;

public abstract class NewRefreshLayoutBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ConstraintLayout clNewRoot;

  @NonNull
  public final NewRefreshLayout newrefreshLayout;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields, and _root is
   * the inflated root view.
   */
  protected NewRefreshLayoutBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomText, ConstraintLayout clNewRoot, NewRefreshLayout newrefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.clNewRoot = clNewRoot;
    this.newrefreshLayout = newrefreshLayout;
  }

  @NonNull
  public static NewRefreshLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewRefreshLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to ViewDataBinding.inflateInternal, which does the attaching
    // itself.
    return ViewDataBinding.<NewRefreshLayoutBottomBinding>inflateInternal(inflater, R.layout.new_refresh_layout_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static NewRefreshLayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewRefreshLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree.
    return ViewDataBinding.<NewRefreshLayoutBottomBinding>inflateInternal(inflater, R.layout.new_refresh_layout_bottom, null, false, component);
  }

  public static NewRefreshLayoutBottomBinding bind(@NonNull View view) {
    // The caller must pass a view inflated from new_refresh_layout_bottom.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewRefreshLayoutBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is handed this layout's id, so ViewDataBinding can build the matching binding. The
    // result is then cast down to this type.
    return (NewRefreshLayoutBottomBinding)bind(component, view, R.layout.new_refresh_layout_bottom);
  }
}
