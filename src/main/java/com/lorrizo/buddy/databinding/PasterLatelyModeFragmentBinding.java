/*
 * Binds the fragment_paster_lately_mode layout to a typed object that exposes four views: an
 * ImageView, a LinearLayout, a RecyclerView and a TextView. It holds no bindable variables, only
 * final references to those views. The inflate overloads create both the view tree and the
 * binding, and bind attaches to a view inflated elsewhere. Overloads without a component argument
 * forward with DataBindingUtil.getDefaultComponent(), so only the component-taking inflate and
 * bind variants name the layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrizo.buddy.R;

public abstract class PasterLatelyModeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLatelyEmpty;

  @NonNull
  public final LinearLayout llEmptyLatelyView;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvToRecord;

  /**
   * Each view arrives already found and cast by the caller, in the order ivLatelyEmpty,
   * llEmptyLatelyView, recycleview, tvToRecord; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected PasterLatelyModeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLatelyEmpty, LinearLayout llEmptyLatelyView,
      RecyclerView recycleview, TextView tvToRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLatelyEmpty = ivLatelyEmpty;
    this.llEmptyLatelyView = llEmptyLatelyView;
    this.recycleview = recycleview;
    this.tvToRecord = tvToRecord;
  }

  @NonNull
  public static PasterLatelyModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when root is null, attachToRoot has no effect in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterLatelyModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasterLatelyModeFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_lately_mode, root, attachToRoot, component);
  }

  @NonNull
  public static PasterLatelyModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives no parent layout params, so the root must be placed in a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterLatelyModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent and attach flag, which leaves the inflated root
    // detached.
    return ViewDataBinding.<PasterLatelyModeFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_lately_mode, null, false, component);
  }

  public static PasterLatelyModeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasterLatelyModeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind resolving a binding for this exact layout id.
    return (PasterLatelyModeFragmentBinding)bind(component, view, R.layout.fragment_paster_lately_mode);
  }
}
