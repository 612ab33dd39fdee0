/*
 * Binds status_more_dialog, whose root is a RelativeLayout. inflate creates the tree, then bind
 * looks up a Space, three text views and a plain View by id. It also records the root a second
 * time under userInfoOutside, and everything goes to the private constructor. The lookups run in
 * field order and stop at the first missing view, which bind reports in a NullPointerException.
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

public final class StatusMoreDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final TextView tvUserInfoMoreCancel;

  @NonNull
  public final TextView tvUserInfoMoreDelete;

  @NonNull
  public final TextView tvUserInfoMoreReport;

  /**
   * Same object as the root: bind assigns the cast root view here without any lookup, so this
   * always equals getRoot().
   */
  @NonNull
  public final RelativeLayout userInfoOutside;

  @NonNull
  public final View vUserInfoMoreDelete;

  private StatusMoreDialogBinding(@NonNull RelativeLayout rootView, @NonNull Space spMargin,
      @NonNull TextView tvUserInfoMoreCancel, @NonNull TextView tvUserInfoMoreDelete,
      @NonNull TextView tvUserInfoMoreReport, @NonNull RelativeLayout userInfoOutside,
      @NonNull View vUserInfoMoreDelete) {
    this.rootView = rootView;
    this.spMargin = spMargin;
    this.tvUserInfoMoreCancel = tvUserInfoMoreCancel;
    this.tvUserInfoMoreDelete = tvUserInfoMoreDelete;
    this.tvUserInfoMoreReport = tvUserInfoMoreReport;
    this.userInfoOutside = userInfoOutside;
    this.vUserInfoMoreDelete = vUserInfoMoreDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent but keeps the
    // returned view as the root itself; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.status_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusMoreDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the first missing view. For
    // example, if tvUserInfoMoreDelete is absent, spMargin and tvUserInfoMoreCancel are found and
    // id holds R.id.tvUserInfoMoreDelete.
    missingId: {
      id = R.id.spMargin;
      Space spMargin = (Space) rootView.findViewById(id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.tvUserInfoMoreCancel;
      TextView tvUserInfoMoreCancel = (TextView) rootView.findViewById(id);
      if (tvUserInfoMoreCancel == null) {
        break missingId;
      }

      id = R.id.tvUserInfoMoreDelete;
      TextView tvUserInfoMoreDelete = (TextView) rootView.findViewById(id);
      if (tvUserInfoMoreDelete == null) {
        break missingId;
      }

      id = R.id.tvUserInfoMoreReport;
      TextView tvUserInfoMoreReport = (TextView) rootView.findViewById(id);
      if (tvUserInfoMoreReport == null) {
        break missingId;
      }

      // This step has no findViewById and leaves id unchanged, so it cannot trigger the break; a
      // root that is not a RelativeLayout fails here with ClassCastException instead of the
      // missing-view message.
      RelativeLayout userInfoOutside = (RelativeLayout) rootView;

      id = R.id.vUserInfoMoreDelete;
      View vUserInfoMoreDelete = rootView.findViewById(id);
      if (vUserInfoMoreDelete == null) {
        break missingId;
      }

      return new StatusMoreDialogBinding((RelativeLayout) rootView, spMargin, tvUserInfoMoreCancel,
          tvUserInfoMoreDelete, tvUserInfoMoreReport, userInfoOutside, vUserInfoMoreDelete);
    }
    // getResourceName converts the last id tried into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
