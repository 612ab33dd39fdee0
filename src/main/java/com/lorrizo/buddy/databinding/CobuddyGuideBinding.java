/*
 * Wraps the cobuddy_guide layout by its RelativeLayout root alone. With no child fields, bind does
 * no id lookups and only checks and casts the root.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class CobuddyGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CobuddyGuideBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CobuddyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CobuddyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the inflated root rather than parent, and that root is
    // what bind casts.
    View root = inflater.inflate(R.layout.cobuddy_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CobuddyGuideBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView. A root that is not a RelativeLayout fails
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CobuddyGuideBinding((RelativeLayout) rootView);
  }
}
