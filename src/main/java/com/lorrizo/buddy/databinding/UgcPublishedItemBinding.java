/*
 * Holds typed references to the views of the ugc_published_item layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind, and bind can also be
 * called on a tree that already exists. bind finds each required child by ID and builds the
 * binding only if all of them are present; otherwise it throws with the name of the first missing
 * ID.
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

public final class UgcPublishedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout itemPublishedRoot;

  @NonNull
  public final TextView mapTypeName;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView tvUgcPublishedIsTop;

  @NonNull
  public final ImageView ugcCoverChooseCard;

  @NonNull
  public final ImageView ugcItemPlayNumImage;

  @NonNull
  public final TextView ugcItemPlayNumText;

  @NonNull
  public final ImageView ugcPublishedItemImage;

  @NonNull
  public final CardView ugcPublishedItemImageCard;

  @NonNull
  public final TextView ugcPublishedItemText;

  /**
   * Private; bind is the only caller, and it supplies only views it has checked for null.
   */
  private UgcPublishedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemPublishedRoot, @NonNull TextView mapTypeName,
      @NonNull ImageView shadow, @NonNull TextView tvUgcPublishedIsTop,
      @NonNull ImageView ugcCoverChooseCard, @NonNull ImageView ugcItemPlayNumImage,
      @NonNull TextView ugcItemPlayNumText, @NonNull ImageView ugcPublishedItemImage,
      @NonNull CardView ugcPublishedItemImageCard, @NonNull TextView ugcPublishedItemText) {
    this.rootView = rootView;
    this.itemPublishedRoot = itemPublishedRoot;
    this.mapTypeName = mapTypeName;
    this.shadow = shadow;
    this.tvUgcPublishedIsTop = tvUgcPublishedIsTop;
    this.ugcCoverChooseCard = ugcCoverChooseCard;
    this.ugcItemPlayNumImage = ugcItemPlayNumImage;
    this.ugcItemPlayNumText = ugcItemPlayNumText;
    this.ugcPublishedItemImage = ugcPublishedItemImage;
    this.ugcPublishedItemImageCard = ugcPublishedItemImageCard;
    this.ugcPublishedItemText = ugcPublishedItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPublishedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPublishedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts. The parent, if
    // one is given, only supplies layout params here.
    View root = inflater.inflate(R.layout.ugc_published_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
   * before any ID is checked. That failure is not reported through the missing-ID message.
   */
  @NonNull
  public static UgcPublishedItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      ConstraintLayout itemPublishedRoot = (ConstraintLayout) rootView;

      id = R.id.mapTypeName;
      // Lookups run in a fixed order, and the first null breaks out with id still holding that
      // view's ID. For example, if shadow is missing, the message names R.id.shadow and later
      // views are not searched.
      TextView mapTypeName = rootView.findViewById(id);
      if (mapTypeName == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tvUgcPublishedIsTop;
      TextView tvUgcPublishedIsTop = rootView.findViewById(id);
      if (tvUgcPublishedIsTop == null) {
        break missingId;
      }

      id = R.id.ugcCoverChooseCard;
      ImageView ugcCoverChooseCard = rootView.findViewById(id);
      if (ugcCoverChooseCard == null) {
        break missingId;
      }

      id = R.id.ugcItemPlayNumImage;
      ImageView ugcItemPlayNumImage = rootView.findViewById(id);
      if (ugcItemPlayNumImage == null) {
        break missingId;
      }

      id = R.id.ugcItemPlayNumText;
      TextView ugcItemPlayNumText = rootView.findViewById(id);
      if (ugcItemPlayNumText == null) {
        break missingId;
      }

      id = R.id.ugcPublishedItemImage;
      ImageView ugcPublishedItemImage = rootView.findViewById(id);
      if (ugcPublishedItemImage == null) {
        break missingId;
      }

      id = R.id.ugcPublishedItemImageCard;
      CardView ugcPublishedItemImageCard = rootView.findViewById(id);
      if (ugcPublishedItemImageCard == null) {
        break missingId;
      }

      id = R.id.ugcPublishedItemText;
      TextView ugcPublishedItemText = rootView.findViewById(id);
      if (ugcPublishedItemText == null) {
        break missingId;
      }

      // Reached only after every lookup found its view.
      return new UgcPublishedItemBinding((ConstraintLayout) rootView, itemPublishedRoot,
          mapTypeName, shadow, tvUgcPublishedIsTop, ugcCoverChooseCard, ugcItemPlayNumImage,
          ugcItemPlayNumText, ugcPublishedItemImage, ugcPublishedItemImageCard,
          ugcPublishedItemText);
    }
    // Reached only by a break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
