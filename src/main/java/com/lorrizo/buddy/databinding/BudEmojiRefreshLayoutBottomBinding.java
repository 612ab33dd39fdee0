/*
 * Declares the fields of a data-binding class for bud_emoji_refresh_layout_bottom: a TextView, a
 * BudNewRefreshLayout and a ConstraintLayout. Unlike the other bindings here, it extends
 * ViewDataBinding and is abstract. Its static inflate and bind methods delegate to
 * ViewDataBinding, which creates the instance registered for this layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the deprecated overloads take the
 * component explicitly.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout;

@SuppressWarnings("all")
public abstract class BudEmojiRefreshLayoutBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView budBottomText;

  @NonNull
  public final BudNewRefreshLayout budNewrefreshLayout;

  @NonNull
  public final ConstraintLayout clNewRoot;

  /**
   * Protected, so only subclasses construct it. The component, root and _localFieldCount go to
   * ViewDataBinding unchanged, and the three views are stored here.
   */
  protected BudEmojiRefreshLayoutBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView budBottomText, BudNewRefreshLayout budNewrefreshLayout,
      ConstraintLayout clNewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budBottomText = budBottomText;
    this.budNewrefreshLayout = budNewrefreshLayout;
    this.clNewRoot = clNewRoot;
  }

  @NonNull
  public static BudEmojiRefreshLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, looking up the default component on every call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BudEmojiRefreshLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id, attaching it to root only when attachToRoot is
    // true. It returns the binding object for that layout, typed by the explicit type argument.
    return ViewDataBinding.<BudEmojiRefreshLayoutBottomBinding>inflateInternal(inflater, R.layout.bud_emoji_refresh_layout_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static BudEmojiRefreshLayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BudEmojiRefreshLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, matching the one-argument inflate.
    return ViewDataBinding.<BudEmojiRefreshLayoutBottomBinding>inflateInternal(inflater, R.layout.bud_emoji_refresh_layout_bottom, null, false, component);
  }

  public static BudEmojiRefreshLayoutBottomBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component, so the view must come from
    // bud_emoji_refresh_layout_bottom for the result to be this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BudEmojiRefreshLayoutBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The three-argument bind called here is ViewDataBinding's static method, not an overload of
    // this class. Its result is cast to this type.
    return (BudEmojiRefreshLayoutBottomBinding)bind(component, view, R.layout.bud_emoji_refresh_layout_bottom);
  }
}
