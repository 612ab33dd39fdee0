/*
 * Declares the data-binding type for the fragment_send_friend layout. It holds fourteen typed view
 * fields, a bindable click listener, and static factories that inflate or bind the layout through
 * ViewDataBinding. The factories return this abstract type, while the concrete object is the
 * binding class ViewDataBinding builds for the layout id. setEvent is left to that subclass, which
 * stores the listener in mEvent and routes view clicks to it.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.createbudimage.CreateBudImageLayout;
import com.lorrizo.buddy.uiLayer.listener.SendFriendFragmentClickListener;

public abstract class SendFriendFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CreateBudImageLayout cbilCreateBudImage;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBigFigure;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPanel;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivShareCardQq;

  @NonNull
  public final ImageView ivShareCardWechat;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvBudName;

  @NonNull
  public final TextView tvFigureId;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SendFriendFragmentClickListener mEvent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected SendFriendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CreateBudImageLayout cbilCreateBudImage, ImageView ivBg, ImageView ivBigFigure,
      ImageView ivCopy, ImageView ivHead, ImageView ivPanel, ImageView ivReturn,
      ImageView ivShareCardQq, ImageView ivShareCardWechat, TextView textView5, TextView textView6,
      TextView tvBudName, TextView tvFigureId, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbilCreateBudImage = cbilCreateBudImage;
    this.ivBg = ivBg;
    this.ivBigFigure = ivBigFigure;
    this.ivCopy = ivCopy;
    this.ivHead = ivHead;
    this.ivPanel = ivPanel;
    this.ivReturn = ivReturn;
    this.ivShareCardQq = ivShareCardQq;
    this.ivShareCardWechat = ivShareCardWechat;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvBudName = tvBudName;
    this.tvFigureId = tvFigureId;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which updates mEvent so that getEvent returns the new listener.
   */
  public abstract void setEvent(@Nullable SendFriendFragmentClickListener event);

  @Nullable
  public SendFriendFragmentClickListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static SendFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because ViewDataBinding builds the binding class registered for
    // R.layout.fragment_send_friend.
    return (SendFriendFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_send_friend, root, attachToRoot, component);
  }

  @NonNull
  public static SendFriendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return (SendFriendFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_send_friend, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_send_friend layout. The layout id passed in the
   * overload below selects which binding class is built.
   */
  public static SendFriendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendFriendFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SendFriendFragmentBinding)bind(component, view, R.layout.fragment_send_friend);
  }
}
