/*
 * Binds the bear_guy_receipt_my_material_item layout, resolving one ImageView and one TextView
 * under a ConstraintLayout root. Inflation delegates to bind, which either returns a fully
 * populated binding or throws, naming the first missing id.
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

public final class BearGuyReceiptMyMaterialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBearGuyReceipt;

  @NonNull
  public final TextView tvBearGuyMaterial;

  /**
   * Private, so only bind can create instances, and only after its null checks.
   */
  private BearGuyReceiptMyMaterialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBearGuyReceipt, @NonNull TextView tvBearGuyMaterial) {
    this.rootView = rootView;
    this.ivBearGuyReceipt = ivBearGuyReceipt;
    this.tvBearGuyMaterial = tvBearGuyMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BearGuyReceiptMyMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BearGuyReceiptMyMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bear_guy_receipt_my_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BearGuyReceiptMyMaterialItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Two lookups give three outcomes. If the image is missing, the exception reports
    // iv_bear_guy_receipt. If the image is present but the text is missing, it reports
    // tv_bear_guy_material. If both are present, the binding is returned.
    missingId: {
      id = R.id.iv_bear_guy_receipt;
      ImageView ivBearGuyReceipt = rootView.findViewById(id);
      if (ivBearGuyReceipt == null) {
        break missingId;
      }

      id = R.id.tv_bear_guy_material;
      TextView tvBearGuyMaterial = rootView.findViewById(id);
      if (tvBearGuyMaterial == null) {
        break missingId;
      }

      return new BearGuyReceiptMyMaterialItemBinding((ConstraintLayout) rootView, ivBearGuyReceipt,
          tvBearGuyMaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
