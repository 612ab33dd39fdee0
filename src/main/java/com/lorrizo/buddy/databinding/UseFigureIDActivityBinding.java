/*
 * Provides a data-binding class for the activity_use_figure_id layout, with seven view fields and
 * a bindable click-listener variable. Unlike the plain view bindings, it extends ViewDataBinding
 * and leaves inflation and view lookup to that library: each inflate overload resolves to
 * inflateInternal with this layout id, and bind delegates to ViewDataBinding.bind. setEvent is
 * abstract, so a concrete subclass stores the listener and handles its updates, while getEvent
 * reads the stored value.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.listener.UseFigureIDActivtyClickListener;

public abstract class UseFigureIDActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected UseFigureIDActivtyClickListener mEvent;

  /**
   * The library passes the binding component, the root view and the number of observed local
   * fields straight to the ViewDataBinding constructor, then supplies the already located views
   * for the fields.
   */
  protected UseFigureIDActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, EditText etInput, ImageView ivClear, ImageView ivReturn,
      ImageView ivSearch, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.ivReturn = ivReturn;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setEvent(@Nullable UseFigureIDActivtyClickListener event);

  @Nullable
  public UseFigureIDActivtyClickListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static UseFigureIDActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, so callers of this overload need
    // no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UseFigureIDActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_use_figure_id against root with attachToRoot and returns
    // the binding typed as this class; attaching is handled by the inflater rather than by a
    // separate addView.
    return ViewDataBinding.<UseFigureIDActivityBinding>inflateInternal(inflater, R.layout.activity_use_figure_id, root, attachToRoot, component);
  }

  @NonNull
  public static UseFigureIDActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UseFigureIDActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view tree that the caller must add
    // to a parent, for example through setContentView.
    return ViewDataBinding.<UseFigureIDActivityBinding>inflateInternal(inflater, R.layout.activity_use_figure_id, null, false, component);
  }

  @NonNull
  public static UseFigureIDActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UseFigureIDActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against the activity_use_figure_id layout id and
    // returns a general binding, which is cast here to this type.
    return (UseFigureIDActivityBinding)bind(component, view, R.layout.activity_use_figure_id);
  }
}
