/*
 * Binds the layout of a bottom dialog with delete, edit, report, set-top and cancel texts, a
 * spacer and a RelativeLayout root to typed fields. inflate creates the tree, attaches it to a
 * parent only on request, and then calls bind. bind looks up six children by id in a fixed order
 * and stores the cast root as the outside field. It calls the private constructor only after every
 * lookup has succeeded. The first missing child ends binding with a NullPointerException that
 * carries its resource name.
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

public final class MaterialReportBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final TextView tvCommunityDelete;

  @NonNull
  public final TextView tvCommunityEdit;

  @NonNull
  public final TextView tvCommunityReport;

  @NonNull
  public final TextView tvCommunitySetTop;

  @NonNull
  public final TextView ugcReportBottomDialogCancel;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to it rather than
   * searching by id.
   */
  @NonNull
  public final RelativeLayout ugcReportBottomDialogOutside;

  private MaterialReportBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Space spMargin, @NonNull TextView tvCommunityDelete,
      @NonNull TextView tvCommunityEdit, @NonNull TextView tvCommunityReport,
      @NonNull TextView tvCommunitySetTop, @NonNull TextView ugcReportBottomDialogCancel,
      @NonNull RelativeLayout ugcReportBottomDialogOutside) {
    this.rootView = rootView;
    this.spMargin = spMargin;
    this.tvCommunityDelete = tvCommunityDelete;
    this.tvCommunityEdit = tvCommunityEdit;
    this.tvCommunityReport = tvCommunityReport;
    this.tvCommunitySetTop = tvCommunitySetTop;
    this.ugcReportBottomDialogCancel = ugcReportBottomDialogCancel;
    this.ugcReportBottomDialogOutside = ugcReportBottomDialogOutside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialReportBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so no parent LayoutParams are applied to the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialReportBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflating never adds the view; the explicit addView below does
    // that and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.material_report_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialReportBottomDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of these checks decides the error: if both sp_margin and tvCommunityReport are
      // missing, only sp_margin is reported.
      Space spMargin = rootView.findViewById(R.id.sp_margin);
      if (spMargin == null) {
        id = R.id.sp_margin;
        break missingId;
      }

      TextView tvCommunityDelete = rootView.findViewById(R.id.tvCommunityDelete);
      if (tvCommunityDelete == null) {
        id = R.id.tvCommunityDelete;
        break missingId;
      }

      TextView tvCommunityEdit = rootView.findViewById(R.id.tvCommunityEdit);
      if (tvCommunityEdit == null) {
        id = R.id.tvCommunityEdit;
        break missingId;
      }

      TextView tvCommunityReport = rootView.findViewById(R.id.tvCommunityReport);
      if (tvCommunityReport == null) {
        id = R.id.tvCommunityReport;
        break missingId;
      }

      TextView tvCommunitySetTop = rootView.findViewById(R.id.tvCommunitySetTop);
      if (tvCommunitySetTop == null) {
        id = R.id.tvCommunitySetTop;
        break missingId;
      }

      TextView ugcReportBottomDialogCancel = rootView.findViewById(R.id.ugcReportBottomDialogCancel);
      if (ugcReportBottomDialogCancel == null) {
        id = R.id.ugcReportBottomDialogCancel;
        break missingId;
      }

      // Checked after all six lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once every child was found.
      RelativeLayout ugcReportBottomDialogOutside = (RelativeLayout) rootView;

      return new MaterialReportBottomDialogBinding((RelativeLayout) rootView, spMargin,
          tvCommunityDelete, tvCommunityEdit, tvCommunityReport, tvCommunitySetTop,
          ugcReportBottomDialogCancel, ugcReportBottomDialogOutside);
    }
    // Reached only by a break, with id set to the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
