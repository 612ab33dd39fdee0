/*
 * Binds the two views of the home_page_play_tab_view layout, an ImageView and a
 * CustomStrokeTextView, under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * throws a NullPointerException with the resource name of the first absent id, so both fields are
 * non-null in any returned binding.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class HomePagePlayTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabRedPoint;

  /**
   * Typed as CustomStrokeTextView, so a plain TextView under the tabTitle id passes the null check
   * but fails the cast on assignment.
   */
  @NonNull
  public final CustomStrokeTextView tabTitle;

  private HomePagePlayTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tabRedPoint, @NonNull CustomStrokeTextView tabTitle) {
    this.rootView = rootView;
    this.tabRedPoint = tabRedPoint;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePagePlayTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePagePlayTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_page_play_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePagePlayTabViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tabRedPoint;
      ImageView tabRedPoint = rootView.findViewById(id);
      if (tabRedPoint == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      CustomStrokeTextView tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      // The cast requires the tab view's root to be a ConstraintLayout.
      return new HomePagePlayTabViewBinding((ConstraintLayout) rootView, tabRedPoint, tabTitle);
    }
    // tabRedPoint is checked first, so a layout missing both views reports only the id ending in
    // id/tabRedPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
