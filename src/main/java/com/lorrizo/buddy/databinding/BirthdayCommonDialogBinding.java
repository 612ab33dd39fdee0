/*
 * Binds the birthday_common_dialog layout, whose RelativeLayout root holds four TextViews. Both
 * inflate overloads end in bind. bind also accepts a root that was inflated elsewhere. bind looks
 * up the four TextViews in turn and throws for the first that is absent, so a constructed object
 * has all four fields set. getRoot gives the RelativeLayout, which is what a dialog would take as
 * its content view.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class BirthdayCommonDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commonAskingDialogConfirm;

  @NonNull
  public final TextView commonAskingDialogRetry;

  @NonNull
  public final TextView commonAskingDialogTitle;

  @NonNull
  public final TextView tvCommonAskingDialogDesc;

  private BirthdayCommonDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commonAskingDialogConfirm, @NonNull TextView commonAskingDialogRetry,
      @NonNull TextView commonAskingDialogTitle, @NonNull TextView tvCommonAskingDialogDesc) {
    this.rootView = rootView;
    this.commonAskingDialogConfirm = commonAskingDialogConfirm;
    this.commonAskingDialogRetry = commonAskingDialogRetry;
    this.commonAskingDialogTitle = commonAskingDialogTitle;
    this.tvCommonAskingDialogDesc = tvCommonAskingDialogDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthdayCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthdayCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns this layout's root, not parent. The manual
    // addView that follows needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.birthday_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthdayCommonDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in field order: confirm, retry, title, then description. A break leaves
    // id at the first one not found. If both retry and title are missing, only retry is named in
    // the message.
    missingId: {
      id = R.id.commonAskingDialogConfirm;
      // findViewById searches rootView and its descendants, and returns null when the id is
      // absent. That null is what triggers the break below.
      TextView commonAskingDialogConfirm = rootView.findViewById(R.id.commonAskingDialogConfirm);
      if (commonAskingDialogConfirm == null) {
        break missingId;
      }

      id = R.id.commonAskingDialogRetry;
      TextView commonAskingDialogRetry = rootView.findViewById(R.id.commonAskingDialogRetry);
      if (commonAskingDialogRetry == null) {
        break missingId;
      }

      id = R.id.commonAskingDialogTitle;
      TextView commonAskingDialogTitle = rootView.findViewById(R.id.commonAskingDialogTitle);
      if (commonAskingDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvCommonAskingDialogDesc;
      TextView tvCommonAskingDialogDesc = rootView.findViewById(R.id.tvCommonAskingDialogDesc);
      if (tvCommonAskingDialogDesc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A ConstraintLayout or any other root would throw
      // ClassCastException here.
      return new BirthdayCommonDialogBinding((RelativeLayout) rootView, commonAskingDialogConfirm,
          commonAskingDialogRetry, commonAskingDialogTitle, tvCommonAskingDialogDesc);
    }
    // Builds the message from the resource name of the id left by the break. getResourceName
    // throws if that id is not a resource in this package's tables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
