/*
 * Declares the data-binding surface of fragment_game_rank_view: four child views (a
 * FragmentContainerView, a back ImageView, a ViewPager and an XTabLayout) and one bindable
 * variable, the click listener event. The class is abstract. inflate and bind obtain the concrete
 * instance through ViewDataBinding, which chooses the implementation by layout ID. The subclass
 * supplies setEvent. The overloads that take no component pass DataBindingUtil's default
 * component.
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
import com.lorrizo.buddy.uiLayer.listener.rankList.GameRankFragmentClickListener;

public abstract class GameRankFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView captureGameRankFragment;

  @NonNull
  public final ImageView ivGameRankListBack;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XTabLayout xtlGameRankList;

  /**
   * Stores the listener written by the subclass's setEvent and returned by getEvent; it stays null
   * until a listener is set.
   */
  @Bindable
  protected GameRankFragmentClickListener mEvent;

  protected GameRankFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView captureGameRankFragment, ImageView ivGameRankListBack,
      ViewPager viewPager, XTabLayout xtlGameRankList) {
    // The local field count tells ViewDataBinding how many observable fields it must track for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.captureGameRankFragment = captureGameRankFragment;
    this.ivGameRankListBack = ivGameRankListBack;
    this.viewPager = viewPager;
    this.xtlGameRankList = xtlGameRankList;
  }

  /**
   * Abstract, so the implementation decides whether setting the listener also marks the binding
   * dirty.
   */
  public abstract void setEvent(@Nullable GameRankFragmentClickListener event);

  @Nullable
  public GameRankFragmentClickListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static GameRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding class
    // registered for that layout ID. The attach flag and parent are passed through unchanged.
    return ViewDataBinding.<GameRankFragmentBinding>inflateInternal(inflater, R.layout.fragment_game_rank_view, parent, attachToParent, component);
  }

  @NonNull
  public static GameRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root view is detached.
    return ViewDataBinding.<GameRankFragmentBinding>inflateInternal(inflater, R.layout.fragment_game_rank_view, null, false, component);
  }

  public static GameRankFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameRankFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind together with this layout ID, so the matching
    // implementation is created; the result is then cast to this abstract type.
    return (GameRankFragmentBinding)bind(component, view, R.layout.fragment_game_rank_view);
  }
}
