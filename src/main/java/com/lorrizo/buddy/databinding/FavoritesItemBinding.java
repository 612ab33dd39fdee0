/*
 * Holds typed references into an inflated favorites_item layout: two card views, six image views,
 * one text view, and the root view exposed under a second name. The inflate overloads create the
 * tree and pass it to bind. bind walks the required IDs in a fixed order, stops at the first
 * absent one and reports it, or else builds an instance whose fields never change. bind also
 * accepts a view tree inflated by other code.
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

public final class FavoritesItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets this value by casting the passed view, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFavoritesIsempty;

  @NonNull
  public final CardView cvFavoritesNotempty;

  @NonNull
  public final ImageView ivFavoritesCategorynameBg;

  @NonNull
  public final ImageView ivFavoritesItemBg;

  @NonNull
  public final ImageView ivFavoritesItemCoverIsempty;

  @NonNull
  public final ImageView ivFavoritesItemCoverNotempty;

  @NonNull
  public final ImageView ivFavoritesNew;

  @NonNull
  public final ImageView ivFavoritesSpecialCover;

  @NonNull
  public final ConstraintLayout rlFavoriteRoot;

  @NonNull
  public final TextView tvFavoritesCategoryname;

  /**
   * Takes the root twice, as rootView and as rlFavoriteRoot, and bind passes the same object for
   * both.
   */
  private FavoritesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFavoritesIsempty, @NonNull CardView cvFavoritesNotempty,
      @NonNull ImageView ivFavoritesCategorynameBg, @NonNull ImageView ivFavoritesItemBg,
      @NonNull ImageView ivFavoritesItemCoverIsempty,
      @NonNull ImageView ivFavoritesItemCoverNotempty, @NonNull ImageView ivFavoritesNew,
      @NonNull ImageView ivFavoritesSpecialCover, @NonNull ConstraintLayout rlFavoriteRoot,
      @NonNull TextView tvFavoritesCategoryname) {
    this.rootView = rootView;
    this.cvFavoritesIsempty = cvFavoritesIsempty;
    this.cvFavoritesNotempty = cvFavoritesNotempty;
    this.ivFavoritesCategorynameBg = ivFavoritesCategorynameBg;
    this.ivFavoritesItemBg = ivFavoritesItemBg;
    this.ivFavoritesItemCoverIsempty = ivFavoritesItemCoverIsempty;
    this.ivFavoritesItemCoverNotempty = ivFavoritesItemCoverNotempty;
    this.ivFavoritesNew = ivFavoritesNew;
    this.ivFavoritesSpecialCover = ivFavoritesSpecialCover;
    this.rlFavoriteRoot = rlFavoriteRoot;
    this.tvFavoritesCategoryname = tvFavoritesCategoryname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, leaving the returned root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is false even when attachToParent is true, so layout params come
    // from parent while adding is done explicitly by addView. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.favorites_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesItemBinding bind(@NonNull View rootView) {
    // Kept outside the block so that after a break it still holds the ID of the lookup that
    // returned null.
    int id;
    // Lookups run top to bottom, and the first null jumps past the return to the exception.
    // Reordering them changes only which missing view gets reported.
    missingId: {
      id = R.id.cv_favorites_isempty;
      CardView cvFavoritesIsempty = rootView.findViewById(id);
      if (cvFavoritesIsempty == null) {
        break missingId;
      }

      id = R.id.cv_favorites_notempty;
      CardView cvFavoritesNotempty = rootView.findViewById(id);
      if (cvFavoritesNotempty == null) {
        break missingId;
      }

      id = R.id.iv_favorites_categoryname_bg;
      ImageView ivFavoritesCategorynameBg = rootView.findViewById(id);
      if (ivFavoritesCategorynameBg == null) {
        break missingId;
      }

      id = R.id.iv_favorites_item_bg;
      ImageView ivFavoritesItemBg = rootView.findViewById(id);
      if (ivFavoritesItemBg == null) {
        break missingId;
      }

      id = R.id.iv_favorites_item_cover_isempty;
      ImageView ivFavoritesItemCoverIsempty = rootView.findViewById(id);
      if (ivFavoritesItemCoverIsempty == null) {
        break missingId;
      }

      id = R.id.iv_favorites_item_cover_notempty;
      ImageView ivFavoritesItemCoverNotempty = rootView.findViewById(id);
      if (ivFavoritesItemCoverNotempty == null) {
        break missingId;
      }

      id = R.id.iv_favorites_new;
      ImageView ivFavoritesNew = rootView.findViewById(id);
      if (ivFavoritesNew == null) {
        break missingId;
      }

      id = R.id.iv_favorites_special_cover;
      ImageView ivFavoritesSpecialCover = rootView.findViewById(id);
      if (ivFavoritesSpecialCover == null) {
        break missingId;
      }

      // No lookup happens here. The field is the cast root itself, so it cannot be missing and is
      // the same object getRoot returns.
      ConstraintLayout rlFavoriteRoot = (ConstraintLayout) rootView;

      id = R.id.tv_favorites_categoryname;
      TextView tvFavoritesCategoryname = rootView.findViewById(id);
      if (tvFavoritesCategoryname == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeeded.
      return new FavoritesItemBinding((ConstraintLayout) rootView, cvFavoritesIsempty,
          cvFavoritesNotempty, ivFavoritesCategorynameBg, ivFavoritesItemBg,
          ivFavoritesItemCoverIsempty, ivFavoritesItemCoverNotempty, ivFavoritesNew,
          ivFavoritesSpecialCover, rlFavoriteRoot, tvFavoritesCategoryname);
    }
    // Converts the stored ID to its resource name for the message. For a layout lacking only
    // iv_favorites_new, six lookups pass, the seventh fails, and the message ends with that entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
