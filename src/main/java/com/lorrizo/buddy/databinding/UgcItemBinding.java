/*
 * Holds the views of the ugc_item layout under a ConstraintLayout root: two TextViews, four
 * ImageViews and a CardView, with the root also exposed as itemRoot. inflate inflates the layout
 * and passes its root to bind. bind checks the seven children in alphabetical order of their field
 * names, and the first missing one aborts with a NullPointerException that names its resource ID.
 * Every field is final and points into the single inflated view tree.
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

public final class UgcItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same reference as rootView, held under the root's own ID name; holders can use either.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView mapTypeName;

  @NonNull
  public final ImageView toPublishIcon;

  @NonNull
  public final ImageView ugcChooseCard;

  @NonNull
  public final ImageView ugcItemImage;

  /**
   * findViewById searches all descendants, so this card and the image views are found wherever
   * they sit below the root, not only as direct children.
   */
  @NonNull
  public final CardView ugcItemImageCard;

  @NonNull
  public final ImageView ugcItemLandImage;

  @NonNull
  public final TextView ugcItemText;

  private UgcItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemRoot,
      @NonNull TextView mapTypeName, @NonNull ImageView toPublishIcon,
      @NonNull ImageView ugcChooseCard, @NonNull ImageView ugcItemImage,
      @NonNull CardView ugcItemImageCard, @NonNull ImageView ugcItemLandImage,
      @NonNull TextView ugcItemText) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.mapTypeName = mapTypeName;
    this.toPublishIcon = toPublishIcon;
    this.ugcChooseCard = ugcChooseCard;
    this.ugcItemImage = ugcItemImage;
    this.ugcItemImageCard = ugcItemImageCard;
    this.ugcItemLandImage = ugcItemLandImage;
    this.ugcItemText = ugcItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for LayoutParams; when binding a list row, pass attachToParent false
    // and let the list add the view.
    View root = inflater.inflate(R.layout.ugc_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets each failed lookup break to one shared error path; id keeps the ID of
    // the view whose check failed.
    missingId: {
      // The root carries the itemRoot ID, so it is cast rather than searched; a different root
      // type throws ClassCastException.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.mapTypeName;
      TextView mapTypeName = rootView.findViewById(id);
      if (mapTypeName == null) {
        break missingId;
      }

      id = R.id.toPublishIcon;
      ImageView toPublishIcon = rootView.findViewById(id);
      if (toPublishIcon == null) {
        break missingId;
      }

      id = R.id.ugcChooseCard;
      ImageView ugcChooseCard = rootView.findViewById(id);
      if (ugcChooseCard == null) {
        break missingId;
      }

      id = R.id.ugcItemImage;
      ImageView ugcItemImage = rootView.findViewById(id);
      if (ugcItemImage == null) {
        break missingId;
      }

      id = R.id.ugcItemImageCard;
      CardView ugcItemImageCard = rootView.findViewById(id);
      if (ugcItemImageCard == null) {
        break missingId;
      }

      id = R.id.ugcItemLandImage;
      ImageView ugcItemLandImage = rootView.findViewById(id);
      if (ugcItemLandImage == null) {
        break missingId;
      }

      id = R.id.ugcItemText;
      TextView ugcItemText = rootView.findViewById(id);
      if (ugcItemText == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so changing the layout's views means
      // keeping this call, the constructor and the fields in the same order.
      return new UgcItemBinding((ConstraintLayout) rootView, itemRoot, mapTypeName, toPublishIcon,
          ugcChooseCard, ugcItemImage, ugcItemImageCard, ugcItemLandImage, ugcItemText);
    }
    // Only the first missing ID is reported; if several views are gone, the message names the
    // earliest in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
