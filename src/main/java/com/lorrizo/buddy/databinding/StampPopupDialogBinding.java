/*
 * Wraps the portrait stamp popup layout, a ConstraintLayout root with three ImageViews and three
 * TextViews, in typed final fields. The inflate methods build the tree from stamp_popup_dialog and
 * hand it to bind. bind looks up the six children in declaration order and throws at the first one
 * that is absent. When every lookup succeeds, the casted root and the six views go to the private
 * constructor.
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

import com.lorrizo.buddy.R;

/**
 * Exposes the same six fields, with the same names and types, as the landscape stamp popup binding
 * below; only the layout it inflates differs.
 */
public final class StampPopupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStampIcon;

  @NonNull
  public final ImageView ivStampPopupBg;

  @NonNull
  public final ImageView ivStampPopupClose;

  @NonNull
  public final TextView tvGoCheck;

  @NonNull
  public final TextView tvStampBigTitle;

  @NonNull
  public final TextView tvStampSmallTitle;

  /**
   * Private, so the only route to an instance is through bind's null checks.
   */
  private StampPopupDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStampIcon, @NonNull ImageView ivStampPopupBg,
      @NonNull ImageView ivStampPopupClose, @NonNull TextView tvGoCheck,
      @NonNull TextView tvStampBigTitle, @NonNull TextView tvStampSmallTitle) {
    this.rootView = rootView;
    this.ivStampIcon = ivStampIcon;
    this.ivStampPopupBg = ivStampPopupBg;
    this.ivStampPopupClose = ivStampPopupClose;
    this.tvGoCheck = tvGoCheck;
    this.tvStampBigTitle = tvStampBigTitle;
    this.tvStampSmallTitle = tvStampSmallTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StampPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StampPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. addView attaches afterwards when requested, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.stamp_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StampPopupDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block. For example, if only tv_go_check were absent, the
    // three image lookups would pass, id would be set to tv_go_check, and the two title lookups
    // would never run.
    missingId: {
      id = R.id.iv_stamp_icon;
      ImageView ivStampIcon = (ImageView) rootView.findViewById(id);
      if (ivStampIcon == null) {
        break missingId;
      }

      id = R.id.iv_stamp_popup_bg;
      ImageView ivStampPopupBg = (ImageView) rootView.findViewById(id);
      if (ivStampPopupBg == null) {
        break missingId;
      }

      id = R.id.iv_stamp_popup_close;
      ImageView ivStampPopupClose = (ImageView) rootView.findViewById(id);
      if (ivStampPopupClose == null) {
        break missingId;
      }

      id = R.id.tv_go_check;
      TextView tvGoCheck = (TextView) rootView.findViewById(id);
      if (tvGoCheck == null) {
        break missingId;
      }

      id = R.id.tv_stamp_big_title;
      TextView tvStampBigTitle = (TextView) rootView.findViewById(id);
      if (tvStampBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_stamp_small_title;
      TextView tvStampSmallTitle = (TextView) rootView.findViewById(id);
      if (tvStampSmallTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails on this cast.
      return new StampPopupDialogBinding((ConstraintLayout) rootView, ivStampIcon, ivStampPopupBg,
          ivStampPopupClose, tvGoCheck, tvStampBigTitle, tvStampSmallTitle);
    }
    // Reports the failed view by resource name so it can be matched against the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
