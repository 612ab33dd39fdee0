/*
 * Binds the clock_in_detail_activity layout, four image views on a ConstraintLayout root, to typed
 * fields. The inflate overloads produce the tree and bind resolves each id in order. bind returns
 * an instance only when all four views are found and otherwise throws, naming the first missing
 * id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ClockInDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClockInDelete;

  @NonNull
  public final ImageView ivClockInDetail;

  @NonNull
  public final ImageView ivClockInDetailBack;

  @NonNull
  public final ImageView ivClockInDownload;

  private ClockInDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClockInDelete, @NonNull ImageView ivClockInDetail,
      @NonNull ImageView ivClockInDetailBack, @NonNull ImageView ivClockInDownload) {
    this.rootView = rootView;
    this.ivClockInDelete = ivClockInDelete;
    this.ivClockInDetail = ivClockInDetail;
    this.ivClockInDetailBack = ivClockInDetailBack;
    this.ivClockInDownload = ivClockInDownload;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The view returned is the layout root that bind
    // works on.
    View root = inflater.inflate(R.layout.clock_in_detail_activity, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups follow the field order, delete, detail, back, download, which decides which id
      // is named when more than one is missing.
      id = R.id.ivClockInDelete;
      ImageView ivClockInDelete = rootView.findViewById(id);
      if (ivClockInDelete == null) {
        break missingId;
      }

      id = R.id.ivClockInDetail;
      ImageView ivClockInDetail = rootView.findViewById(id);
      if (ivClockInDetail == null) {
        break missingId;
      }

      id = R.id.ivClockInDetailBack;
      ImageView ivClockInDetailBack = rootView.findViewById(id);
      if (ivClockInDetailBack == null) {
        break missingId;
      }

      id = R.id.ivClockInDownload;
      ImageView ivClockInDownload = rootView.findViewById(id);
      if (ivClockInDownload == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ClockInDetailActivityBinding((ConstraintLayout) rootView, ivClockInDelete,
          ivClockInDetail, ivClockInDetailBack, ivClockInDownload);
    }
    // id holds the id that was not found, and it is converted to its resource name so the
    // exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
