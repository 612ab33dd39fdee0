/*
 * Binds the views of the material_store_dark_item layout, whose root is a ConstraintLayout that is
 * also exposed as cslRootUgcRecommand. inflate creates the layout and passes it to bind. bind
 * takes the root as the first field without a lookup, then finds the remaining eight views by id.
 * It throws a NullPointerException naming the first missing id, or builds the object when all are
 * present. Two image fields are RoundedImageView, so those ids must resolve to that type.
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

@SuppressWarnings("unused") public final class MaterialStoreDarkItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind obtains it by casting the root rather than
   * by a search.
   */
  @NonNull public final ConstraintLayout cslRootUgcRecommand;

  @NonNull public final ImageView ivNegative;

  @NonNull public final RoundedImageView ivUgcRecommandItemItem;

  @NonNull public final RoundedImageView ivUgcRecommandItemItemBg;

  @NonNull public final ImageView ivUgcRecommandItemLikeIcon;

  @NonNull public final TextView tvUgcRecommandItemItemLikeNum;

  @NonNull public final TextView tvUgcRecommandItemItemName;

  @NonNull public final TextView tvUgcRecommandItemName;

  @NonNull public final View vNegative;

  /**
   * Reached only through bind, with every argument already checked non-null.
   */
  private MaterialStoreDarkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRootUgcRecommand, @NonNull ImageView ivNegative,
      @NonNull RoundedImageView ivUgcRecommandItemItem,
      @NonNull RoundedImageView ivUgcRecommandItemItemBg,
      @NonNull ImageView ivUgcRecommandItemLikeIcon, @NonNull TextView tvUgcRecommandItemItemLikeNum,
      @NonNull TextView tvUgcRecommandItemItemName, @NonNull TextView tvUgcRecommandItemName,
      @NonNull View vNegative) {
    this.rootView = rootView;
    this.cslRootUgcRecommand = cslRootUgcRecommand;
    this.ivNegative = ivNegative;
    this.ivUgcRecommandItemItem = ivUgcRecommandItemItem;
    this.ivUgcRecommandItemItemBg = ivUgcRecommandItemItemBg;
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
  public static MaterialStoreDarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialStoreDarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's own root; a given parent only has its
    // layout parameters applied.
    View root = inflater.inflate(R.layout.material_store_dark_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialStoreDarkItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below names the view that was not found.
    int id;
    // A null result from any lookup leaves this block. If only vNegative is absent, seven views
    // have been found but id is R.id.vNegative and the exception names it.
    missingId: {
      // The root is used as this field directly, with no lookup, so it can never be reported as
      // missing. This cast runs first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout cslRootUgcRecommand = (ConstraintLayout) rootView;

      id = R.id.ivNegative;
      ImageView ivNegative = (ImageView) rootView.findViewById(id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.ivUgcRecommandItemItem;
      // The cast needs the view with this id to be a RoundedImageView; a plain ImageView here
      // throws ClassCastException.
      RoundedImageView ivUgcRecommandItemItem = (RoundedImageView) rootView.findViewById(id);
      if (ivUgcRecommandItemItem == null) {
        break missingId;
      }

      id = R.id.ivUgcRecommandItemItemBg;
      RoundedImageView ivUgcRecommandItemItemBg = (RoundedImageView) rootView.findViewById(id);
      if (ivUgcRecommandItemItemBg == null) {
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
      View vNegative = rootView.findViewById(id);
      if (vNegative == null) {
        break missingId;
      }

      // rootView and cslRootUgcRecommand are passed as two arguments but are one object.
      return new MaterialStoreDarkItemBinding((ConstraintLayout) rootView, cslRootUgcRecommand,
          ivNegative, ivUgcRecommandItemItem, ivUgcRecommandItemItemBg, ivUgcRecommandItemLikeIcon,
          tvUgcRecommandItemItemLikeNum, tvUgcRecommandItemItemName, tvUgcRecommandItemName,
          vNegative);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
