/*
 * Holds the views of the negative_feedback_dialog layout, whose root is a RelativeLayout rather
 * than a ConstraintLayout. inflate creates the layout and passes its root to bind. bind looks up a
 * spacer and two text views by ID and reuses the root itself as the outside container field. Any
 * missing lookup ends in one NullPointerException carrying the resource name.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

/**
 * A view binding object that contains references to views defined in a layout XML file.
 */
public final class NegativeFeedbackDialogBinding implements ViewBinding {
  /**
   * The root type here is RelativeLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final TextView tvNegativeFeedback;

  @NonNull
  public final TextView tvNegativeFeedbackCancel;

  /**
   * Refers to the root itself, so it and getRoot() are the same view instance.
   */
  @NonNull
  public final RelativeLayout ugcReportBottomDialogOutside;

  private NegativeFeedbackDialogBinding(@NonNull RelativeLayout rootView, @NonNull Space spMargin,
      @NonNull TextView tvNegativeFeedback, @NonNull TextView tvNegativeFeedbackCancel,
      @NonNull RelativeLayout ugcReportBottomDialogOutside) {
    this.rootView = rootView;
    this.spMargin = spMargin;
    this.tvNegativeFeedback = tvNegativeFeedback;
    this.tvNegativeFeedbackCancel = tvNegativeFeedbackCancel;
    this.ugcReportBottomDialogOutside = ugcReportBottomDialogOutside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NegativeFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NegativeFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent non-null, the inflater uses it only to create layout parameters; the view is
    // added to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.negative_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NegativeFeedbackDialogBinding bind(@NonNull View rootView) {
    int id;
    // Only sp_margin, tvNegativeFeedback and tvNegativeFeedbackCancel are searched. The first one
    // absent ends the block with id set to its ID.
    missingId: {
      id = R.id.sp_margin;
      Space spMargin = rootView.findViewById(id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.tvNegativeFeedback;
      TextView tvNegativeFeedback = rootView.findViewById(id);
      if (tvNegativeFeedback == null) {
        break missingId;
      }

      id = R.id.tvNegativeFeedbackCancel;
      TextView tvNegativeFeedbackCancel = rootView.findViewById(id);
      if (tvNegativeFeedbackCancel == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot fail with a missing ID. It would
      // fail only if the root were not a RelativeLayout.
      RelativeLayout ugcReportBottomDialogOutside = (RelativeLayout) rootView;

      return new NegativeFeedbackDialogBinding((RelativeLayout) rootView, spMargin,
          tvNegativeFeedback, tvNegativeFeedbackCancel, ugcReportBottomDialogOutside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
