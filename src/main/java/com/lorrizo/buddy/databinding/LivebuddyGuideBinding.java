/*
 * Binds the livebuddy_guide layout, which has no child fields, so the binding carries only its
 * RelativeLayout root. The inflate overloads inflate the layout, optionally attach it, and
 * delegate to bind.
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

@SuppressWarnings("ALL")
public final class LivebuddyGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LivebuddyGuideBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivebuddyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivebuddyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's root comes back. Attaching is done
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.livebuddy_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivebuddyGuideBinding bind(@NonNull View rootView) {
    // The only check on the root besides the cast, since bind looks up no children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException unless the root is a RelativeLayout.
    return new LivebuddyGuideBinding((RelativeLayout) rootView);
  }
}
