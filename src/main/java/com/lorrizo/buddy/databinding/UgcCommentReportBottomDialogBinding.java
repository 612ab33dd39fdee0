/*
 * Binds ugc_comment_report_bottom_dialog, a RelativeLayout root with copy, delete, report and
 * cancel TextViews and a Space. bind finds the five children by id and takes the root itself as
 * the outside field. So only those five ids can be reported missing.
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

public final class UgcCommentReportBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView copyComment;

  @NonNull
  public final TextView deleteComment;

  @NonNull
  public final Space spMargin;

  /**
   * The root view itself, the same reference getRoot returns.
   */
  @NonNull
  public final RelativeLayout teamHomeBottomDialogOutside;

  @NonNull
  public final TextView teamReport;

  @NonNull
  public final TextView teamReportDialogCancel;

  private UgcCommentReportBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView copyComment, @NonNull TextView deleteComment, @NonNull Space spMargin,
      @NonNull RelativeLayout teamHomeBottomDialogOutside, @NonNull TextView teamReport,
      @NonNull TextView teamReportDialogCancel) {
    this.rootView = rootView;
    this.copyComment = copyComment;
    this.deleteComment = deleteComment;
    this.spMargin = spMargin;
    this.teamHomeBottomDialogOutside = teamHomeBottomDialogOutside;
    this.teamReport = teamReport;
    this.teamReportDialogCancel = teamReportDialogCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcCommentReportBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcCommentReportBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.ugc_comment_report_bottom_dialog, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcCommentReportBottomDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.copyComment;
      TextView copyComment = rootView.findViewById(id);
      if (copyComment == null) {
        break missingId;
      }

      id = R.id.deleteComment;
      TextView deleteComment = rootView.findViewById(id);
      if (deleteComment == null) {
        break missingId;
      }

      // Uses the same sp_margin constant as the other bottom dialog binding; findViewById searches
      // only this root's tree, so each binding gets its own Space.
      id = R.id.sp_margin;
      Space spMargin = rootView.findViewById(id);
      if (spMargin == null) {
        break missingId;
      }

      // Set between lookups without changing id, so a later failure still reports teamReport or
      // teamReportDialogCancel, never the root.
      RelativeLayout teamHomeBottomDialogOutside = (RelativeLayout) rootView;

      id = R.id.teamReport;
      TextView teamReport = rootView.findViewById(id);
      if (teamReport == null) {
        break missingId;
      }

      id = R.id.teamReportDialogCancel;
      TextView teamReportDialogCancel = rootView.findViewById(id);
      if (teamReportDialogCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new UgcCommentReportBottomDialogBinding((RelativeLayout) rootView, copyComment,
          deleteComment, spMargin, teamHomeBottomDialogOutside, teamReport,
          teamReportDialogCancel);
    }
    // id holds the first failed lookup, turned into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
