/*
 * Binds the material item layout, whose root is a ConstraintLayout, to typed fields for its card,
 * images and label. inflate creates the tree, optionally adds it to a parent, and hands the root
 * to bind. bind resolves each child in field order and calls the private constructor only when all
 * of them are present. Otherwise it throws NullPointerException naming the first missing id. The
 * fields are final and never change after construction.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class MaterialMyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvUgcCommunityItemMapImage;

  /**
   * Holds the same object as rootView, since bind assigns the cast root here without any id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivMaterialSelect;

  @NonNull
  public final ImageView ivUgcCommunityItemMapImageBg;

  @NonNull
  public final ImageView rivUgcCommunityItemMapImage;

  @NonNull
  public final TextView tvMaterialMyItem;

  private MaterialMyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvUgcCommunityItemMapImage, @NonNull ConstraintLayout itemRoot,
      @NonNull ImageView ivMaterialSelect, @NonNull ImageView ivUgcCommunityItemMapImageBg,
      @NonNull ImageView rivUgcCommunityItemMapImage, @NonNull TextView tvMaterialMyItem) {
    this.rootView = rootView;
    this.cvUgcCommunityItemMapImage = cvUgcCommunityItemMapImage;
    this.itemRoot = itemRoot;
    this.ivMaterialSelect = ivMaterialSelect;
    this.ivUgcCommunityItemMapImageBg = ivUgcCommunityItemMapImageBg;
    this.rivUgcCommunityItemMapImage = rivUgcCommunityItemMapImage;
    this.tvMaterialMyItem = tvMaterialMyItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so LayoutParams from the layout's root attributes are not created
    // and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.material_my_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialMyItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so a view with this id anywhere in the
      // tree satisfies the check.
      CardView cvUgcCommunityItemMapImage = rootView.findViewById(R.id.cvUgcCommunityItemMapImage);
      if (cvUgcCommunityItemMapImage == null) {
        id = R.id.cvUgcCommunityItemMapImage;
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the lookups
      // that follow it run.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      ImageView ivMaterialSelect = rootView.findViewById(R.id.ivMaterialSelect);
      if (ivMaterialSelect == null) {
        id = R.id.ivMaterialSelect;
        break missingId;
      }

      ImageView ivUgcCommunityItemMapImageBg = rootView.findViewById(R.id.ivUgcCommunityItemMapImageBg);
      if (ivUgcCommunityItemMapImageBg == null) {
        id = R.id.ivUgcCommunityItemMapImageBg;
        break missingId;
      }

      ImageView rivUgcCommunityItemMapImage = rootView.findViewById(R.id.rivUgcCommunityItemMapImage);
      if (rivUgcCommunityItemMapImage == null) {
        id = R.id.rivUgcCommunityItemMapImage;
        break missingId;
      }

      TextView tvMaterialMyItem = rootView.findViewById(R.id.tvMaterialMyItem);
      if (tvMaterialMyItem == null) {
        id = R.id.tvMaterialMyItem;
        break missingId;
      }

      // Only the path where all five lookups succeed reaches this return; every break skips it and
      // goes to the error code below.
      return new MaterialMyItemBinding((ConstraintLayout) rootView, cvUgcCommunityItemMapImage,
          itemRoot, ivMaterialSelect, ivUgcCommunityItemMapImageBg, rivUgcCommunityItemMapImage,
          tvMaterialMyItem);
    }
    // Turns the saved int id into its resource name; e.g. a missing tvMaterialMyItem gives a
    // message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
