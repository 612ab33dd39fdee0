/*
 * Binds a bottom dialog layout whose RelativeLayout root holds a cancel TextView, a report
 * TextView and a Space. Either inflate overload inflates R.layout.event_report_bottom_dailog and
 * passes the root to bind. bind looks up the three children by ID, reuses the root as
 * eventReportBottomDialogOutside, and throws a NullPointerException naming the first missing ID.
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

@SuppressWarnings("all")
public final class EventReportBottomDailogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView eventReportBottomDialogCancel;

  /**
   * Holds the same object as rootView, so anything set on this field, such as a click listener,
   * applies to the whole dialog root.
   */
  @NonNull
  public final RelativeLayout eventReportBottomDialogOutside;

  /**
   * Looked up under R.id.sp_margin, whose spelling differs from this field's name; renaming the ID
   * in the layout means changing that lookup, while this field's name can stay.
   */
  @NonNull
  public final Space spMargin;

  @NonNull
  public final TextView tvEventReport;

  private EventReportBottomDailogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView eventReportBottomDialogCancel,
      @NonNull RelativeLayout eventReportBottomDialogOutside, @NonNull Space spMargin,
      @NonNull TextView tvEventReport) {
    this.rootView = rootView;
    this.eventReportBottomDialogCancel = eventReportBottomDialogCancel;
    this.eventReportBottomDialogOutside = eventReportBottomDialogOutside;
    this.spMargin = spMargin;
    this.tvEventReport = tvEventReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventReportBottomDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventReportBottomDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_report_bottom_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventReportBottomDailogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.eventReportBottomDialogCancel;
      TextView eventReportBottomDialogCancel = rootView.findViewById(id);
      if (eventReportBottomDialogCancel == null) {
        break missingId;
      }

      // No lookup: the root is cast directly, so a root that is not a RelativeLayout throws
      // ClassCastException here, before sp_margin and tvEventReport are looked up.
      RelativeLayout eventReportBottomDialogOutside = (RelativeLayout) rootView;

      // The Space is required like any other view here: if it is removed from the layout, bind
      // throws even when no caller reads spMargin.
      id = R.id.sp_margin;
      Space spMargin = rootView.findViewById(id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.tvEventReport;
      TextView tvEventReport = rootView.findViewById(id);
      if (tvEventReport == null) {
        break missingId;
      }

      // The cast of rootView already succeeded above, so reaching this line means all three
      // lookups found their views.
      return new EventReportBottomDailogBinding((RelativeLayout) rootView,
          eventReportBottomDialogCancel, eventReportBottomDialogOutside, spMargin, tvEventReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tvEventReport is absent, the first two checks pass and the message names
    // R.id.tvEventReport.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
