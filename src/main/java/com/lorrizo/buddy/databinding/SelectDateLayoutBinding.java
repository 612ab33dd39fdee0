/*
 * Provides typed access to a small date-selection layout made of a date wheel and a text label
 * under a ConstraintLayout root. inflate builds the layout unattached, optionally adds it to a
 * parent, and calls bind. bind either returns both views or throws a NullPointerException naming
 * the first one missing.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.lorrizo.buddy.R;

public final class SelectDateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateWheelLayout dwlSelectDay;

  @NonNull
  public final TextView tvSelectDate;

  private SelectDateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateWheelLayout dwlSelectDay, @NonNull TextView tvSelectDate) {
    this.rootView = rootView;
    this.dwlSelectDay = dwlSelectDay;
    this.tvSelectDate = tvSelectDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is manual; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.select_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDateLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // The wheel is checked before the label, so if both are missing, only dwlSelectDay is
    // reported.
    missingId: {
      id = R.id.dwlSelectDay;
      DateWheelLayout dwlSelectDay = rootView.findViewById(id);
      if (dwlSelectDay == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      TextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new SelectDateLayoutBinding((ConstraintLayout) rootView, dwlSelectDay, tvSelectDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
