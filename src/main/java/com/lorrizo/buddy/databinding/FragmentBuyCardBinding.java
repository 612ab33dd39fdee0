/*
 * Binds the fragment_buy_card layout: an included bottom section, a coin layout, two circular
 * images, a top bar and text and image views. The inflate methods produce the view tree and pass
 * its root to bind. bind resolves nine ids in a fixed order and stops at the first one that is
 * missing. The included section is wrapped in its own BottomBuyCardBinding, so callers reach its
 * children through that nested binding rather than through fields on this class.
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
import com.lorrizo.buddy.uiLayer.core.layout.cosumecoin.CosumeCoinLayout;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentBuyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields this is a binding, not a view; the included layout's root view is
   * reached through its getRoot.
   */
  @NonNull
  public final BottomBuyCardBinding bbcSeller;

  @NonNull
  public final CosumeCoinLayout cclBuyCard;

  /**
   * Two fields here share the CircleImageView type even though their prefixes differ (civ and iv);
   * the type comes from the declaration in the layout, not from the prefix.
   */
  @NonNull
  public final CircleImageView civBuyerHeadurl;

  @NonNull
  public final ImageView ivBuyerBg;

  @NonNull
  public final ImageView ivSellerContent;

  @NonNull
  public final CircleImageView ivSellerHeadurl;

  @NonNull
  public final TopBarLayout tblBuyCard;

  @NonNull
  public final TextView tvBuyerDescription;

  @NonNull
  public final TextView tvSellerName;

  private FragmentBuyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBuyCardBinding bbcSeller, @NonNull CosumeCoinLayout cclBuyCard,
      @NonNull CircleImageView civBuyerHeadurl, @NonNull ImageView ivBuyerBg,
      @NonNull ImageView ivSellerContent, @NonNull CircleImageView ivSellerHeadurl,
      @NonNull TopBarLayout tblBuyCard, @NonNull TextView tvBuyerDescription,
      @NonNull TextView tvSellerName) {
    this.rootView = rootView;
    this.bbcSeller = bbcSeller;
    this.cclBuyCard = cclBuyCard;
    this.civBuyerHeadurl = civBuyerHeadurl;
    this.ivBuyerBg = ivBuyerBg;
    this.ivSellerContent = ivSellerContent;
    this.ivSellerHeadurl = ivSellerHeadurl;
    this.tblBuyCard = tblBuyCard;
    this.tvBuyerDescription = tvBuyerDescription;
    this.tvSellerName = tvSellerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned view the inflated root;
    // with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_buy_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.bbc_seller;
      // The include is first found as a plain View, because its concrete class depends on the
      // included layout's root element.
      View bbcSeller = rootView.findViewById(id);
      if (bbcSeller == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run, so it is created even if a
      // later id turns out to be missing and an exception follows.
      BottomBuyCardBinding binding_bbcSeller = BottomBuyCardBinding.bind(bbcSeller);

      id = R.id.ccl_buy_card;
      CosumeCoinLayout cclBuyCard = rootView.findViewById(id);
      if (cclBuyCard == null) {
        break missingId;
      }

      id = R.id.civ_buyer_headurl;
      CircleImageView civBuyerHeadurl = rootView.findViewById(id);
      if (civBuyerHeadurl == null) {
        break missingId;
      }

      id = R.id.iv_buyer_bg;
      ImageView ivBuyerBg = rootView.findViewById(id);
      if (ivBuyerBg == null) {
        break missingId;
      }

      id = R.id.iv_seller_content;
      ImageView ivSellerContent = rootView.findViewById(id);
      if (ivSellerContent == null) {
        break missingId;
      }

      id = R.id.iv_seller_headurl;
      CircleImageView ivSellerHeadurl = rootView.findViewById(id);
      if (ivSellerHeadurl == null) {
        break missingId;
      }

      id = R.id.tbl_buy_card;
      TopBarLayout tblBuyCard = rootView.findViewById(id);
      if (tblBuyCard == null) {
        break missingId;
      }

      id = R.id.tv_buyer_description;
      TextView tvBuyerDescription = rootView.findViewById(id);
      if (tvBuyerDescription == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      TextView tvSellerName = rootView.findViewById(id);
      if (tvSellerName == null) {
        break missingId;
      }

      // The nested binding object, not the raw included view, is stored in bbcSeller.
      return new FragmentBuyCardBinding((ConstraintLayout) rootView, binding_bbcSeller,
          cclBuyCard, civBuyerHeadurl, ivBuyerBg, ivSellerContent, ivSellerHeadurl, tblBuyCard,
          tvBuyerDescription, tvSellerName);
    }
    // Resolves the failing id to its resource name, so the message reads, for example,
    // "...id/tv_seller_name" rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
