/*
 * Binds the sell-card select layout to typed references: inflate inflates
 * fragment_sell_card_select and hands the root to bind. bind finds an ImageView, a RecyclerView, a
 * SmartRefreshLayout and a TopBarLayout, plus the bscs_sell_card view, which it wraps with
 * BottomSellCardSelectBinding.bind. The nested binding replaces the raw view in the bscsSellCard
 * field. bind throws on the first required view it cannot find.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSellCardSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built over the bscs_sell_card view, not the view itself.
   */
  @NonNull
  public final BottomSellCardSelectBinding bscsSellCard;

  @NonNull
  public final ImageView ivFavoritesDetailBg;

  @NonNull
  public final RecyclerView rvFavoritesDetail;

  @NonNull
  public final SmartRefreshLayout srlFavoritesDetail;

  @NonNull
  public final TopBarLayout tblFavoritesDetail;

  private FragmentSellCardSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSellCardSelectBinding bscsSellCard,
      @NonNull ImageView ivFavoritesDetailBg, @NonNull RecyclerView rvFavoritesDetail,
      @NonNull SmartRefreshLayout srlFavoritesDetail, @NonNull TopBarLayout tblFavoritesDetail) {
    this.rootView = rootView;
    this.bscsSellCard = bscsSellCard;
    this.ivFavoritesDetailBg = ivFavoritesDetailBg;
    this.rvFavoritesDetail = rvFavoritesDetail;
    this.srlFavoritesDetail = srlFavoritesDetail;
    this.tblFavoritesDetail = tblFavoritesDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params and the root is added below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sell_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellCardSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.bscs_sell_card;
      View bscsSellCard = rootView.findViewById(id);
      if (bscsSellCard == null) {
        break missingId;
      }
      // Created as soon as bscs_sell_card is found, ahead of the four remaining lookups, so it
      // runs even if a later view is missing.
      BottomSellCardSelectBinding binding_bscsSellCard = BottomSellCardSelectBinding.bind(bscsSellCard);

      id = R.id.iv_favorites_detail_bg;
      ImageView ivFavoritesDetailBg = rootView.findViewById(id);
      if (ivFavoritesDetailBg == null) {
        break missingId;
      }

      id = R.id.rv_favorites_detail;
      RecyclerView rvFavoritesDetail = rootView.findViewById(id);
      if (rvFavoritesDetail == null) {
        break missingId;
      }

      id = R.id.srl_favorites_detail;
      SmartRefreshLayout srlFavoritesDetail = rootView.findViewById(id);
      if (srlFavoritesDetail == null) {
        break missingId;
      }

      id = R.id.tbl_favorites_detail;
      TopBarLayout tblFavoritesDetail = rootView.findViewById(id);
      if (tblFavoritesDetail == null) {
        break missingId;
      }

      // All five lookups have succeeded here. rootView must be a ConstraintLayout for the cast.
      return new FragmentSellCardSelectBinding((ConstraintLayout) rootView, binding_bscsSellCard,
          ivFavoritesDetailBg, rvFavoritesDetail, srlFavoritesDetail, tblFavoritesDetail);
    }
    // If rv_favorites_detail is missing, for example, id is left at that ID and the message names
    // it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
