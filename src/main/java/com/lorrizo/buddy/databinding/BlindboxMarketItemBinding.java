/*
 * Binds the blindbox_market_item layout. Ten child views are found by id beneath a
 * ConstraintLayout root: a CircleImageView, a RoundedImageView, three ImageViews and five
 * TextViews. bind checks them one after another in a fixed order and either builds the holder with
 * all ten or throws, naming the first id it could not find. The inflate overloads only create the
 * root, optionally add it to a parent, and pass it to bind.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class BlindboxMarketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a CircleImageView under this id. A plain ImageView there fails the cast in bind.
   */
  @NonNull
  public final CircleImageView civSellerAvatar;

  /**
   * Must be a RoundedImageView. As with the other typed fields, a type mismatch surfaces as
   * ClassCastException in bind, not as the missing-view exception.
   */
  @NonNull
  public final RoundedImageView ivBlindboxMarketIcon;

  @NonNull
  public final ImageView ivBlindboxSpecialIcon;

  @NonNull
  public final ImageView ivMarketCoinIcon;

  @NonNull
  public final ImageView ivSellerAvatarOfficalCover;

  @NonNull
  public final TextView tvMarketCoinNum;

  @NonNull
  public final TextView tvMarketSubtitle;

  @NonNull
  public final TextView tvMarketTitle;

  @NonNull
  public final TextView tvMarketWant;

  @NonNull
  public final TextView tvSellerName;

  /**
   * Argument order must match the order bind passes them. Several arguments share the type
   * ImageView or TextView, so swapping two would still compile and bind the wrong views to those
   * fields.
   */
  private BlindboxMarketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civSellerAvatar, @NonNull RoundedImageView ivBlindboxMarketIcon,
      @NonNull ImageView ivBlindboxSpecialIcon, @NonNull ImageView ivMarketCoinIcon,
      @NonNull ImageView ivSellerAvatarOfficalCover, @NonNull TextView tvMarketCoinNum,
      @NonNull TextView tvMarketSubtitle, @NonNull TextView tvMarketTitle,
      @NonNull TextView tvMarketWant, @NonNull TextView tvSellerName) {
    this.rootView = rootView;
    this.civSellerAvatar = civSellerAvatar;
    this.ivBlindboxMarketIcon = ivBlindboxMarketIcon;
    this.ivBlindboxSpecialIcon = ivBlindboxSpecialIcon;
    this.ivMarketCoinIcon = ivMarketCoinIcon;
    this.ivSellerAvatarOfficalCover = ivSellerAvatarOfficalCover;
    this.tvMarketCoinNum = tvMarketCoinNum;
    this.tvMarketSubtitle = tvMarketSubtitle;
    this.tvMarketTitle = tvMarketTitle;
    this.tvMarketWant = tvMarketWant;
    this.tvSellerName = tvSellerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlindboxMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlindboxMarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, lends layout params, and attaching happens only
    // through addView below.
    View root = inflater.inflate(R.layout.blindbox_market_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlindboxMarketItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Ten lookups run in sequence, and break leaves id at the failing one. For example, if the
    // first four are found and iv_seller_avatar_offical_cover is not, the remaining five are never
    // searched and the exception names that id.
    missingId: {
      id = R.id.civ_seller_avatar;
      CircleImageView civSellerAvatar = rootView.findViewById(id);
      if (civSellerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_blindbox_market_icon;
      RoundedImageView ivBlindboxMarketIcon = rootView.findViewById(id);
      if (ivBlindboxMarketIcon == null) {
        break missingId;
      }

      id = R.id.iv_blindbox_special_icon;
      ImageView ivBlindboxSpecialIcon = rootView.findViewById(id);
      if (ivBlindboxSpecialIcon == null) {
        break missingId;
      }

      id = R.id.iv_market_coin_icon;
      ImageView ivMarketCoinIcon = rootView.findViewById(id);
      if (ivMarketCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_seller_avatar_offical_cover;
      ImageView ivSellerAvatarOfficalCover = rootView.findViewById(id);
      if (ivSellerAvatarOfficalCover == null) {
        break missingId;
      }

      id = R.id.tv_market_coin_num;
      TextView tvMarketCoinNum = rootView.findViewById(id);
      if (tvMarketCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_market_subtitle;
      TextView tvMarketSubtitle = rootView.findViewById(id);
      if (tvMarketSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_market_title;
      TextView tvMarketTitle = rootView.findViewById(id);
      if (tvMarketTitle == null) {
        break missingId;
      }

      id = R.id.tv_market_want;
      TextView tvMarketWant = rootView.findViewById(id);
      if (tvMarketWant == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      TextView tvSellerName = rootView.findViewById(id);
      if (tvSellerName == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. Arguments follow the constructor's
      // parameter order.
      return new BlindboxMarketItemBinding((ConstraintLayout) rootView, civSellerAvatar,
          ivBlindboxMarketIcon, ivBlindboxSpecialIcon, ivMarketCoinIcon, ivSellerAvatarOfficalCover,
          tvMarketCoinNum, tvMarketSubtitle, tvMarketTitle, tvMarketWant, tvSellerName);
    }
    // id is the one lookup that returned null; its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
