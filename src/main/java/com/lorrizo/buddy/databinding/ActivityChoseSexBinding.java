/*
 * Gives typed access to ten children of an inflated screen layout: two images, three LinearLayouts
 * and five text views. inflate builds the tree and routes it into bind, which can also take a view
 * inflated by other means. bind checks each child by id in declaration order and constructs the
 * binding only when all ten are present. The first absent id ends the search and becomes the
 * subject of a NullPointerException. getRoot returns the ConstraintLayout root cast in bind.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ActivityChoseSexBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, not any of the ten children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvHasAccount;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSelectSex;

  @NonNull
  public final TextView txtVisitorLogin;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which guarantee every
   * field is non-null.
   */
  private ActivityChoseSexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFemale,
      @NonNull ImageView imgMale, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llFemale, @NonNull LinearLayout llMale, @NonNull TextView tvAgree,
      @NonNull TextView tvHasAccount, @NonNull TextView tvPrivacy, @NonNull TextView tvSelectSex,
      @NonNull TextView txtVisitorLogin) {
    this.rootView = rootView;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.llAgreement = llAgreement;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.tvAgree = tvAgree;
    this.tvHasAccount = tvHasAccount;
    this.tvPrivacy = tvPrivacy;
    this.tvSelectSex = tvSelectSex;
    this.txtVisitorLogin = txtVisitorLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoseSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoseSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps control of attaching here. attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_chose_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoseSexBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ten lookups run top to bottom, and the first one returning null stops the rest. With, for
    // example, both tv_agree and tv_privacy absent, the message names tv_agree because it is
    // checked first.
    missingId: {
      id = R.id.img_female;
      ImageView imgFemale = rootView.findViewById(id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.img_male;
      ImageView imgMale = rootView.findViewById(id);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_female;
      LinearLayout llFemale = rootView.findViewById(id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = rootView.findViewById(id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_has_account;
      TextView tvHasAccount = rootView.findViewById(id);
      if (tvHasAccount == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_select_sex;
      TextView tvSelectSex = rootView.findViewById(id);
      if (tvSelectSex == null) {
        break missingId;
      }

      id = R.id.txt_visitor_login;
      TextView txtVisitorLogin = rootView.findViewById(id);
      if (txtVisitorLogin == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all children
      // were found.
      return new ActivityChoseSexBinding((ConstraintLayout) rootView, imgFemale, imgMale,
          llAgreement, llFemale, llMale, tvAgree, tvHasAccount, tvPrivacy, tvSelectSex,
          txtVisitorLogin);
    }
    // The resource name is taken for the id that failed, not for every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
