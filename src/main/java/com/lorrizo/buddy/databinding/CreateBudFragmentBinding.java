/*
 * Declares the data-binding type for fragment_create_bud: a top bar, a refresh layout, a recycler
 * view, an empty-state LinearLayout, a CreateBudImageLayout and the ConstraintLayout that receives
 * the create click. Besides the views it carries one bindable variable, the click listener;
 * getEvent reads it and the subclass's setEvent writes it and rebinds. All the factory methods
 * route to ViewDataBinding.inflateInternal or bind with the fragment_create_bud layout id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.createbudimage.CreateBudImageLayout;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;
import com.lorrizo.buddy.uiLayer.listener.CreateBudFragmentClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CreateBudFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CreateBudImageLayout cbilCreateBudImage;

  @NonNull
  public final ConstraintLayout cslCreate;

  @NonNull
  public final LinearLayout llCreateBudNothing;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopBarLayout topBarCreateBud;

  /**
   * Read at click time by the subclass's callback; while it is null, clicks do nothing.
   */
  @Bindable
  protected CreateBudFragmentClickListener mEvent;

  /**
   * Views arrive already found and cast by the subclass; this constructor only stores them.
   */
  protected CreateBudFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CreateBudImageLayout cbilCreateBudImage, ConstraintLayout cslCreate,
      LinearLayout llCreateBudNothing, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TopBarLayout topBarCreateBud) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbilCreateBudImage = cbilCreateBudImage;
    this.cslCreate = cslCreate;
    this.llCreateBudNothing = llCreateBudNothing;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBarCreateBud = topBarCreateBud;
  }

  /**
   * Implemented by the subclass, which also flags the change and schedules a rebind. Assigning
   * mEvent directly would skip both.
   */
  public abstract void setEvent(@Nullable CreateBudFragmentClickListener Event);

  @Nullable
  public CreateBudFragmentClickListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static CreateBudFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateBudFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateBudFragmentBinding>inflateInternal(inflater, R.layout.fragment_create_bud, root, attachToRoot, component);
  }

  @NonNull
  public static CreateBudFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateBudFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return ViewDataBinding.<CreateBudFragmentBinding>inflateInternal(inflater, R.layout.fragment_create_bud, null, false, component);
  }

  public static CreateBudFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateBudFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_create_bud; the result is cast to this
    // abstract type.
    return (CreateBudFragmentBinding)bind(component, view, R.layout.fragment_create_bud);
  }
}
