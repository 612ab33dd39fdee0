/*
 * Declares the abstract data-binding type for the login layout: five TextViews used as click
 * targets, eight ImageViews used as logos and loading indicators, and one bindable variable, the
 * click listener mEvent. The field set and the inflate and bind entry points are fixed here.
 * LoginNewActivityBindingImpl supplies setEvent and the binding logic. Every entry point goes
 * through ViewDataBinding using layout R.layout.activity_login_new; the overloads without a
 * component use DataBindingUtil's default component.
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
import com.lorrizo.buddy.uiLayer.listener.LoginNewActivityClickListener;

public abstract class LoginNewActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivPhoneLogin;

  @NonNull
  public final ImageView ivPhoneLoginLoading;

  @NonNull
  public final ImageView ivQqLogin;

  @NonNull
  public final ImageView ivQqLoginLoading;

  @NonNull
  public final ImageView ivTiktokLogin;

  @NonNull
  public final ImageView ivTiktokLoginLoading;

  @NonNull
  public final ImageView ivWechatLoginLoading;

  @NonNull
  public final TextView loginTxtVisitorLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvQqLogin;

  @NonNull
  public final TextView tvTiktokLogin;

  @NonNull
  public final TextView tvWechatLogin;

  /**
   * Holds the listener that clicks are passed to. It is written by setEvent in the implementing
   * class and read when a click happens, so it can be null until setEvent is called.
   */
  @Bindable
  protected LoginNewActivityClickListener mEvent;

  /**
   * Protected and called only through subclasses. _localFieldCount counts observable fields the
   * binding tracks; the implementing class passes 0.
   */
  protected LoginNewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoginLogo, ImageView ivPhoneLogin, ImageView ivPhoneLoginLoading,
      ImageView ivQqLogin, ImageView ivQqLoginLoading, ImageView ivTiktokLogin,
      ImageView ivTiktokLoginLoading, ImageView ivWechatLoginLoading, TextView loginTxtVisitorLogin,
      TextView tvPhoneLogin, TextView tvQqLogin, TextView tvTiktokLogin, TextView tvWechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoginLogo = ivLoginLogo;
    this.ivPhoneLogin = ivPhoneLogin;
    this.ivPhoneLoginLoading = ivPhoneLoginLoading;
    this.ivQqLogin = ivQqLogin;
    this.ivQqLoginLoading = ivQqLoginLoading;
    this.ivTiktokLogin = ivTiktokLogin;
    this.ivTiktokLoginLoading = ivTiktokLoginLoading;
    this.ivWechatLoginLoading = ivWechatLoginLoading;
    this.loginTxtVisitorLogin = loginTxtVisitorLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvQqLogin = tvQqLogin;
    this.tvTiktokLogin = tvTiktokLogin;
    this.tvWechatLogin = tvWechatLogin;
  }

  /**
   * Abstract so the implementing class can mark the binding dirty and request a rebind when the
   * listener changes; a null argument leaves clicks ignored.
   */
  public abstract void setEvent(@Nullable LoginNewActivityClickListener event);

  @Nullable
  public LoginNewActivityClickListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static LoginNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so callers without a custom
    // component need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login_new and returns the binding the
    // data-binding runtime creates for that layout; attachToRoot decides whether the inflated root
    // is added to root.
    return ViewDataBinding.<LoginNewActivityBinding>inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, component);
  }

  @NonNull
  public static LoginNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leads to inflate with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the caller must attach or set the returned root
    // itself.
    return ViewDataBinding.<LoginNewActivityBinding>inflateInternal(inflater, R.layout.activity_login_new, null, false, component);
  }

  public static LoginNewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginNewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the binding for the given layout ID; the cast works
    // as long as that layout's binding class is a LoginNewActivityBinding.
    return (LoginNewActivityBinding)bind(component, view, R.layout.activity_login_new);
  }
}
