/*
 * Declares the data-binding holder for fragment_rank_list: a back button, a tab layout, a view
 * pager and a fragment container, plus one bindable click-listener variable. Static factories
 * inflate or bind the layout through ViewDataBinding and cast the result. They use
 * DataBindingUtil's default component unless one is passed. The concrete subclass supplies
 * setEvent.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.listener.rankList.RankListFragmentClickListener;

public abstract class RankListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView captureRankListFragment;

  @NonNull
  public final ImageView ivRankListBack;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Tab strip from the XTabLayout library, held apart from viewPager; nothing in this binding
   * connects the two.
   */
  @NonNull
  public final XTabLayout xtlRankList;

  /**
   * Bindable variable read back through getEvent; it is null until setEvent is called.
   */
  @Bindable
  protected RankListFragmentClickListener mEvent;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes no fields.
   */
  protected RankListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView captureRankListFragment, ImageView ivRankListBack,
      ViewPager viewPager, XTabLayout xtlRankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureRankListFragment = captureRankListFragment;
    this.ivRankListBack = ivRankListBack;
    this.viewPager = viewPager;
    this.xtlRankList = xtlRankList;
  }

  public abstract void setEvent(@Nullable RankListFragmentClickListener Event);

  @Nullable
  public RankListFragmentClickListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static RankListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_rank_list and returns its binding; with attachToRoot true the view is
    // added to root.
    return ViewDataBinding.<RankListFragmentBinding>inflateInternal(inflater, R.layout.fragment_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static RankListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with an explicit component.
    return ViewDataBinding.<RankListFragmentBinding>inflateInternal(inflater, R.layout.fragment_rank_list, null, false, component);
  }

  @NonNull
  public static RankListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_rank_list.
    return (RankListFragmentBinding)bind(component, view, R.layout.fragment_rank_list);
  }
}
