/*
 * Declares the data-binding holder for the fragment_rank_list_bud_friend layout: the views it
 * exposes, the binding of an included bottom layout, and one bindable variable, a click listener.
 * RankListBudFriendFragmentBindingImpl supplies the concrete behaviour, such as setEvent. This
 * type supplies static factories that inflate or bind the layout through ViewDataBinding and cast
 * the result. The overloads that take an explicit component are deprecated; the others forward to
 * them with DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.miniprogram.MiniProgramRepeatLayout;
import com.lorrizo.buddy.uiLayer.listener.rankList.RankListBudFriendFragmentClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RankListBudFriendFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslBottom;

  @NonNull
  public final ConstraintLayout cslEmpty;

  /**
   * A ConstraintLayout Group, which applies visibility changes to all of its referenced views
   * together.
   */
  @NonNull
  public final Group hasNetworkGroup;

  @NonNull
  public final ImageView ivNoBud;

  @NonNull
  public final ImageView ivNoNet;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivSpine;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final MiniProgramRepeatLayout miniprogramRepeatLayout;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * The binding of an included layout rather than a view; its root sits inside this layout's tree.
   */
  @NonNull
  public final NewRefreshLayoutBottomBinding rankListBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRanklistNoFriend;

  @Bindable
  protected RankListBudFriendFragmentClickListener mEvent;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 1, for the included binding.
   */
  protected RankListBudFriendFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslBottom, ConstraintLayout cslEmpty, Group hasNetworkGroup,
      ImageView ivNoBud, ImageView ivNoNet, ImageView ivQq, ImageView ivSpine, ImageView ivWechat,
      MiniProgramRepeatLayout miniprogramRepeatLayout, NestedScrollView nsvContent,
      NewRefreshLayoutBottomBinding rankListBottom, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvRanklistNoFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottom = cslBottom;
    this.cslEmpty = cslEmpty;
    this.hasNetworkGroup = hasNetworkGroup;
    this.ivNoBud = ivNoBud;
    this.ivNoNet = ivNoNet;
    this.ivQq = ivQq;
    this.ivSpine = ivSpine;
    this.ivWechat = ivWechat;
    this.miniprogramRepeatLayout = miniprogramRepeatLayout;
    this.nsvContent = nsvContent;
    this.rankListBottom = rankListBottom;
    // Links the included binding to this one, so its rebind requests are forwarded here and its
    // work runs inside this binding's pass.
    setContainedBinding(this.rankListBottom);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvRanklistNoFriend = tvRanklistNoFriend;
  }

  /**
   * Abstract so the subclass can mark the variable dirty and request a rebind as well as storing
   * it.
   */
  public abstract void setEvent(@Nullable RankListBudFriendFragmentClickListener Event);

  @Nullable
  public RankListBudFriendFragmentClickListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static RankListBudFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankListBudFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; with
    // attachToRoot true the view is added to root.
    return ViewDataBinding.<RankListBudFriendFragmentBinding>inflateInternal(inflater, R.layout.fragment_rank_list_bud_friend, root, attachToRoot, component);
  }

  @NonNull
  public static RankListBudFriendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is passed and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankListBudFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RankListBudFriendFragmentBinding>inflateInternal(inflater, R.layout.fragment_rank_list_bud_friend, null, false, component);
  }

  @NonNull
  public static RankListBudFriendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankListBudFriendFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_rank_list_bud_friend.
    return (RankListBudFriendFragmentBinding)bind(component, view, R.layout.fragment_rank_list_bud_friend);
  }
}
