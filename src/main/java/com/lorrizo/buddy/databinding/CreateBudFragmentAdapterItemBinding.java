/*
 * Declares the data-binding type for the layout_item_create_bud_fragment row: a SwipeLayout plus
 * two ConstraintLayouts, three images and four text views. The class is abstract.
 * ViewDataBinding's inflateInternal and bind return the concrete binding registered for the layout
 * id, and that binding fills these fields from the view tree. Every factory method routes to one
 * of those two helpers, and the non-deprecated ones supply DataBindingUtil's default component.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.lorrizo.buddy.R;

public abstract class CreateBudFragmentAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslBottomView;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendFriend;

  @NonNull
  public final TextView tvShow;

  /**
   * Receives views already located and cast by the subclass. _localFieldCount is the number of
   * observable fields the binding tracks, and the subclass passes 0.
   */
  protected CreateBudFragmentAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslBottomView, ConstraintLayout cslRoot,
      ImageView ivCopy, ImageView ivDel, ImageView ivHead, SwipeLayout swipeLayout, TextView tvId,
      TextView tvName, TextView tvSendFriend, TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottomView = cslBottomView;
    this.cslRoot = cslRoot;
    this.ivCopy = ivCopy;
    this.ivDel = ivDel;
    this.ivHead = ivHead;
    this.swipeLayout = swipeLayout;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSendFriend = tvSendFriend;
    this.tvShow = tvShow;
  }

  @NonNull
  public static CreateBudFragmentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateBudFragmentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the returned type; the object itself is the binding registered
    // for the layout.
    return ViewDataBinding.<CreateBudFragmentAdapterItemBinding>inflateInternal(inflater, R.layout.layout_item_create_bud_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CreateBudFragmentAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateBudFragmentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no container layout params and is not attached.
    return ViewDataBinding.<CreateBudFragmentAdapterItemBinding>inflateInternal(inflater, R.layout.layout_item_create_bud_fragment, null, false, component);
  }

  /**
   * For a view that already exists; it is expected to be the root of
   * layout_item_create_bud_fragment.
   */
  public static CreateBudFragmentAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateBudFragmentAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component first and the view second, then
    // narrows the result to this type.
    return (CreateBudFragmentAdapterItemBinding)bind(component, view, R.layout.layout_item_create_bud_fragment);
  }
}
