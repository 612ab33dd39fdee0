/*
 * Binds the recommended map item. Its ConstraintLayout root holds a CardView around the map image,
 * a background image, an item image, a like icon, text views for like count, item name and name,
 * and a negative image plus a plain negative view. The inflate overloads produce the view tree.
 * bind checks every required child by ID and packs them into one instance. Callers then use the
 * public final fields in place of repeated findViewById calls.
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

public final class UgcRecommandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, also reachable through getRoot.
   */
  @NonNull
  public final ConstraintLayout cslRootUgcRecommand;

  /**
   * The map image container is bound as a CardView, so the view with this ID must be a CardView or
   * a subclass of it.
   */
  @NonNull
  public final CardView cvUgcCommunityItemMapImage;

  @NonNull
  public final ImageView ivNegative;

  @NonNull
  public final ImageView ivUgcCommunityItemMapImageBg;

  @NonNull
  public final ImageView ivUgcRecommandItemItem;

  @NonNull
  public final ImageView ivUgcRecommandItemLikeIcon;

  @NonNull
  public final TextView tvUgcRecommandItemItemLikeNum;

  @NonNull
  public final TextView tvUgcRecommandItemItemName;

  @NonNull
  public final TextView tvUgcRecommandItemName;

  /**
   * Bound as a plain View with no cast, so any view type carrying this ID is accepted.
   */
  @NonNull
  public final View vNegative;

  private UgcRecommandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRootUgcRecommand, @NonNull CardView cvUgcCommunityItemMapImage,
      @NonNull ImageView ivNegative, @NonNull ImageView ivUgcCommunityItemMapImageBg,
      @NonNull ImageView ivUgcRecommandItemItem, @NonNull ImageView ivUgcRecommandItemLikeIcon,
      @NonNull TextView tvUgcRecommandItemItemLikeNum, @NonNull TextView tvUgcRecommandItemItemName,
      @NonNull TextView tvUgcRecommandItemName, @NonNull View vNegative) {
    this.rootView = rootView;
    this.cslRootUgcRecommand = cslRootUgcRecommand;
    this.cvUgcCommunityItemMapImage = cvUgcCommunityItemMapImage;
    this.ivNegative = ivNegative;
    this.ivUgcCommunityItemMapImageBg = ivUgcCommunityItemMapImageBg;
    this.ivUgcRecommandItemItem = ivUgcRecommandItemItem;
    this.ivUgcRecommandItemLikeIcon = ivUgcRecommandItemLikeIcon;
    this.tvUgcRecommandItemItemLikeNum = tvUgcRecommandItemItemLikeNum;
    this.tvUgcRecommandItemItemName = tvUgcRecommandItemItemName;
    this.tvUgcRecommandItemName = tvUgcRecommandItemName;
    this.vNegative = vNegative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcRecommandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcRecommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A given parent is used only to build layout params, and
    // attaching is done below when asked.
    View root = inflater.inflate(R.layout.ugc_recommand_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcRecommandItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as this field before any ID is assigned. This needs no null check, and
      // no break can occur before id gets a value.
      ConstraintLayout cslRootUgcRecommand = (ConstraintLayout) rootView;

      // Lookups follow the field order. The first view not found stops the block, and id is left
      // holding that view's ID for the error message.
      id = R.id.cvUgcCommunityItemMapImage;
      CardView cvUgcCommunityItemMapImage = (CardView) rootView.findViewById(id);
      if (cvUgcCommunityItemMapImage == null) {
        break missingId;
      }

      id = R.id.ivNegative;
      ImageView ivNegative = (ImageView) rootView.findViewById(id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.ivUgcCommunityItemMapImageBg;
      ImageView ivUgcCommunityItemMapImageBg = (ImageView) rootView.findViewById(id);
      if (ivUgcCommunityItemMapImageBg == null) {
        break missingId;
      }

      id = R.id.ivUgcRecommandItemItem;
      ImageView ivUgcRecommandItemItem = (ImageView) rootView.findViewById(id);
      if (ivUgcRecommandItemItem == null) {
        break missingId;
      }

      id = R.id.ivUgcRecommandItemLikeIcon;
      ImageView ivUgcRecommandItemLikeIcon = (ImageView) rootView.findViewById(id);
      if (ivUgcRecommandItemLikeIcon == null) {
        break missingId;
      }

      id = R.id.tvUgcRecommandItemItemLikeNum;
      TextView tvUgcRecommandItemItemLikeNum = (TextView) rootView.findViewById(id);
      if (tvUgcRecommandItemItemLikeNum == null) {
        break missingId;
      }

      id = R.id.tvUgcRecommandItemItemName;
      TextView tvUgcRecommandItemItemName = (TextView) rootView.findViewById(id);
      if (tvUgcRecommandItemItemName == null) {
        break missingId;
      }

      id = R.id.tvUgcRecommandItemName;
      TextView tvUgcRecommandItemName = (TextView) rootView.findViewById(id);
      if (tvUgcRecommandItemName == null) {
        break missingId;
      }

      id = R.id.vNegative;
      // Unlike the other lookups this one has no cast, so it cannot throw ClassCastException, only
      // fail the null check.
      View vNegative = rootView.findViewById(id);
      if (vNegative == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new UgcRecommandItemBinding((ConstraintLayout) rootView, cslRootUgcRecommand,
          cvUgcCommunityItemMapImage, ivNegative, ivUgcCommunityItemMapImageBg,
          ivUgcRecommandItemItem, ivUgcRecommandItemLikeIcon, tvUgcRecommandItemItemLikeNum,
          tvUgcRecommandItemItemName, tvUgcRecommandItemName, vNegative);
    }
    // Reached only by a break. The failing numeric ID is resolved to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
