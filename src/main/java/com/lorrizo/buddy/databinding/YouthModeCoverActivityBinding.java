/*
 * Gives typed access to the children of the youth_mode_cover_activity layout: four
 * CustomStrokeTextView children, a back image and a RelativeLayout container. Both inflate
 * overloads inflate the layout and hand its root to bind, which searches the six children in a
 * fixed order and returns a holder only if all exist. The first missing child ends binding with an
 * exception naming it.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class YouthModeCoverActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned once by bind; every field is final and was null-checked before construction.
   */
  @NonNull
  public final CustomStrokeTextView youthBottomBtn;

  @NonNull
  public final ImageView youthModeBack;

  @NonNull
  public final CustomStrokeTextView youthModeDesc;

  @NonNull
  public final CustomStrokeTextView youthModeStatus;

  @NonNull
  public final CustomStrokeTextView youthModeTitle;

  @NonNull
  public final RelativeLayout youthModeTopView;

  private YouthModeCoverActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView youthBottomBtn, @NonNull ImageView youthModeBack,
      @NonNull CustomStrokeTextView youthModeDesc, @NonNull CustomStrokeTextView youthModeStatus,
      @NonNull CustomStrokeTextView youthModeTitle, @NonNull RelativeLayout youthModeTopView) {
    this.rootView = rootView;
    this.youthBottomBtn = youthBottomBtn;
    this.youthModeBack = youthModeBack;
    this.youthModeDesc = youthModeDesc;
    this.youthModeStatus = youthModeStatus;
    this.youthModeTitle = youthModeTitle;
    this.youthModeTopView = youthModeTopView;
  }

  /**
   * Returns the same root that was cast in bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthModeCoverActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthModeCoverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params here; attachment, if requested, happens on the
    // next line.
    View root = inflater.inflate(R.layout.youth_mode_cover_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthModeCoverActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Because id is overwritten before each search, its value at any break is the id of the view
    // that was not found; if youthModeStatus is missing, the first three searches succeed and the
    // message names youthModeStatus.
    missingId: {
      id = R.id.youthBottomBtn;
      CustomStrokeTextView youthBottomBtn = rootView.findViewById(id);
      if (youthBottomBtn == null) {
        break missingId;
      }

      id = R.id.youthModeBack;
      ImageView youthModeBack = rootView.findViewById(id);
      if (youthModeBack == null) {
        break missingId;
      }

      id = R.id.youthModeDesc;
      CustomStrokeTextView youthModeDesc = rootView.findViewById(id);
      if (youthModeDesc == null) {
        break missingId;
      }

      id = R.id.youthModeStatus;
      CustomStrokeTextView youthModeStatus = rootView.findViewById(id);
      if (youthModeStatus == null) {
        break missingId;
      }

      id = R.id.youthModeTitle;
      CustomStrokeTextView youthModeTitle = rootView.findViewById(id);
      if (youthModeTitle == null) {
        break missingId;
      }

      // The top container is searched last, so it is checked only after the four text views and
      // the back image were found.
      id = R.id.youthModeTopView;
      RelativeLayout youthModeTopView = rootView.findViewById(id);
      if (youthModeTopView == null) {
        break missingId;
      }

      return new YouthModeCoverActivityBinding((ConstraintLayout) rootView, youthBottomBtn,
          youthModeBack, youthModeDesc, youthModeStatus, youthModeTitle, youthModeTopView);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
