/*
 * Base type for the layout_item_search_bud_fragment binding, holding five required views: one
 * image and four text views. It declares no bindable variables. Each static factory reaches the
 * data binding library with this layout id, and the library creates the concrete subclass, maps
 * the views and passes them in.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;

public abstract class SearchBudFragmentAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvUse;

  protected SearchBudFragmentAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, TextView tvId, TextView tvName, TextView tvShow,
      TextView tvUse) {
    // The local field count comes from the subclass, which passes 0 because nothing in this layout
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvShow = tvShow;
    this.tvUse = tvUse;
  }

  @NonNull
  public static SearchBudFragmentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params and receives the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBudFragmentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchBudFragmentAdapterItemBinding>inflateInternal(inflater, R.layout.layout_item_search_bud_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBudFragmentAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBudFragmentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved
    // against a container.
    return ViewDataBinding.<SearchBudFragmentAdapterItemBinding>inflateInternal(inflater, R.layout.layout_item_search_bud_fragment, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout; the cast fails if the view
   * belongs to another layout.
   */
  public static SearchBudFragmentAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBudFragmentAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchBudFragmentAdapterItemBinding)bind(component, view, R.layout.layout_item_search_bud_fragment);
  }
}
