/*
 * Abstract binding for the double-man-mode paster layout. It exposes the included bottom refresh
 * binding, an empty-state image, the SmartRefreshLayout and the sticker RecyclerView. The static
 * inflate and bind overloads all end in the ViewDataBinding helpers with this layout's id. The
 * overloads without a component pass DataBindingUtil's default component.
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

public abstract class PasterDouleManModeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NewRefreshLayoutBottomBinding doubleRefreshBottom;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView stickerRecycleview;

  /**
   * Called only by the implementing subclass, which supplies the views it found in the inflated
   * layout.
   */
  protected PasterDouleManModeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewRefreshLayoutBottomBinding doubleRefreshBottom, ImageView ivEmpty,
      SmartRefreshLayout refreshLayout, RecyclerView stickerRecycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doubleRefreshBottom = doubleRefreshBottom;
    this.ivEmpty = ivEmpty;
    this.refreshLayout = refreshLayout;
    this.stickerRecycleview = stickerRecycleview;
  }

  @NonNull
  public static PasterDouleManModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes attachToRoot and root straight through, so attaching needs a non-null root.
   */
  @NonNull
  @Deprecated
  public static PasterDouleManModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasterDouleManModeFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_double_man_mode, root, attachToRoot, component);
  }

  @NonNull
  public static PasterDouleManModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached, with no parent, leaving the caller to add the root view.
   */
  @NonNull
  @Deprecated
  public static PasterDouleManModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PasterDouleManModeFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_double_man_mode, null, false, component);
  }

  public static PasterDouleManModeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind checks the view against this layout id. It fails if the view came from a different
   * layout.
   */
  @Deprecated
  public static PasterDouleManModeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PasterDouleManModeFragmentBinding)bind(component, view, R.layout.fragment_paster_double_man_mode);
  }
}
