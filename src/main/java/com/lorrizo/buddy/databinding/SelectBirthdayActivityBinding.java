/*
 * Gives typed access to the seven child views of a birthday-selection layout, including a date
 * wheel, under a ConstraintLayout root. inflate creates the layout without attaching it,
 * optionally adds it to a parent, then calls bind. bind resolves the children in a fixed order and
 * either returns a fully populated binding or throws for the first missing view. It never returns
 * a partly filled binding.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.lorrizo.buddy.R;

public final class SelectBirthdayActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectDate;

  @NonNull
  public final DateWheelLayout dwlSelectBirthDay;

  @NonNull
  public final ImageView ivSelectBack;

  @NonNull
  public final TextView tvSelectConfirm;

  @NonNull
  public final TextView tvSelectDateAge;

  @NonNull
  public final TextView tvSelectDateContent;

  @NonNull
  public final TextView tvSelectTitle;

  private SelectBirthdayActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectDate, @NonNull DateWheelLayout dwlSelectBirthDay,
      @NonNull ImageView ivSelectBack, @NonNull TextView tvSelectConfirm,
      @NonNull TextView tvSelectDateAge, @NonNull TextView tvSelectDateContent,
      @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.clSelectDate = clSelectDate;
    this.dwlSelectBirthDay = dwlSelectBirthDay;
    this.ivSelectBack = ivSelectBack;
    this.tvSelectConfirm = tvSelectConfirm;
    this.tvSelectDateAge = tvSelectDateAge;
    this.tvSelectDateContent = tvSelectDateContent;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBirthdayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBirthdayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; with attachToParent true and a null parent, the
    // addView call throws.
    View root = inflater.inflate(R.layout.select_birthday_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so when several views are missing, only the first one
   * (clSelectDate before dwlSelectBirthDay, and so on) is named in the exception.
   */
  @NonNull
  public static SelectBirthdayActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Any break leaves the block before the return, so execution reaches the throw with id still
    // set to the view that failed.
    missingId: {
      id = R.id.clSelectDate;
      ConstraintLayout clSelectDate = rootView.findViewById(id);
      if (clSelectDate == null) {
        break missingId;
      }

      id = R.id.dwlSelectBirthDay;
      DateWheelLayout dwlSelectBirthDay = rootView.findViewById(id);
      if (dwlSelectBirthDay == null) {
        break missingId;
      }

      id = R.id.ivSelectBack;
      ImageView ivSelectBack = rootView.findViewById(id);
      if (ivSelectBack == null) {
        break missingId;
      }

      id = R.id.tvSelectConfirm;
      TextView tvSelectConfirm = rootView.findViewById(id);
      if (tvSelectConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelectDateAge;
      TextView tvSelectDateAge = rootView.findViewById(id);
      if (tvSelectDateAge == null) {
        break missingId;
      }

      id = R.id.tvSelectDateContent;
      TextView tvSelectDateContent = rootView.findViewById(id);
      if (tvSelectDateContent == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      TextView tvSelectTitle = rootView.findViewById(id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new SelectBirthdayActivityBinding((ConstraintLayout) rootView, clSelectDate,
          dwlSelectBirthDay, ivSelectBack, tvSelectConfirm, tvSelectDateAge, tvSelectDateContent,
          tvSelectTitle);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
