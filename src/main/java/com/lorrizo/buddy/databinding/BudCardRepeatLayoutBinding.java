/*
 * Wraps the bud_card_repeat_layout layout, whose root LinearLayout is the only bound view. That
 * root is exposed both through getRoot and as llRootLayout. There are no child lookups, so bind
 * cannot fail on a missing id. It fails only on a null root or a root that is not a LinearLayout.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

@SuppressWarnings("all")
public final class BudCardRepeatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootLayout;

  private BudCardRepeatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootLayout) {
    this.rootView = rootView;
    this.llRootLayout = llRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudCardRepeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudCardRepeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bud_card_repeat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudCardRepeatLayoutBinding bind(@NonNull View rootView) {
    // An explicit null guard takes the place of the missing-id check used in the other bindings.
    // The exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView. A root of any other type fails here with ClassCastException.
    LinearLayout llRootLayout = (LinearLayout) rootView;

    return new BudCardRepeatLayoutBinding((LinearLayout) rootView, llRootLayout);
  }
}
