/*
 * Binds a layout that declares no bound view ids, so the binding carries only its ConstraintLayout
 * root. The inflate overloads inflate it and call bind, which checks the root for null and casts
 * it.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class HuaweiPushActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HuaweiPushActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuaweiPushActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuaweiPushActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.huawei_push_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuaweiPushActivityBinding bind(@NonNull View rootView) {
    // There is no findViewById call to dereference rootView. This explicit check makes a null
    // argument fail here instead of producing a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of a class other than ConstraintLayout fails this cast with ClassCastException.
    return new HuaweiPushActivityBinding((ConstraintLayout) rootView);
  }
}
