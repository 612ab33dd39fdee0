/*
 * Gives typed access to the views of the team_home_report_bottom_dialog layout: six child views
 * found by id under a RelativeLayout root. inflate creates the tree unattached, adds it to the
 * parent only when asked, and hands it to bind. bind resolves the children in a fixed order and
 * stops at the first missing one. The root is also exposed a second time, as
 * teamHomeBottomDialogOutside, so that field and getRoot return the same RelativeLayout.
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

public final class TeamHomeReportBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancleApply;

  @NonNull
  public final TextView quitTeam;

  @NonNull
  public final Space spMargin;

  /**
   * Same instance as rootView. bind takes it from the root by a cast and never searches for it, so
   * it never triggers the missing-view error.
   */
  @NonNull
  public final RelativeLayout teamHomeBottomDialogOutside;

  @NonNull
  public final TextView teamReport;

  @NonNull
  public final TextView teamReportDialogCancel;

  @NonNull
  public final TextView tvCommunityShareFriend;

  private TeamHomeReportBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancleApply, @NonNull TextView quitTeam, @NonNull Space spMargin,
      @NonNull RelativeLayout teamHomeBottomDialogOutside, @NonNull TextView teamReport,
      @NonNull TextView teamReportDialogCancel, @NonNull TextView tvCommunityShareFriend) {
    this.rootView = rootView;
    this.cancleApply = cancleApply;
    this.quitTeam = quitTeam;
    this.spMargin = spMargin;
    this.teamHomeBottomDialogOutside = teamHomeBottomDialogOutside;
    this.teamReport = teamReport;
    this.teamReportDialogCancel = teamReportDialogCancel;
    this.tvCommunityShareFriend = tvCommunityShareFriend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamHomeReportBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamHomeReportBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params for the root. Attachment happens in the
    // branch below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.team_home_report_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamHomeReportBottomDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with id naming it.
    int id;
    missingId: {
      id = R.id.cancleApply;
      TextView cancleApply = rootView.findViewById(id);
      if (cancleApply == null) {
        break missingId;
      }

      id = R.id.quitTeam;
      TextView quitTeam = rootView.findViewById(id);
      if (quitTeam == null) {
        break missingId;
      }

      // The resource entry is sp_margin while the field is spMargin, so an error message for this
      // view shows the entry name, not the field name.
      id = R.id.sp_margin;
      Space spMargin = rootView.findViewById(id);
      if (spMargin == null) {
        break missingId;
      }

      // This is an unchecked cast. A root of any other type throws ClassCastException here, before
      // the remaining lookups, rather than the missing-view error.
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

      id = R.id.tvCommunityShareFriend;
      TextView tvCommunityShareFriend = rootView.findViewById(id);
      if (tvCommunityShareFriend == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and teamHomeBottomDialogOutside end up as
      // the same object.
      return new TeamHomeReportBottomDialogBinding((RelativeLayout) rootView, cancleApply, quitTeam,
          spMargin, teamHomeBottomDialogOutside, teamReport, teamReportDialogCancel,
          tvCommunityShareFriend);
    }
    // Lookups run in a fixed order and the block exits at the first null. For example, if both
    // cancleApply and teamReport are missing, only cancleApply is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives package:type/entry, so a missing spacer reads "Missing required view
    // with ID: com.lorrizo.buddy:id/sp_margin".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
