/*
 * Binds the sell_card_item layout: eleven required views under a ConstraintLayout root, namely two
 * card views, six images, two text views and one plain view. inflate builds the tree and calls
 * bind, which searches for each id in a fixed order and keeps the id of the current search in a
 * local so the first missing one can be named in the exception. The private constructor is called
 * only when all eleven are found, and the binding just holds the references it receives.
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

public final class SellCardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object the caller inflated or passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFavoritesDetailIsempty;

  @NonNull
  public final CardView cvFavoritesDetailNotempty;

  @NonNull
  public final ImageView ivFavoritesDetailBg;

  @NonNull
  public final ImageView ivFavoritesDetailNumBg;

  @NonNull
  public final ImageView ivFavoritesDetailSpecial;

  @NonNull
  public final ImageView ivFavoritesItemCoverDetailIsempty;

  @NonNull
  public final ImageView ivFavoritesItemCoverDetailNotempty;

  @NonNull
  public final ImageView ivSellCardSelect;

  @NonNull
  public final TextView tvFavoritesDetailNum;

  @NonNull
  public final TextView tvSellCardIssell;

  @NonNull
  public final View vSellCardForeground;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * first.
   */
  private SellCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFavoritesDetailIsempty, @NonNull CardView cvFavoritesDetailNotempty,
      @NonNull ImageView ivFavoritesDetailBg, @NonNull ImageView ivFavoritesDetailNumBg,
      @NonNull ImageView ivFavoritesDetailSpecial,
      @NonNull ImageView ivFavoritesItemCoverDetailIsempty,
      @NonNull ImageView ivFavoritesItemCoverDetailNotempty, @NonNull ImageView ivSellCardSelect,
      @NonNull TextView tvFavoritesDetailNum, @NonNull TextView tvSellCardIssell,
      @NonNull View vSellCardForeground) {
    this.rootView = rootView;
    this.cvFavoritesDetailIsempty = cvFavoritesDetailIsempty;
    this.cvFavoritesDetailNotempty = cvFavoritesDetailNotempty;
    this.ivFavoritesDetailBg = ivFavoritesDetailBg;
    this.ivFavoritesDetailNumBg = ivFavoritesDetailNumBg;
    this.ivFavoritesDetailSpecial = ivFavoritesDetailSpecial;
    this.ivFavoritesItemCoverDetailIsempty = ivFavoritesItemCoverDetailIsempty;
    this.ivFavoritesItemCoverDetailNotempty = ivFavoritesItemCoverDetailNotempty;
    this.ivSellCardSelect = ivSellCardSelect;
    this.tvFavoritesDetailNum = tvFavoritesDetailNum;
    this.tvSellCardIssell = tvSellCardIssell;
    this.vSellCardForeground = vSellCardForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout params; attaching stays false
    // here and is done by addView afterwards, which throws if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.sell_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellCardItemBinding bind(@NonNull View rootView) {
    // id is reassigned before every search, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. For example, if both
      // iv_sell_card_select and tv_sell_card_issell are absent, only iv_sell_card_select is
      // reported.
      id = R.id.cv_favorites_detail_isempty;
      CardView cvFavoritesDetailIsempty = (CardView) rootView.findViewById(id);
      if (cvFavoritesDetailIsempty == null) {
        break missingId;
      }

      id = R.id.cv_favorites_detail_notempty;
      CardView cvFavoritesDetailNotempty = (CardView) rootView.findViewById(id);
      if (cvFavoritesDetailNotempty == null) {
        break missingId;
      }

      id = R.id.iv_favorites_detail_bg;
      ImageView ivFavoritesDetailBg = (ImageView) rootView.findViewById(id);
      if (ivFavoritesDetailBg == null) {
        break missingId;
      }

      id = R.id.iv_favorites_detail_num_bg;
      ImageView ivFavoritesDetailNumBg = (ImageView) rootView.findViewById(id);
      if (ivFavoritesDetailNumBg == null) {
        break missingId;
      }

      id = R.id.iv_favorites_detail_special;
      ImageView ivFavoritesDetailSpecial = (ImageView) rootView.findViewById(id);
      if (ivFavoritesDetailSpecial == null) {
        break missingId;
      }

      id = R.id.iv_favorites_item_cover_detail_isempty;
      ImageView ivFavoritesItemCoverDetailIsempty = (ImageView) rootView.findViewById(id);
      if (ivFavoritesItemCoverDetailIsempty == null) {
        break missingId;
      }

      id = R.id.iv_favorites_item_cover_detail_notempty;
      ImageView ivFavoritesItemCoverDetailNotempty = (ImageView) rootView.findViewById(id);
      if (ivFavoritesItemCoverDetailNotempty == null) {
        break missingId;
      }

      id = R.id.iv_sell_card_select;
      ImageView ivSellCardSelect = (ImageView) rootView.findViewById(id);
      if (ivSellCardSelect == null) {
        break missingId;
      }

      id = R.id.tv_favorites_detail_num;
      TextView tvFavoritesDetailNum = (TextView) rootView.findViewById(id);
      if (tvFavoritesDetailNum == null) {
        break missingId;
      }

      id = R.id.tv_sell_card_issell;
      TextView tvSellCardIssell = (TextView) rootView.findViewById(id);
      if (tvSellCardIssell == null) {
        break missingId;
      }

      // Kept as plain View, so any view type with this id passes; the other lookups cast and throw
      // ClassCastException on a type mismatch.
      id = R.id.v_sell_card_foreground;
      View vSellCardForeground = rootView.findViewById(id);
      if (vSellCardForeground == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new SellCardItemBinding((ConstraintLayout) rootView, cvFavoritesDetailIsempty,
          cvFavoritesDetailNotempty, ivFavoritesDetailBg, ivFavoritesDetailNumBg,
          ivFavoritesDetailSpecial, ivFavoritesItemCoverDetailIsempty,
          ivFavoritesItemCoverDetailNotempty, ivSellCardSelect, tvFavoritesDetailNum,
          tvSellCardIssell, vSellCardForeground);
    }
    // Reached only through a break; the message joins the fixed text with the resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
