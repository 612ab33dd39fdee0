/*
 * Binds the check_head_dialog layout to typed fields, using the same inflate-then-bind path as the
 * other bindings here. bind looks up four child ids and uses the root itself as the fifth view.
 * The caller gets either a complete instance or a NullPointerException naming the first missing
 * id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class CheckHeadDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView ugcReportBottomDialogCancel;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both. A change made
   * through either reference affects the one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout ugcReportBottomDialogOutside;

  private CheckHeadDialogBinding(@NonNull RelativeLayout rootView, @NonNull Space spMargin,
      @NonNull TextView tvAvatar, @NonNull TextView tvStatus,
      @NonNull TextView ugcReportBottomDialogCancel,
      @NonNull RelativeLayout ugcReportBottomDialogOutside) {
    this.rootView = rootView;
    this.spMargin = spMargin;
    this.tvAvatar = tvAvatar;
    this.tvStatus = tvStatus;
    this.ugcReportBottomDialogCancel = ugcReportBottomDialogCancel;
    this.ugcReportBottomDialogOutside = ugcReportBottomDialogOutside;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckHeadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckHeadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view returned is the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.check_head_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckHeadDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in declaration order, so when several ids are absent, only the first one
      // is named. For example, if sp_margin and tvStatus are both missing, only sp_margin is
      // reported.
      id = R.id.sp_margin;
      Space spMargin = rootView.findViewById(id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      TextView tvAvatar = rootView.findViewById(id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.ugcReportBottomDialogCancel;
      TextView ugcReportBottomDialogCancel = rootView.findViewById(id);
      if (ugcReportBottomDialogCancel == null) {
        break missingId;
      }

      // This view needs no lookup because it is the root itself, so it can never be missing. Only
      // the cast can fail, when the root is not a RelativeLayout.
      RelativeLayout ugcReportBottomDialogOutside = (RelativeLayout) rootView;

      return new CheckHeadDialogBinding((RelativeLayout) rootView, spMargin, tvAvatar, tvStatus,
          ugcReportBottomDialogCancel, ugcReportBottomDialogOutside);
    }
    // id holds the id whose lookup returned null. It is turned into a readable resource name
    // before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
