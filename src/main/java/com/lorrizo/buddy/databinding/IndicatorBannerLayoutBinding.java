/*
 * Binds the indicator_banner_layout layout, whose root LinearLayout is also exposed as
 * llRootLayout, so rootView and llRootLayout always name the same view. Both inflate overloads
 * feed bind, which does no id lookups and so never fails for a missing child; it fails only on a
 * null root or on one that is not a LinearLayout.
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

public final class IndicatorBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootLayout;

  private IndicatorBannerLayoutBinding(@NonNull LinearLayout rootView,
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
  public static IndicatorBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root, which is what bind casts.
    View root = inflater.inflate(R.layout.indicator_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorBannerLayoutBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, so without it a null root would yield a holder full of
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the ll_root_layout view.
    LinearLayout llRootLayout = (LinearLayout) rootView;

    return new IndicatorBannerLayoutBinding((LinearLayout) rootView, llRootLayout);
  }
}
