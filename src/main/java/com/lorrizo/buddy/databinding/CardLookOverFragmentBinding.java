/*
 * Exposes the views of the fragment_card_look_over layout as typed public fields and holds a
 * bindable CardLookOverFragmentListener that a subclass wires to click handlers. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_card_look_over, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the view references
 * it is handed, so a subclass must pass them in parameter order. setEvent is abstract so the
 * subclass can mark its own dirty bit and schedule a rebind.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.share.ShareLayout;
import com.lorrizo.buddy.uiLayer.listener.CardLookOverFragmentListener;

public abstract class CardLookOverFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPanel;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llWhole;

  @NonNull
  public final ShareLayout shareLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  protected CardLookOverFragmentListener mEvent;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are assigned as given, with no
   * checks or lookups.
   */
  protected CardLookOverFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivDelete, ImageView ivPanel, ImageView ivShare,
      LinearLayout llWhole, ShareLayout shareLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivPanel = ivPanel;
    this.ivShare = ivShare;
    this.llWhole = llWhole;
    this.shareLayout = shareLayout;
    this.viewPager2 = viewPager2;
  }

  public abstract void setEvent(@Nullable CardLookOverFragmentListener event);

  @Nullable
  public CardLookOverFragmentListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static CardLookOverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLookOverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardLookOverFragmentBinding>inflateInternal(inflater, R.layout.fragment_card_look_over, root, attachToRoot, component);
  }

  @NonNull
  public static CardLookOverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLookOverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardLookOverFragmentBinding>inflateInternal(inflater, R.layout.fragment_card_look_over, null, false, component);
  }

  public static CardLookOverFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The cast assumes the view came from
    // fragment_card_look_over.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardLookOverFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardLookOverFragmentBinding)bind(component, view, R.layout.fragment_card_look_over);
  }
}
