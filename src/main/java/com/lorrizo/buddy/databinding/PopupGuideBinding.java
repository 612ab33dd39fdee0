/*
 * Wraps the root RelativeLayout of the popup_guide layout; no child views are referenced, so bind
 * only checks the root for null and casts it.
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

public final class PopupGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PopupGuideBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params; parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuideBinding bind(@NonNull View rootView) {
    // An explicit check is needed because @NonNull is not enforced at run time; the message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a RelativeLayout root, otherwise ClassCastException is thrown.
    return new PopupGuideBinding((RelativeLayout) rootView);
  }
}
