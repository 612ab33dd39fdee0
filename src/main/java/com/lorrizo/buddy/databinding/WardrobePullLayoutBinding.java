/*
 * Gives typed access to the wardrobe_pull_layout views: inflate builds the layout without
 * attaching it, adds it to the parent only when asked, and hands the root to bind. bind looks up
 * the refresh text view and wraps it with the ConstraintLayout root.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class WardrobePullLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRefreshText;

  private WardrobePullLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRefreshText) {
    this.rootView = rootView;
    this.tvRefreshText = tvRefreshText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WardrobePullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WardrobePullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false applies the parent's layout parameters
    // while returning the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.wardrobe_pull_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WardrobePullLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required ID, so id always names this view when the exception is built.
      id = R.id.tv_refresh_text;
      TextView tvRefreshText = rootView.findViewById(id);
      if (tvRefreshText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new WardrobePullLayoutBinding((ConstraintLayout) rootView, tvRefreshText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
