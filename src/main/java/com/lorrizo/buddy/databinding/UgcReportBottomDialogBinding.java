/*
 * Holds typed references to the views of the ugc_report_bottom_dialog layout, so callers can use
 * them without their own lookups. Either inflate overload builds the view tree and passes it to
 * bind, or a caller passes an existing tree straight to bind. bind finds each required child by id
 * in a fixed order and only then calls the private constructor, so an instance exists only when
 * every field has been filled. A missing child stops construction with a NullPointerException that
 * names the id.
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

public final class UgcReportBottomDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the same object is also exposed as
   * ugcReportBottomDialogOutside.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final TextView tvCommunityDelete;

  @NonNull
  public final TextView tvCommunityEdit;

  @NonNull
  public final TextView tvCommunityNegative;

  @NonNull
  public final TextView tvCommunityReport;

  @NonNull
  public final TextView tvCommunitySetTop;

  @NonNull
  public final TextView tvJoinMapCollection;

  @NonNull
  public final TextView ugcReportBottomDialogCancel;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final RelativeLayout ugcReportBottomDialogOutside;

  private UgcReportBottomDialogBinding(@NonNull RelativeLayout rootView, @NonNull Space spMargin,
      @NonNull TextView tvCommunityDelete, @NonNull TextView tvCommunityEdit,
      @NonNull TextView tvCommunityNegative, @NonNull TextView tvCommunityReport,
      @NonNull TextView tvCommunitySetTop, @NonNull TextView tvJoinMapCollection,
      @NonNull TextView ugcReportBottomDialogCancel,
      @NonNull RelativeLayout ugcReportBottomDialogOutside) {
    this.rootView = rootView;
    this.spMargin = spMargin;
    this.tvCommunityDelete = tvCommunityDelete;
    this.tvCommunityEdit = tvCommunityEdit;
    this.tvCommunityNegative = tvCommunityNegative;
    this.tvCommunityReport = tvCommunityReport;
    this.tvCommunitySetTop = tvCommunitySetTop;
    this.tvJoinMapCollection = tvJoinMapCollection;
    this.ugcReportBottomDialogCancel = ugcReportBottomDialogCancel;
    this.ugcReportBottomDialogOutside = ugcReportBottomDialogOutside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcReportBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcReportBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, passing parent only so the root gets layout params
    // suited to it; attaching is done by hand below so that inflate returns the layout root, not
    // the parent. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.ugc_report_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcReportBottomDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so after a break id still names the view that
      // was not found; the order of these steps decides which id is reported when several are
      // absent.
      id = R.id.sp_margin;
      // findViewById searches the root and its descendants, and the result is cast to the
      // variable's type, so a view with this id but another class throws ClassCastException here.
      Space spMargin = rootView.findViewById(id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.tvCommunityDelete;
      TextView tvCommunityDelete = rootView.findViewById(id);
      if (tvCommunityDelete == null) {
        break missingId;
      }

      id = R.id.tvCommunityEdit;
      TextView tvCommunityEdit = rootView.findViewById(id);
      if (tvCommunityEdit == null) {
        break missingId;
      }

      id = R.id.tvCommunityNegative;
      TextView tvCommunityNegative = rootView.findViewById(id);
      if (tvCommunityNegative == null) {
        break missingId;
      }

      id = R.id.tvCommunityReport;
      TextView tvCommunityReport = rootView.findViewById(id);
      if (tvCommunityReport == null) {
        break missingId;
      }

      id = R.id.tvCommunitySetTop;
      TextView tvCommunitySetTop = rootView.findViewById(id);
      if (tvCommunitySetTop == null) {
        break missingId;
      }

      id = R.id.tvJoinMapCollection;
      TextView tvJoinMapCollection = rootView.findViewById(id);
      if (tvJoinMapCollection == null) {
        break missingId;
      }

      id = R.id.ugcReportBottomDialogCancel;
      TextView ugcReportBottomDialogCancel = rootView.findViewById(id);
      if (ugcReportBottomDialogCancel == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a RelativeLayout ends in a
      // ClassCastException rather than the missing-view message.
      RelativeLayout ugcReportBottomDialogOutside = (RelativeLayout) rootView;

      return new UgcReportBottomDialogBinding((RelativeLayout) rootView, spMargin, tvCommunityDelete,
          tvCommunityEdit, tvCommunityNegative, tvCommunityReport, tvCommunitySetTop,
          tvJoinMapCollection, ugcReportBottomDialogCancel, ugcReportBottomDialogOutside);
    }
    // Example: if sp_margin is found but tvCommunityDelete is not, id still holds
    // R.id.tvCommunityDelete, and the message ends with a name of the form
    // package:id/tvCommunityDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
