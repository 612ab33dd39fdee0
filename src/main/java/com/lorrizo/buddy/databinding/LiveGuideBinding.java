/*
 * Binds the live_guide layout without resolving any children. The RelativeLayout root is the only
 * view kept. inflate inflates detached, optionally adds the root to a parent, and passes it to
 * bind.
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
public final class LiveGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LiveGuideBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.live_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGuideBinding bind(@NonNull View rootView) {
    // Checks the root explicitly because no lookups follow that would otherwise touch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException.
    return new LiveGuideBinding((RelativeLayout) rootView);
  }
}
