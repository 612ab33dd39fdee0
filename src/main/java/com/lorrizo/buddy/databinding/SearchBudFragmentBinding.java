/*
 * Declares the typed view fields and static factories for the fragment_search_bud data-binding
 * layout. Because the class is abstract, the inflate and bind helpers of ViewDataBinding return an
 * instance of a concrete subclass. setEvent is left abstract for that subclass, while getEvent
 * reads the @Bindable mEvent field. The overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;
import com.lorrizo.buddy.uiLayer.listener.SearchBudFragmentClickListener;

@SuppressWarnings("deprecation")
public abstract class SearchBudFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopBarLayout topBarSearchBud;

  @Bindable
  protected SearchBudFragmentClickListener mEvent;

  /**
   * Protected, so only a subclass creates instances. _localFieldCount goes straight to
   * ViewDataBinding, and the six views are stored as received.
   */
  protected SearchBudFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, EditText etInput, ImageView ivClear, ImageView ivSearch,
      RecyclerView recyclerView, TopBarLayout topBarSearchBud) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.topBarSearchBud = topBarSearchBud;
  }

  public abstract void setEvent(@Nullable SearchBudFragmentClickListener event);

  @Nullable
  public SearchBudFragmentClickListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static SearchBudFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the two-argument inflate with the default component: no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBudFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged, so passing true with a null root leaves the outcome to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBudFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout id, so every inflate overload builds the same
    // fragment_search_bud tree whatever component is passed.
    return ViewDataBinding.<SearchBudFragmentBinding>inflateInternal(inflater, R.layout.fragment_search_bud, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchBudFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchBudFragmentBinding>inflateInternal(inflater, R.layout.fragment_search_bud, null, false, component);
  }

  public static SearchBudFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component, with no new inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBudFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding returns the base type, so the result is cast to this
    // class. It is tied to fragment_search_bud through the layout id argument.
    return (SearchBudFragmentBinding)bind(component, view, R.layout.fragment_search_bud);
  }
}
