/*
 * Exposes the views of the fragment_collection_card layout as typed fields, including the binding
 * of an included bottom layout, and holds a bindable CollectCardFragmentClickListener for a
 * subclass to wire. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_collection_card, and DataBindingUtil.getDefaultComponent() is used when
 * no component is supplied. The constructor stores the views in parameter order and registers the
 * included binding as contained by this one.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.listener.collectCard.CollectCardFragmentClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CollectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardRecyclerView;

  /**
   * Binding of the included new_refresh_layout_bottom layout rather than a plain view. The
   * subclass checks and executes its pending work together with this binding's own.
   */
  @NonNull
  public final NewRefreshLayoutBottomBinding collectionCardBottom;

  @NonNull
  public final ImageView ivAggregate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvEmptyCollection;

  /**
   * Listener read by the subclass's click callbacks. It is null until setEvent is called.
   */
  @Bindable
  protected CollectCardFragmentClickListener mEvent;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The remaining arguments are assigned to the
   * fields exactly as passed.
   */
  protected CollectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardRecyclerView, NewRefreshLayoutBottomBinding collectionCardBottom,
      ImageView ivAggregate, ImageView ivBack, ImageView ivEmpty, ImageView ivMessage,
      LinearLayout llCollect, SmartRefreshLayout refreshLayout, RecyclerView tagRecyclerView,
      TextView textView2, TextView tvCollect, TextView tvEmptyCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRecyclerView = cardRecyclerView;
    this.collectionCardBottom = collectionCardBottom;
    // Makes this binding the container of the included one, so rebind requests from the included
    // binding are handled through this binding.
    setContainedBinding(this.collectionCardBottom);
    this.ivAggregate = ivAggregate;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivMessage = ivMessage;
    this.llCollect = llCollect;
    this.refreshLayout = refreshLayout;
    this.tagRecyclerView = tagRecyclerView;
    this.textView2 = textView2;
    this.tvCollect = tvCollect;
    this.tvEmptyCollection = tvEmptyCollection;
  }

  /**
   * Abstract so the subclass can set its own dirty bit for the listener and request a rebind.
   */
  public abstract void setEvent(@Nullable CollectCardFragmentClickListener event);

  @Nullable
  public CollectCardFragmentClickListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root view itself, and root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectionFragmentBinding>inflateInternal(inflater, R.layout.fragment_collection_card, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollectionFragmentBinding>inflateInternal(inflater, R.layout.fragment_collection_card, null, false, component);
  }

  public static CollectionFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view. The cast assumes the view came from
    // fragment_collection_card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CollectionFragmentBinding)bind(component, view, R.layout.fragment_collection_card);
  }
}
