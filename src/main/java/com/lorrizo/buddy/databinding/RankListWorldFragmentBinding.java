/*
 * Holds typed references to the views of the fragment_rank_list_world layout and to the listener
 * variable bound to it, plus static factories that either inflate that layout or attach to an
 * existing view of it. Each factory ends in the data binding library's inflateInternal or bind
 * with this layout id, which builds the concrete subclass and passes the views into the
 * constructor. The constructor registers the included bottom layout's binding as a child, so its
 * pending work runs with this one. Subclasses store the listener through setEvent, and getEvent
 * reads it back.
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
import com.lorrizo.buddy.uiLayer.listener.rankList.RankListWorldFragmentClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RankListWorldFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslBottom;

  @NonNull
  public final ConstraintLayout cslOver;

  @NonNull
  public final Group hasNetworkGroup;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNoNet;

  @NonNull
  public final ImageView ivSpine;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final NewRefreshLayoutBottomBinding rankListBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRankText;

  @NonNull
  public final TextView tvSpineEmpty;

  /**
   * Listener for the layout's click handling; it stays null until setEvent is called, and only the
   * subclass writes it.
   */
  @Bindable
  protected RankListWorldFragmentClickListener mEvent;

  protected RankListWorldFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslBottom, ConstraintLayout cslOver, Group hasNetworkGroup, ImageView ivHead,
      ImageView ivNoNet, ImageView ivSpine, NestedScrollView nsvContent,
      NewRefreshLayoutBottomBinding rankListBottom, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvRankText, TextView tvSpineEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottom = cslBottom;
    this.cslOver = cslOver;
    this.hasNetworkGroup = hasNetworkGroup;
    this.ivHead = ivHead;
    this.ivNoNet = ivNoNet;
    this.ivSpine = ivSpine;
    this.nsvContent = nsvContent;
    this.rankListBottom = rankListBottom;
    // Registering the included binding as contained links it to this outer binding, so rebind
    // requests from the bottom layout go through this one instead of running on their own.
    setContainedBinding(this.rankListBottom);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvRankText = tvRankText;
    this.tvSpineEmpty = tvSpineEmpty;
  }

  public abstract void setEvent(@Nullable RankListWorldFragmentClickListener event);

  @Nullable
  public RankListWorldFragmentClickListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static RankListWorldFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankListWorldFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated, and the library picks the matching concrete
    // binding for it.
    return ViewDataBinding.<RankListWorldFragmentBinding>inflateInternal(inflater, R.layout.fragment_rank_list_world, root, attachToRoot, component);
  }

  @NonNull
  public static RankListWorldFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankListWorldFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RankListWorldFragmentBinding>inflateInternal(inflater, R.layout.fragment_rank_list_world, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_rank_list_world; the cast succeeds only if the
   * library maps that view to this binding type.
   */
  public static RankListWorldFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankListWorldFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RankListWorldFragmentBinding)bind(component, view, R.layout.fragment_rank_list_world);
  }
}
