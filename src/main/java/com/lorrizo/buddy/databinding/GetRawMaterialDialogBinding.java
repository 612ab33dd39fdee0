/*
 * Holds typed references to the six child views of the get_raw_material_dialog layout and to its
 * ConstraintLayout root. Its fields and lookup order match GetCoinDialogBinding; only the inflated
 * layout differs. Either inflate a new view, which is then bound, or call bind on an existing one.
 * bind fails fast with a NullPointerException naming the first required ID it cannot find.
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

public final class GetRawMaterialDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRawMaterial;

  @NonNull
  public final ImageView ivRawMaterialBg;

  @NonNull
  public final ImageView ivRawMaterialIcon;

  @NonNull
  public final TextView tvGetIt;

  @NonNull
  public final TextView tvRawMaterial;

  @NonNull
  public final TextView tvRawMaterialIconText;

  /**
   * Private, so the only path to an instance is bind, which first checks every view for null.
   */
  private GetRawMaterialDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRawMaterial, @NonNull ImageView ivRawMaterialBg,
      @NonNull ImageView ivRawMaterialIcon, @NonNull TextView tvGetIt,
      @NonNull TextView tvRawMaterial, @NonNull TextView tvRawMaterialIconText) {
    this.rootView = rootView;
    this.ivRawMaterial = ivRawMaterial;
    this.ivRawMaterialBg = ivRawMaterialBg;
    this.ivRawMaterialIcon = ivRawMaterialIcon;
    this.tvGetIt = tvGetIt;
    this.tvRawMaterial = tvRawMaterial;
    this.tvRawMaterialIconText = tvRawMaterialIconText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetRawMaterialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the view is returned detached and its root
    // layout params stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetRawMaterialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added to the parent only by the explicit addView;
    // passing attachToParent true with a null parent therefore fails at that call.
    View root = inflater.inflate(R.layout.get_raw_material_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetRawMaterialDialogBinding bind(@NonNull View rootView) {
    int id;
    // The break targets skip construction, and id still holds the failing ID for the message
    // below. Lookup order decides which ID is reported when several are missing.
    missingId: {
      id = R.id.iv_raw_material;
      ImageView ivRawMaterial = rootView.findViewById(id);
      if (ivRawMaterial == null) {
        break missingId;
      }

      id = R.id.iv_raw_material_bg;
      ImageView ivRawMaterialBg = rootView.findViewById(id);
      if (ivRawMaterialBg == null) {
        break missingId;
      }

      id = R.id.iv_raw_material_icon;
      ImageView ivRawMaterialIcon = rootView.findViewById(id);
      if (ivRawMaterialIcon == null) {
        break missingId;
      }

      id = R.id.tv_get_it;
      TextView tvGetIt = rootView.findViewById(id);
      if (tvGetIt == null) {
        break missingId;
      }

      id = R.id.tv_raw_material;
      TextView tvRawMaterial = rootView.findViewById(id);
      if (tvRawMaterial == null) {
        break missingId;
      }

      id = R.id.tv_raw_material_icon_text;
      TextView tvRawMaterialIconText = rootView.findViewById(id);
      if (tvRawMaterialIconText == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The root must be a ConstraintLayout or
      // the cast throws.
      return new GetRawMaterialDialogBinding((ConstraintLayout) rootView, ivRawMaterial,
          ivRawMaterialBg, ivRawMaterialIcon, tvGetIt, tvRawMaterial, tvRawMaterialIconText);
    }
    // Translates the int ID into package:id/name form so the exception identifies the absent view,
    // for example id/iv_raw_material_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
