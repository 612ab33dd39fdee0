/*
 * Binds the clock_in_delete_dialog layout, a title with confirm and retry texts and a loading
 * image, to typed fields. The inflate overloads inflate the layout and hand its root to bind. bind
 * checks the four ids in order and returns an instance only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

/**
 * Holds only final view references, so an instance adds no state beyond the inflated tree it was
 * bound from.
 */
public final class ClockInDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite the class name, the ids use a commonAskingDialog prefix, and bind looks them up by
   * exactly these names.
   */
  @NonNull
  public final TextView commonAskingDialogConfirm;

  @NonNull
  public final TextView commonAskingDialogRetry;

  @NonNull
  public final TextView commonAskingDialogTitle;

  @NonNull
  public final ImageView ivAskingLoading;

  private ClockInDeleteDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commonAskingDialogConfirm, @NonNull TextView commonAskingDialogRetry,
      @NonNull TextView commonAskingDialogTitle, @NonNull ImageView ivAskingLoading) {
    this.rootView = rootView;
    this.commonAskingDialogConfirm = commonAskingDialogConfirm;
    this.commonAskingDialogRetry = commonAskingDialogRetry;
    this.commonAskingDialogTitle = commonAskingDialogTitle;
    this.ivAskingLoading = ivAskingLoading;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the dialog root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.clock_in_delete_dialog, parent, false);
    // addView runs only when requested, and a null parent with a true flag fails there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInDeleteDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commonAskingDialogConfirm;
      TextView commonAskingDialogConfirm = rootView.findViewById(id);
      if (commonAskingDialogConfirm == null) {
        break missingId;
      }

      id = R.id.commonAskingDialogRetry;
      TextView commonAskingDialogRetry = rootView.findViewById(id);
      if (commonAskingDialogRetry == null) {
        break missingId;
      }

      id = R.id.commonAskingDialogTitle;
      TextView commonAskingDialogTitle = rootView.findViewById(id);
      if (commonAskingDialogTitle == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when the three text views were all found.
      id = R.id.ivAskingLoading;
      ImageView ivAskingLoading = rootView.findViewById(id);
      if (ivAskingLoading == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout. A different root type fails here with
      // ClassCastException, not with the missing-id message.
      return new ClockInDeleteDialogBinding((RelativeLayout) rootView, commonAskingDialogConfirm,
          commonAskingDialogRetry, commonAskingDialogTitle, ivAskingLoading);
    }
    // This line is reached only by breaking out of the block. getResourceName turns the stored id
    // into a package:type/entry name, so a missing title shows as id/commonAskingDialogTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
