/*
 * Wraps the root RelativeLayout of guide_newcomic_page; the layout exposes no child views, so the
 * binding only hands back its root.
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

public final class GuideNewcomicPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private GuideNewcomicPageBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideNewcomicPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideNewcomicPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_newcomic_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideNewcomicPageBinding bind(@NonNull View rootView) {
    // Since there are no child lookups to fail, this explicit check is the only thing that rejects
    // a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a RelativeLayout; any other type throws
    // ClassCastException.
    return new GuideNewcomicPageBinding((RelativeLayout) rootView);
  }
}
