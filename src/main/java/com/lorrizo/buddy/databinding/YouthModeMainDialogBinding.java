/*
 * Wraps the youth_mode_main_dialog layout: three text views named youthTitle, youthDesc and know,
 * an enterYouthMode text, a top view, and the root exposed a second time as youthModeOutside. The
 * root is a RelativeLayout, so getRoot, the constructor and the casts in bind all use that type.
 * bind searches the five children in order and builds the holder only when all are found.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class YouthModeMainDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView enterYouthMode;

  @NonNull
  public final TextView know;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView youthDesc;

  /**
   * Same instance as rootView, taken from the root rather than by id.
   */
  @NonNull
  public final RelativeLayout youthModeOutside;

  @NonNull
  public final TextView youthTitle;

  private YouthModeMainDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView enterYouthMode, @NonNull TextView know, @NonNull View topView,
      @NonNull TextView youthDesc, @NonNull RelativeLayout youthModeOutside,
      @NonNull TextView youthTitle) {
    this.rootView = rootView;
    this.enterYouthMode = enterYouthMode;
    this.know = know;
    this.topView = topView;
    this.youthDesc = youthDesc;
    this.youthModeOutside = youthModeOutside;
    this.youthTitle = youthTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthModeMainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthModeMainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is not attached at this step.
    View root = inflater.inflate(R.layout.youth_mode_main_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthModeMainDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.enterYouthMode;
      TextView enterYouthMode = rootView.findViewById(id);
      if (enterYouthMode == null) {
        break missingId;
      }

      id = R.id.know;
      TextView know = rootView.findViewById(id);
      if (know == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.youthDesc;
      TextView youthDesc = rootView.findViewById(id);
      if (youthDesc == null) {
        break missingId;
      }

      // This cast of the root sits between lookups and does not touch id; a root that is not a
      // RelativeLayout throws ClassCastException here, after four children have already been
      // found.
      RelativeLayout youthModeOutside = (RelativeLayout) rootView;

      id = R.id.youthTitle;
      TextView youthTitle = rootView.findViewById(id);
      if (youthTitle == null) {
        break missingId;
      }

      return new YouthModeMainDialogBinding((RelativeLayout) rootView, enterYouthMode, know,
          topView, youthDesc, youthModeOutside, youthTitle);
    }
    // If youthTitle is absent, id is R.id.youthTitle, since the cast step above left id unchanged
    // and this lookup set it last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
