/*
 * Gives typed access to the follow-up user agreement dialog layout, with a RelativeLayout root and
 * three TextViews. inflate inflates the layout detached, optionally adds it to a parent, and then
 * calls bind. bind finds each view by id and throws if any is absent, so the fields are never
 * null.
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

public final class UserAgreementDialogNextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNextCancel;

  @NonNull
  public final TextView tvNextSure;

  @NonNull
  public final TextView tvUserAgreementTitle;

  private UserAgreementDialogNextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNextCancel, @NonNull TextView tvNextSure,
      @NonNull TextView tvUserAgreementTitle) {
    this.rootView = rootView;
    this.tvNextCancel = tvNextCancel;
    this.tvNextSure = tvNextSure;
    this.tvUserAgreementTitle = tvUserAgreementTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAgreementDialogNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAgreementDialogNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root. If attachToParent is true with a
    // null parent, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.user_agreement_dialog_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAgreementDialogNextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The three lookups run in field order; the first one missing ends the block and sets the id
    // named in the error.
    missingId: {
      id = R.id.tvNextCancel;
      TextView tvNextCancel = rootView.findViewById(id);
      if (tvNextCancel == null) {
        break missingId;
      }

      id = R.id.tvNextSure;
      TextView tvNextSure = rootView.findViewById(id);
      if (tvNextSure == null) {
        break missingId;
      }

      id = R.id.tvUserAgreementTitle;
      TextView tvUserAgreementTitle = rootView.findViewById(id);
      if (tvUserAgreementTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires the layout root to be a
      // RelativeLayout.
      return new UserAgreementDialogNextBinding((RelativeLayout) rootView, tvNextCancel,
          tvNextSure, tvUserAgreementTitle);
    }
    // getResourceName turns the int id into readable package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
