/*
 * Holds typed references to the user agreement dialog layout's root RelativeLayout and its eight
 * TextViews. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only on request, and then pass the root to bind. bind looks up each view by id and returns an
 * instance only if every lookup succeeds; otherwise it throws.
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

/**
 * Every public field is non-null once an instance exists, because the private constructor is
 * reached only after bind has found each view.
 */
public final class UserAgreementDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheckAgreement;

  @NonNull
  public final TextView tvCheckAgreementGo;

  @NonNull
  public final TextView tvCheckPrivacy;

  @NonNull
  public final TextView tvCheckPrivacyGo;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUserAgreementDesc;

  @NonNull
  public final TextView tvUserAgreementTitle;

  private UserAgreementDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCheckAgreement, @NonNull TextView tvCheckAgreementGo,
      @NonNull TextView tvCheckPrivacy, @NonNull TextView tvCheckPrivacyGo,
      @NonNull TextView tvSure, @NonNull TextView tvUserAgreementDesc,
      @NonNull TextView tvUserAgreementTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCheckAgreement = tvCheckAgreement;
    this.tvCheckAgreementGo = tvCheckAgreementGo;
    this.tvCheckPrivacy = tvCheckPrivacy;
    this.tvCheckPrivacyGo = tvCheckPrivacyGo;
    this.tvSure = tvSure;
    this.tvUserAgreementDesc = tvUserAgreementDesc;
    this.tvUserAgreementTitle = tvUserAgreementTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent to resolve its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind always receives the
    // inflated root rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_agreement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAgreementDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The lookups run in field order, so when several views are absent, the error names the first
    // one checked.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCheckAgreement;
      TextView tvCheckAgreement = rootView.findViewById(id);
      if (tvCheckAgreement == null) {
        break missingId;
      }

      id = R.id.tvCheckAgreementGo;
      TextView tvCheckAgreementGo = rootView.findViewById(id);
      if (tvCheckAgreementGo == null) {
        break missingId;
      }

      id = R.id.tvCheckPrivacy;
      TextView tvCheckPrivacy = rootView.findViewById(id);
      if (tvCheckPrivacy == null) {
        break missingId;
      }

      id = R.id.tvCheckPrivacyGo;
      TextView tvCheckPrivacyGo = rootView.findViewById(id);
      if (tvCheckPrivacyGo == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvUserAgreementDesc;
      TextView tvUserAgreementDesc = rootView.findViewById(id);
      if (tvUserAgreementDesc == null) {
        break missingId;
      }

      id = R.id.tvUserAgreementTitle;
      TextView tvUserAgreementTitle = rootView.findViewById(id);
      if (tvUserAgreementTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new UserAgreementDialogBinding((RelativeLayout) rootView, tvCancel, tvCheckAgreement,
          tvCheckAgreementGo, tvCheckPrivacy, tvCheckPrivacyGo, tvSure, tvUserAgreementDesc,
          tvUserAgreementTitle);
    }
    // getResourceName turns the int id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
