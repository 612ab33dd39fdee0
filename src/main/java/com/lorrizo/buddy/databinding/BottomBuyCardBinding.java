/*
 * Binds the bottom_buy_card layout. An ImageView and four TextViews are looked up by id under a
 * ConstraintLayout root and exposed as final fields. Either inflate overload creates the root from
 * the layout resource, optionally adds it to a parent, then calls bind. bind can also wrap a root
 * obtained some other way, as long as it is a ConstraintLayout holding those ids.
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

import com.lorrizo.buddy.R;

public final class BottomBuyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBuyCardBottomCoinIcon;

  @NonNull
  public final TextView tvBuyCardBottomBuy;

  @NonNull
  public final TextView tvBuyCardBottomCoinNum;

  @NonNull
  public final TextView tvBuyCardBottomSubtitle;

  @NonNull
  public final TextView tvBuyCardBottomTitle;

  /**
   * Private, and bind is its only caller, so every field is set from a non-null lookup.
   */
  private BottomBuyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBuyCardBottomCoinIcon, @NonNull TextView tvBuyCardBottomBuy,
      @NonNull TextView tvBuyCardBottomCoinNum, @NonNull TextView tvBuyCardBottomSubtitle,
      @NonNull TextView tvBuyCardBottomTitle) {
    this.rootView = rootView;
    this.ivBuyCardBottomCoinIcon = ivBuyCardBottomCoinIcon;
    this.tvBuyCardBottomBuy = tvBuyCardBottomBuy;
    this.tvBuyCardBottomCoinNum = tvBuyCardBottomCoinNum;
    this.tvBuyCardBottomSubtitle = tvBuyCardBottomSubtitle;
    this.tvBuyCardBottomTitle = tvBuyCardBottomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBuyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. The parent lends layout params, and the view is
    // added by addView only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_buy_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBuyCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run coin icon, buy, coin num, subtitle, title. For example, a layout holding only
    // the icon and buy views reports tv_buy_card_bottom_coin_num, the third id tried.
    missingId: {
      id = R.id.iv_buy_card_bottom_coin_icon;
      ImageView ivBuyCardBottomCoinIcon = rootView.findViewById(id);
      if (ivBuyCardBottomCoinIcon == null) {
        break missingId;
      }

      id = R.id.tv_buy_card_bottom_buy;
      TextView tvBuyCardBottomBuy = rootView.findViewById(id);
      if (tvBuyCardBottomBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_card_bottom_coin_num;
      TextView tvBuyCardBottomCoinNum = rootView.findViewById(id);
      if (tvBuyCardBottomCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_buy_card_bottom_subtitle;
      TextView tvBuyCardBottomSubtitle = rootView.findViewById(id);
      if (tvBuyCardBottomSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_buy_card_bottom_title;
      TextView tvBuyCardBottomTitle = rootView.findViewById(id);
      if (tvBuyCardBottomTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast needs a ConstraintLayout at the top
      // of the layout.
      return new BottomBuyCardBinding((ConstraintLayout) rootView, ivBuyCardBottomCoinIcon,
          tvBuyCardBottomBuy, tvBuyCardBottomCoinNum, tvBuyCardBottomSubtitle, tvBuyCardBottomTitle);
    }
    // id holds whichever lookup failed, and getResourceName formats it as package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
