/*
 * Binds ugc_common_asking_dialog_withdesc, which has the same confirm, retry and title ids as the
 * plain asking dialog plus a description TextView, under a RelativeLayout root. bind resolves the
 * four views by id inside the given root only, so the shared id names pick up this layout's views.
 * A null lookup ends the build with an exception naming that id.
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

public final class UgcCommonAskingDialogWithdescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commonAskingDialogConfirm;

  /**
   * The one view this binding requires beyond the plain asking dialog; a layout without the
   * commonAskingDialogDesc id fails in bind.
   */
  @NonNull
  public final TextView commonAskingDialogDesc;

  @NonNull
  public final TextView commonAskingDialogRetry;

  @NonNull
  public final TextView commonAskingDialogTitle;

  private UgcCommonAskingDialogWithdescBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commonAskingDialogConfirm, @NonNull TextView commonAskingDialogDesc,
      @NonNull TextView commonAskingDialogRetry, @NonNull TextView commonAskingDialogTitle) {
    this.rootView = rootView;
    this.commonAskingDialogConfirm = commonAskingDialogConfirm;
    this.commonAskingDialogDesc = commonAskingDialogDesc;
    this.commonAskingDialogRetry = commonAskingDialogRetry;
    this.commonAskingDialogTitle = commonAskingDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcCommonAskingDialogWithdescBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcCommonAskingDialogWithdescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the dialog's own root is returned, with a non-null parent used
    // only for layout params.
    View root = inflater.inflate(R.layout.ugc_common_asking_dialog_withdesc, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcCommonAskingDialogWithdescBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run confirm, desc, retry, title; the first null stops the rest, so one missing id is
    // reported even if several are absent.
    missingId: {
      id = R.id.commonAskingDialogConfirm;
      TextView commonAskingDialogConfirm = rootView.findViewById(id);
      if (commonAskingDialogConfirm == null) {
        break missingId;
      }

      id = R.id.commonAskingDialogDesc;
      TextView commonAskingDialogDesc = rootView.findViewById(id);
      if (commonAskingDialogDesc == null) {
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

      // The root is cast rather than looked up and throws ClassCastException if it is not a
      // RelativeLayout.
      return new UgcCommonAskingDialogWithdescBinding((RelativeLayout) rootView,
          commonAskingDialogConfirm, commonAskingDialogDesc, commonAskingDialogRetry,
          commonAskingDialogTitle);
    }
    // id still holds the failed lookup, turned into package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
