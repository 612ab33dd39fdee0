/*
 * Wraps the cobuddy_send_to layout by its RelativeLayout root alone. With no child fields, bind
 * performs no id lookups and only checks and casts the root.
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

public final class CobuddySendToBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CobuddySendToBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CobuddySendToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CobuddySendToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the inflated root rather than parent, and that root is
    // the view bind casts.
    View root = inflater.inflate(R.layout.cobuddy_send_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CobuddySendToBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView. A root of another class fails the
    // RelativeLayout cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CobuddySendToBinding((RelativeLayout) rootView);
  }
}
