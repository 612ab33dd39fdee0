/*
 * Binds the views of the material item layout to typed final fields, after inflating that layout
 * or from a view tree the caller supplies. Five child views are looked up and all are required;
 * the first one absent ends binding with a NullPointerException naming it. The root is cast to
 * ConstraintLayout and also stored as ugcCreateMapRoot. It follows the list item binding above,
 * except that it has no ugcChooseCard.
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

public final class UgcCreatematerialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView ugcCreateImage;

  @NonNull
  public final CardView ugcCreateImageCard;

  @NonNull
  public final ImageView ugcCreateLandImage;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout ugcCreateMapRoot;

  private UgcCreatematerialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyTextView, @NonNull ConstraintLayout topLayout,
      @NonNull ImageView ugcCreateImage, @NonNull CardView ugcCreateImageCard,
      @NonNull ImageView ugcCreateLandImage, @NonNull ConstraintLayout ugcCreateMapRoot) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.topLayout = topLayout;
    this.ugcCreateImage = ugcCreateImage;
    this.ugcCreateImageCard = ugcCreateImageCard;
    this.ugcCreateLandImage = ugcCreateLandImage;
    this.ugcCreateMapRoot = ugcCreateMapRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcCreatematerialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcCreatematerialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_creatematerial_item, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcCreatematerialItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.emptyTextView;
      TextView emptyTextView = rootView.findViewById(R.id.emptyTextView);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(R.id.topLayout);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.ugcCreateImage;
      ImageView ugcCreateImage = rootView.findViewById(R.id.ugcCreateImage);
      if (ugcCreateImage == null) {
        break missingId;
      }

      id = R.id.ugcCreateImageCard;
      CardView ugcCreateImageCard = rootView.findViewById(R.id.ugcCreateImageCard);
      if (ugcCreateImageCard == null) {
        break missingId;
      }

      id = R.id.ugcCreateLandImage;
      ImageView ugcCreateLandImage = rootView.findViewById(R.id.ugcCreateLandImage);
      if (ugcCreateLandImage == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws a ClassCastException
      // once all five children are found.
      ConstraintLayout ugcCreateMapRoot = (ConstraintLayout) rootView;

      return new UgcCreatematerialItemBinding((ConstraintLayout) rootView, emptyTextView, topLayout,
          ugcCreateImage, ugcCreateImageCard, ugcCreateLandImage, ugcCreateMapRoot);
    }
    // Reached only by a break. For example, if ugcCreateLandImage is absent, id still holds its id
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
