/*
 * Binds the fragment_paster_photograph layout to a typed object with a RecyclerView, a
 * TopBarLayout and two TextViews. It also holds one bindable variable, mEvent, a
 * PasterPhotographFragmentClickListener. setEvent stores that listener in the concrete subclass,
 * which relays clicks to it, and getEvent reads it back. The static inflate and bind overloads
 * work as in the other bindings: versions without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;
import com.lorrizo.buddy.old.uiLayer.listener.paster.PasterPhotographFragmentClickListener;

public abstract class PasterPhotographFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TopBarLayout topBarSelectPhoto;

  @NonNull
  public final TextView txtAlbum;

  @NonNull
  public final TextView txtPhotograph;

  /**
   * Shared with the subclass: setEvent writes it, and the click dispatch reads it when a click
   * happens, so a listener set later still receives clicks.
   */
  @Bindable
  protected PasterPhotographFragmentClickListener mEvent;

  /**
   * The views arrive already cast, in the order rvPictures, topBarSelectPhoto, txtAlbum,
   * txtPhotograph.
   */
  protected PasterPhotographFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPictures, TopBarLayout topBarSelectPhoto,
      TextView txtAlbum, TextView txtPhotograph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPictures = rvPictures;
    this.topBarSelectPhoto = topBarSelectPhoto;
    this.txtAlbum = txtAlbum;
    this.txtPhotograph = txtPhotograph;
  }

  /**
   * Abstract so the subclass can mark itself dirty and notify observers after storing the
   * listener; null is allowed and makes clicks do nothing.
   */
  public abstract void setEvent(@Nullable PasterPhotographFragmentClickListener Event);

  @Nullable
  public PasterPhotographFragmentClickListener getEvent() {
    // Returns null until setEvent has been given a listener.
    return mEvent;
  }

  @NonNull
  public static PasterPhotographFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot is ignored and the fragment view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterPhotographFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasterPhotographFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_photograph, root, attachToRoot, component);
  }

  @NonNull
  public static PasterPhotographFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasterPhotographFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PasterPhotographFragmentBinding>inflateInternal(inflater, R.layout.fragment_paster_photograph, null, false, component);
  }

  public static PasterPhotographFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasterPhotographFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by this layout id, and the result is cast to this type.
    return (PasterPhotographFragmentBinding)bind(component, view, R.layout.fragment_paster_photograph);
  }
}
