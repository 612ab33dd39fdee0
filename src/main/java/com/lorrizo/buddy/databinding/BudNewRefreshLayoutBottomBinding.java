/*
 * Abstract data binding for bud_new_refresh_layout_bottom that exposes three views: a TextView, a
 * BudNewRefreshLayout and a ConstraintLayout. It declares no variables. The inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a
 * view that is already inflated. Each path uses DataBindingUtil's default component unless the
 * caller passes one.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout;

public abstract class BudNewRefreshLayoutBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView budBottomText;

  @NonNull
  public final BudNewRefreshLayout budNewrefreshLayout;

  @NonNull
  public final ConstraintLayout clNewRoot;

  /**
   * The view fields are assigned once here and are final, so a binding always refers to the views
   * it was created with.
   */
  protected BudNewRefreshLayoutBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView budBottomText, BudNewRefreshLayout budNewrefreshLayout,
      ConstraintLayout clNewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budBottomText = budBottomText;
    this.budNewrefreshLayout = budNewrefreshLayout;
    this.clNewRoot = clNewRoot;
  }

  @NonNull
  public static BudNewRefreshLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BudNewRefreshLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout creation and attachment to root are delegated to the library, which returns the
    // binding for this layout id.
    return ViewDataBinding.<BudNewRefreshLayoutBottomBinding>inflateInternal(inflater, R.layout.bud_new_refresh_layout_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static BudNewRefreshLayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BudNewRefreshLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a view group.
    return ViewDataBinding.<BudNewRefreshLayoutBottomBinding>inflateInternal(inflater, R.layout.bud_new_refresh_layout_bottom, null, false, component);
  }

  public static BudNewRefreshLayoutBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BudNewRefreshLayoutBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from bud_new_refresh_layout_bottom, so the library
    // returns this binding type.
    return (BudNewRefreshLayoutBottomBinding)bind(component, view, R.layout.bud_new_refresh_layout_bottom);
  }
}
