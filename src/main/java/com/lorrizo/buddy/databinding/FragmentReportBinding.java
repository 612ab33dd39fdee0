/*
 * Inflates the fragment_report layout, or wraps a view already made from it, and collects two
 * EditTexts, an ImageView, a TopBarLayout and two TextViews by id. Creation always runs through
 * bind, which checks each id in a fixed order and constructs the binding only when all six are
 * found. Any missing id ends in a NullPointerException that names that id. The views are exposed
 * as public final fields, with the top ConstraintLayout returned by getRoot.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtReportContact;

  @NonNull
  public final EditText edtReportReason;

  @NonNull
  public final ImageView ivReportLoading;

  /**
   * TopBarLayout comes from the app's own package, so a lookup for tbl_report succeeds only if a
   * view of that class is found under that id.
   */
  @NonNull
  public final TopBarLayout tblReport;

  @NonNull
  public final TextView tvReportLength;

  @NonNull
  public final TextView tvReportSubmit;

  private FragmentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtReportContact, @NonNull EditText edtReportReason,
      @NonNull ImageView ivReportLoading, @NonNull TopBarLayout tblReport,
      @NonNull TextView tvReportLength, @NonNull TextView tvReportSubmit) {
    this.rootView = rootView;
    this.edtReportContact = edtReportContact;
    this.edtReportReason = edtReportReason;
    this.ivReportLoading = ivReportLoading;
    this.tblReport = tblReport;
    this.tvReportLength = tvReportLength;
    this.tvReportSubmit = tvReportSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view to parent. It still lets parent supply
    // layout params, and the optional attach below uses the already-sized root.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves the labelled block with id set to the view that was not found. Checks run
    // alphabetically by field, so edt_report_contact is reported first if several views are
    // absent.
    missingId: {
      id = R.id.edt_report_contact;
      EditText edtReportContact = rootView.findViewById(id);
      if (edtReportContact == null) {
        break missingId;
      }

      id = R.id.edt_report_reason;
      EditText edtReportReason = rootView.findViewById(id);
      if (edtReportReason == null) {
        break missingId;
      }

      id = R.id.iv_report_loading;
      ImageView ivReportLoading = rootView.findViewById(id);
      if (ivReportLoading == null) {
        break missingId;
      }

      id = R.id.tbl_report;
      // The assignment to TopBarLayout casts whatever view has this id. A different view class
      // under tbl_report would throw ClassCastException rather than break out.
      TopBarLayout tblReport = rootView.findViewById(id);
      if (tblReport == null) {
        break missingId;
      }

      id = R.id.tv_report_length;
      TextView tvReportLength = rootView.findViewById(id);
      if (tvReportLength == null) {
        break missingId;
      }

      id = R.id.tv_report_submit;
      TextView tvReportSubmit = rootView.findViewById(id);
      if (tvReportSubmit == null) {
        break missingId;
      }

      // Reached only when all six lookups found views. The root cast to ConstraintLayout assumes
      // that type for the layout's top element.
      return new FragmentReportBinding((ConstraintLayout) rootView, edtReportContact,
          edtReportReason, ivReportLoading, tblReport, tvReportLength, tvReportSubmit);
    }
    // Resolves the failing id to its resource name for the exception text. For example, a missing
    // tv_report_submit yields a message ending in id/tv_report_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
