/*
 * Gives typed access to the receive status bottom dialog layout: its root, a spacing view and two
 * text views. Both inflate methods lead to bind, which checks three child ids in order and builds
 * the instance only if all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class ReceiveStatusBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlReceiveStatusDialogOutside;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final TextView tvReceiveStatusCancel;

  @NonNull
  public final TextView tvReceiveStatusReport;

  private ReceiveStatusBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlReceiveStatusDialogOutside, @NonNull Space spMargin,
      @NonNull TextView tvReceiveStatusCancel, @NonNull TextView tvReceiveStatusReport) {
    this.rootView = rootView;
    this.rlReceiveStatusDialogOutside = rlReceiveStatusDialogOutside;
    this.spMargin = spMargin;
    this.tvReceiveStatusCancel = tvReceiveStatusCancel;
    this.tvReceiveStatusReport = tvReceiveStatusReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveStatusBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveStatusBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.receive_status_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveStatusBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlReceiveStatusDialogOutside is the root itself, cast rather than looked up, so it needs
      // no id check and is the same object getRoot returns; a root of another class throws
      // ClassCastException here, before any lookup.
      RelativeLayout rlReceiveStatusDialogOutside = (RelativeLayout) rootView;

      // The id resource is sp_margin while the field is spMargin; a rename in the layout must
      // change this id, not the field name.
      id = R.id.sp_margin;
      Space spMargin = rootView.findViewById(id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.tvReceiveStatusCancel;
      TextView tvReceiveStatusCancel = rootView.findViewById(id);
      if (tvReceiveStatusCancel == null) {
        break missingId;
      }

      id = R.id.tvReceiveStatusReport;
      TextView tvReceiveStatusReport = rootView.findViewById(id);
      if (tvReceiveStatusReport == null) {
        break missingId;
      }

      return new ReceiveStatusBottomDialogBinding((RelativeLayout) rootView,
          rlReceiveStatusDialogOutside, spMargin, tvReceiveStatusCancel, tvReceiveStatusReport);
    }
    // If tvReceiveStatusCancel is missing, id still holds its value here, so the message names
    // that id and tvReceiveStatusReport is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
