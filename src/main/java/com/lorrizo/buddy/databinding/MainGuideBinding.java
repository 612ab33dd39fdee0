/*
 * Wraps the main_guide layout; its binding exposes only the RelativeLayout root and no child
 * views, and inflate builds the layout and delegates to bind.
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

public final class MainGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MainGuideBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation means bind receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.main_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuideBinding bind(@NonNull View rootView) {
    // There is no child lookup, so only two things can fail here: a null view throws at this
    // check, and a view that is not a RelativeLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainGuideBinding((RelativeLayout) rootView);
  }
}
