/*
 * Binds the event_date_select_dialog layout: a ConstraintLayout root that also serves as the
 * outside field, a content ConstraintLayout, four OptionWheelLayout pickers, and two TextViews.
 * The inflate overloads build the tree and pass its root to bind, which looks up seven views by
 * id. bind builds the binding only when all seven are present, and otherwise throws with the first
 * missing id. outside needs no lookup, so getRoot() and outside return the same object.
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

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.lorrizo.buddy.R;

@SuppressWarnings("all")
public final class EventDateSelectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslEventSelectDate;

  /**
   * Refers to the same object as rootView, so listeners set on outside are set on the layout root.
   */
  @NonNull
  public final ConstraintLayout outside;

  @NonNull
  public final OptionWheelLayout owlEventSelectDay;

  @NonNull
  public final OptionWheelLayout owlEventSelectHour;

  @NonNull
  public final OptionWheelLayout owlEventSelectMin;

  @NonNull
  public final OptionWheelLayout owlEventSelectMonth;

  @NonNull
  public final TextView tvEventSelectDateCancel;

  @NonNull
  public final TextView tvEventSelectDateConfirm;

  private EventDateSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslEventSelectDate, @NonNull ConstraintLayout outside,
      @NonNull OptionWheelLayout owlEventSelectDay, @NonNull OptionWheelLayout owlEventSelectHour,
      @NonNull OptionWheelLayout owlEventSelectMin, @NonNull OptionWheelLayout owlEventSelectMonth,
      @NonNull TextView tvEventSelectDateCancel, @NonNull TextView tvEventSelectDateConfirm) {
    this.rootView = rootView;
    this.cslEventSelectDate = cslEventSelectDate;
    this.outside = outside;
    this.owlEventSelectDay = owlEventSelectDay;
    this.owlEventSelectHour = owlEventSelectHour;
    this.owlEventSelectMin = owlEventSelectMin;
    this.owlEventSelectMonth = owlEventSelectMonth;
    this.tvEventSelectDateCancel = tvEventSelectDateCancel;
    this.tvEventSelectDateConfirm = tvEventSelectDateConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDateSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDateSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout root, which bind casts to
    // ConstraintLayout and stores as both root and outside.
    View root = inflater.inflate(R.layout.event_date_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDateSelectDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, and the exception below reports whichever id it held at
    // the break.
    int id;
    missingId: {
      id = R.id.cslEventSelectDate;
      ConstraintLayout cslEventSelectDate = (ConstraintLayout) rootView.findViewById(id);
      if (cslEventSelectDate == null) {
        break missingId;
      }

      // The root view itself is the "outside" view.
      ConstraintLayout outside = (ConstraintLayout) rootView;

      // The cast of rootView above runs after cslEventSelectDate is found but before these
      // lookups. A root that is not a ConstraintLayout therefore gives ClassCastException even if
      // a later view is missing.
      id = R.id.owlEventSelectDay;
      OptionWheelLayout owlEventSelectDay = (OptionWheelLayout) rootView.findViewById(id);
      if (owlEventSelectDay == null) {
        break missingId;
      }

      id = R.id.owlEventSelectHour;
      OptionWheelLayout owlEventSelectHour = (OptionWheelLayout) rootView.findViewById(id);
      if (owlEventSelectHour == null) {
        break missingId;
      }

      id = R.id.owlEventSelectMin;
      OptionWheelLayout owlEventSelectMin = (OptionWheelLayout) rootView.findViewById(id);
      if (owlEventSelectMin == null) {
        break missingId;
      }

      id = R.id.owlEventSelectMonth;
      OptionWheelLayout owlEventSelectMonth = (OptionWheelLayout) rootView.findViewById(id);
      if (owlEventSelectMonth == null) {
        break missingId;
      }

      id = R.id.tvEventSelectDateCancel;
      TextView tvEventSelectDateCancel = (TextView) rootView.findViewById(id);
      if (tvEventSelectDateCancel == null) {
        break missingId;
      }

      id = R.id.tvEventSelectDateConfirm;
      TextView tvEventSelectDateConfirm = (TextView) rootView.findViewById(id);
      if (tvEventSelectDateConfirm == null) {
        break missingId;
      }

      // outside is passed for both the root and the outside parameter, which is why the two fields
      // refer to one view.
      return new EventDateSelectDialogBinding(outside, cslEventSelectDate, outside,
          owlEventSelectDay, owlEventSelectHour, owlEventSelectMin, owlEventSelectMonth,
          tvEventSelectDateCancel, tvEventSelectDateConfirm);
    }
    // Example: if owlEventSelectMin is missing, cslEventSelectDate, owlEventSelectDay and
    // owlEventSelectHour are found and id is R.id.owlEventSelectMin, so the message names
    // package:id/owlEventSelectMin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
