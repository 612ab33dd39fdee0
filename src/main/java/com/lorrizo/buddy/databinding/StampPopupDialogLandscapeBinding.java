/*
 * Wraps the landscape stamp popup layout in typed final fields. It checks the same six view ids as
 * the portrait binding, in the same order, but inflates stamp_popup_dialog_landscape. The inflate
 * methods build that tree and pass it to bind. bind fails on the first child it cannot find, so
 * both layout variants must declare all six ids with compatible view types. Each id's view must be
 * castable to the field's type, ImageView or TextView.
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
 * Because the field names match the portrait binding, code that sets these views looks the same
 * for either orientation, though the two classes share no common type.
 */
public final class StampPopupDialogLandscapeBinding implements ViewBinding {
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
   * Private, so instances come only from bind after every child has been checked.
   */
  private StampPopupDialogLandscapeBinding(@NonNull ConstraintLayout rootView,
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
  public static StampPopupDialogLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StampPopupDialogLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the landscape resource without attaching it. A true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.stamp_popup_dialog_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StampPopupDialogLandscapeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view, and id then holds that view's id for the error
    // message.
    missingId: {
      id = R.id.iv_stamp_icon;
      // The cast assumes the landscape XML declares iv_stamp_icon as an ImageView or a subclass of
      // it. A different widget type fails with ClassCastException, not the missing-view error.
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

      // Assumes the landscape layout's root is a ConstraintLayout, as in the portrait variant.
      return new StampPopupDialogLandscapeBinding((ConstraintLayout) rootView, ivStampIcon,
          ivStampPopupBg, ivStampPopupClose, tvGoCheck, tvStampBigTitle, tvStampSmallTitle);
    }
    // Only the first missing view is reported, so fixing one absent id can reveal the next one on
    // the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
