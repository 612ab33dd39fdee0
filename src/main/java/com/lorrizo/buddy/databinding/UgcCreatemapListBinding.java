/*
 * Holds typed references to the views of one create-map list item, either by inflating the item
 * layout or by binding a view the caller already has. All six child views that bind looks up are
 * required, and the first one absent ends binding with a NullPointerException naming it. The root
 * is exposed twice: through getRoot and as ugcCreateMapRoot.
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

public final class UgcCreatemapListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView ugcChooseCard;

  @NonNull
  public final ImageView ugcCreateImage;

  @NonNull
  public final CardView ugcCreateImageCard;

  @NonNull
  public final ImageView ugcCreateLandImage;

  /**
   * Same object as rootView. bind assigns it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout ugcCreateMapRoot;

  private UgcCreatemapListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyTextView, @NonNull ConstraintLayout topLayout,
      @NonNull ImageView ugcChooseCard, @NonNull ImageView ugcCreateImage,
      @NonNull CardView ugcCreateImageCard, @NonNull ImageView ugcCreateLandImage,
      @NonNull ConstraintLayout ugcCreateMapRoot) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.topLayout = topLayout;
    this.ugcChooseCard = ugcChooseCard;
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
  public static UgcCreatemapListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcCreatemapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches separately below. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.ugc_createmap_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcCreatemapListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.emptyTextView;
      // Lookups run in field order, so when several views are missing, only the first of them is
      // reported.
      TextView emptyTextView = rootView.findViewById(R.id.emptyTextView);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(R.id.topLayout);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.ugcChooseCard;
      ImageView ugcChooseCard = rootView.findViewById(R.id.ugcChooseCard);
      if (ugcChooseCard == null) {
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

      // Cast rather than looked up, so a root that is not a ConstraintLayout throws a
      // ClassCastException here, after all six children were found.
      ConstraintLayout ugcCreateMapRoot = (ConstraintLayout) rootView;

      return new UgcCreatemapListBinding((ConstraintLayout) rootView, emptyTextView, topLayout,
          ugcChooseCard, ugcCreateImage, ugcCreateImageCard, ugcCreateLandImage, ugcCreateMapRoot);
    }
    // Reached only by a break. For example, with ugcChooseCard absent, id still holds
    // R.id.ugcChooseCard, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
