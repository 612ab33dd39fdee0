/*
 * Binds the five views of the material_buy_dialog layout, an icon and four text views, to typed
 * final fields under a RelativeLayout root. The inflate overloads create the view tree and
 * delegate to bind, which does the lookups in field order and either returns a fully populated
 * instance or throws naming the first missing id.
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

public final class MaterialBuyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMaterialBuyIcon;

  @NonNull
  public final TextView tvMaterialBuyNum;

  @NonNull
  public final TextView tvMaterialBuyTitle;

  @NonNull
  public final TextView tvMaterialCancel;

  @NonNull
  public final TextView tvMaterialConfirm;

  private MaterialBuyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMaterialBuyIcon, @NonNull TextView tvMaterialBuyNum,
      @NonNull TextView tvMaterialBuyTitle, @NonNull TextView tvMaterialCancel,
      @NonNull TextView tvMaterialConfirm) {
    this.rootView = rootView;
    this.ivMaterialBuyIcon = ivMaterialBuyIcon;
    this.tvMaterialBuyNum = tvMaterialBuyNum;
    this.tvMaterialBuyTitle = tvMaterialBuyTitle;
    this.tvMaterialCancel = tvMaterialCancel;
    this.tvMaterialConfirm = tvMaterialConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the inflated root, not the parent, as the value
    // bind receives.
    View root = inflater.inflate(R.layout.material_buy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialBuyDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivMaterialBuyIcon;
      // The typed assignment casts the found view; a view of another class under this id throws
      // ClassCastException rather than taking the break.
      ImageView ivMaterialBuyIcon = rootView.findViewById(id);
      if (ivMaterialBuyIcon == null) {
        break missingId;
      }

      id = R.id.tvMaterialBuyNum;
      TextView tvMaterialBuyNum = rootView.findViewById(id);
      if (tvMaterialBuyNum == null) {
        break missingId;
      }

      id = R.id.tvMaterialBuyTitle;
      TextView tvMaterialBuyTitle = rootView.findViewById(id);
      if (tvMaterialBuyTitle == null) {
        break missingId;
      }

      // Worked case: if tvMaterialCancel and tvMaterialConfirm are both absent, the break happens
      // here with id equal to R.id.tvMaterialCancel, and tvMaterialConfirm is never looked up.
      id = R.id.tvMaterialCancel;
      TextView tvMaterialCancel = rootView.findViewById(id);
      if (tvMaterialCancel == null) {
        break missingId;
      }

      id = R.id.tvMaterialConfirm;
      TextView tvMaterialConfirm = rootView.findViewById(id);
      if (tvMaterialConfirm == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must also be a RelativeLayout for
      // the cast to pass.
      return new MaterialBuyDialogBinding((RelativeLayout) rootView, ivMaterialBuyIcon,
          tvMaterialBuyNum, tvMaterialBuyTitle, tvMaterialCancel, tvMaterialConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
