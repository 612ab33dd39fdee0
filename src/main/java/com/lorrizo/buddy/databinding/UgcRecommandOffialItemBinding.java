/*
 * Binds the recommended official item. Its ConstraintLayout root holds a rounded item image, a
 * like icon, and text views for like count, item name and name. The inflate overloads create the
 * tree and hand it to bind. bind resolves each child by ID in a fixed order and returns an
 * instance with every view in a final public field, ready to be filled without further lookups.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class UgcRecommandOffialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, exposed under its layout ID name as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout cslRootUgcRecommand;

  /**
   * Bound as the rounded-image library class, so the view with this ID must be that class or a
   * subclass, or the cast throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivUgcRecommandItemItem;

  @NonNull
  public final ImageView ivUgcRecommandItemLikeIcon;

  @NonNull
  public final TextView tvUgcRecommandItemItemLikeNum;

  @NonNull
  public final TextView tvUgcRecommandItemItemName;

  @NonNull
  public final TextView tvUgcRecommandItemName;

  private UgcRecommandOffialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRootUgcRecommand,
      @NonNull RoundedImageView ivUgcRecommandItemItem,
      @NonNull ImageView ivUgcRecommandItemLikeIcon,
      @NonNull TextView tvUgcRecommandItemItemLikeNum, @NonNull TextView tvUgcRecommandItemItemName,
      @NonNull TextView tvUgcRecommandItemName) {
    this.rootView = rootView;
    this.cslRootUgcRecommand = cslRootUgcRecommand;
    this.ivUgcRecommandItemItem = ivUgcRecommandItemItem;
    this.ivUgcRecommandItemLikeIcon = ivUgcRecommandItemLikeIcon;
    this.tvUgcRecommandItemItemLikeNum = tvUgcRecommandItemItemLikeNum;
    this.tvUgcRecommandItemItemName = tvUgcRecommandItemItemName;
    this.tvUgcRecommandItemName = tvUgcRecommandItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcRecommandOffialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcRecommandOffialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done explicitly below, never by the inflater. A given parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.ugc_recommand_offial_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcRecommandOffialItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly, before any ID is assigned, so no lookup or null check is
      // needed. No break can occur before id is set.
      ConstraintLayout cslRootUgcRecommand = (ConstraintLayout) rootView;

      // From here each lookup sets id before searching. A break then leaves id on the view that
      // was missing, and later lookups are skipped.
      id = R.id.ivUgcRecommandItemItem;
      RoundedImageView ivUgcRecommandItemItem = (RoundedImageView) rootView.findViewById(id);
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

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new UgcRecommandOffialItemBinding((ConstraintLayout) rootView, cslRootUgcRecommand,
          ivUgcRecommandItemItem, ivUgcRecommandItemLikeIcon, tvUgcRecommandItemItemLikeNum,
          tvUgcRecommandItemItemName, tvUgcRecommandItemName);
    }
    // This runs only after a break. The failing ID is resolved to its resource name, so the
    // NullPointerException message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
