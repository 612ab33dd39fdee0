/*
 * Declares the data-binding holder for layout_item_rank_list: seven final view fields covering the
 * root, three images and three texts. Every inflate and bind overload falls through to
 * ViewDataBinding's inflateInternal or bind with this layout id, supplying either the default
 * component or a given one. Because this class is abstract, the object returned is always a
 * concrete subclass that fills the fields.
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

import com.lorrizo.buddy.R;

public abstract class LayoutItemRankListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * The view arguments arrive already resolved, so this class performs no lookups of its own.
   */
  protected LayoutItemRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslRoot, ImageView ivCoin, ImageView ivHead, ImageView ivRank,
      TextView tvCoinNum, TextView tvName, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslRoot = cslRoot;
    this.ivCoin = ivCoin;
    this.ivHead = ivHead;
    this.ivRank = ivRank;
    this.tvCoinNum = tvCoinNum;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @NonNull
  public static LayoutItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRankListBinding>inflateInternal(inflater, R.layout.layout_item_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<LayoutItemRankListBinding>inflateInternal(inflater, R.layout.layout_item_rank_list, null, false, component);
  }

  @NonNull
  public static LayoutItemRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id tells
    // it which binding to create for the view.
    return (LayoutItemRankListBinding)bind(component, view, R.layout.layout_item_rank_list);
  }
}
