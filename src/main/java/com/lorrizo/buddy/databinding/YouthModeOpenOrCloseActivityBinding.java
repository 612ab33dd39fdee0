/*
 * Binds the views of the youth mode open-or-close screen to typed fields so the screen can use
 * them without repeated lookups. Both inflate methods build the view tree from the layout resource
 * and pass its root to bind. bind finds each required child by ID and throws on the first one that
 * is absent. Otherwise it wraps the root and all six children in a new instance, which holds only
 * these references.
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

public final class YouthModeOpenOrCloseActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private YouthModeOpenOrCloseActivityBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static YouthModeOpenOrCloseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthModeOpenOrCloseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; addView below attaches it instead, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.youth_mode_open_or_close_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthModeOpenOrCloseActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the ID that was not found.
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

      id = R.id.youthModeTopView;
      RelativeLayout youthModeTopView = rootView.findViewById(id);
      if (youthModeTopView == null) {
        break missingId;
      }

      // The cast requires the bound layout's root to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new YouthModeOpenOrCloseActivityBinding((ConstraintLayout) rootView, youthBottomBtn,
          youthModeBack, youthModeDesc, youthModeStatus, youthModeTitle, youthModeTopView);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
