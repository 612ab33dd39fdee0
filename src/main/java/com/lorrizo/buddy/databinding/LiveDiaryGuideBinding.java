/*
 * Binds the live_diary_guide layout, which exposes no child views, so the binding holds only the
 * RelativeLayout root returned by getRoot. inflate inflates the layout, optionally adds it to a
 * parent, and hands the root to bind.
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
public final class LiveDiaryGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LiveDiaryGuideBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDiaryGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDiaryGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.live_diary_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDiaryGuideBinding bind(@NonNull View rootView) {
    // No id lookups happen here, so the only checks are this null test and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new LiveDiaryGuideBinding((RelativeLayout) rootView);
  }
}
