/*
 * Holds typed references to the six child views of the get_coin_dialog layout and to its
 * ConstraintLayout root. The six IDs are the same ones GetRawMaterialDialogBinding looks up; only
 * the inflated layout differs. inflate creates the view and hands it to bind, or bind works on a
 * view that is already inflated. bind stops at the first absent ID and throws a
 * NullPointerException that names it.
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

public final class GetCoinDialogBinding implements ViewBinding {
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
   * Private, so only bind constructs instances, after every view has been found.
   */
  private GetCoinDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static GetCoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the result is a detached view, which suits content that is
    // handed to a dialog afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetCoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; when attachToParent is true, the addView below attaches
    // the view instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.get_coin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetCoinDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. Because id is assigned just before each lookup,
    // it holds the ID that was not found.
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

      // Runs only when all six views exist. The cast requires the layout's root element to be a
      // ConstraintLayout.
      return new GetCoinDialogBinding((ConstraintLayout) rootView, ivRawMaterial, ivRawMaterialBg,
          ivRawMaterialIcon, tvGetIt, tvRawMaterial, tvRawMaterialIconText);
    }
    // Converts the int ID into a package:id/name string, so the message reads, for example,
    // id/tv_get_it rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
