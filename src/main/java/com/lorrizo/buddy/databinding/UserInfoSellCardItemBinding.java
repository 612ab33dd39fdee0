/*
 * Holds the six children of the user_info_sell_card_item layout: two plain images, two rounded
 * images from the RoundedImageView library and two text views. The inflate overloads inflate
 * without attaching, add the root to the parent only on request, and pass it to bind. bind
 * resolves the children one by one and returns a holder only when all six exist. Otherwise it
 * throws a NullPointerException naming the first missing id. getRoot returns the root, which must
 * be a ConstraintLayout.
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

public final class UserInfoSellCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserInfoCoin;

  @NonNull
  public final ImageView ivUserInfoSpecial;

  @NonNull
  public final RoundedImageView rivUserInfoSellCard;

  @NonNull
  public final RoundedImageView rivUserInfoShadow;

  @NonNull
  public final TextView tvUserInfoCardname;

  @NonNull
  public final TextView tvUserInfoCoinNum;

  private UserInfoSellCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserInfoCoin, @NonNull ImageView ivUserInfoSpecial,
      @NonNull RoundedImageView rivUserInfoSellCard, @NonNull RoundedImageView rivUserInfoShadow,
      @NonNull TextView tvUserInfoCardname, @NonNull TextView tvUserInfoCoinNum) {
    this.rootView = rootView;
    this.ivUserInfoCoin = ivUserInfoCoin;
    this.ivUserInfoSpecial = ivUserInfoSpecial;
    this.rivUserInfoSellCard = rivUserInfoSellCard;
    this.rivUserInfoShadow = rivUserInfoShadow;
    this.tvUserInfoCardname = tvUserInfoCardname;
    this.tvUserInfoCoinNum = tvUserInfoCoinNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoSellCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoSellCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root is returned, and parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.user_info_sell_card_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoSellCardItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_user_info_coin;
      ImageView ivUserInfoCoin = (ImageView) rootView.findViewById(id);
      if (ivUserInfoCoin == null) {
        break missingId;
      }

      id = R.id.iv_user_info_special;
      ImageView ivUserInfoSpecial = (ImageView) rootView.findViewById(id);
      if (ivUserInfoSpecial == null) {
        break missingId;
      }

      id = R.id.riv_user_info_sell_card;
      // The cast assumes this id names a RoundedImageView. Any other view type throws a
      // ClassCastException rather than the missing-view error.
      RoundedImageView rivUserInfoSellCard = (RoundedImageView) rootView.findViewById(id);
      if (rivUserInfoSellCard == null) {
        break missingId;
      }

      id = R.id.riv_user_info_shadow;
      // Same cast rule as the card image applies to the shadow view.
      RoundedImageView rivUserInfoShadow = (RoundedImageView) rootView.findViewById(id);
      if (rivUserInfoShadow == null) {
        break missingId;
      }

      id = R.id.tv_user_info_cardname;
      TextView tvUserInfoCardname = (TextView) rootView.findViewById(id);
      if (tvUserInfoCardname == null) {
        break missingId;
      }

      id = R.id.tv_user_info_coin_num;
      TextView tvUserInfoCoinNum = (TextView) rootView.findViewById(id);
      if (tvUserInfoCoinNum == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast throws a ClassCastException for a
      // non-ConstraintLayout root.
      return new UserInfoSellCardItemBinding((ConstraintLayout) rootView, ivUserInfoCoin,
          ivUserInfoSpecial, rivUserInfoSellCard, rivUserInfoShadow, tvUserInfoCardname,
          tvUserInfoCoinNum);
    }
    // id still names the failed lookup. For example, a missing coin count is reported only after
    // the five earlier children were found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
