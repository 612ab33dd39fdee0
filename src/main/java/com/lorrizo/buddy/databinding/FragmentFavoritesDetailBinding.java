/*
 * Exposes the fragment_favorites_detail layout as six typed views: three images, a RecyclerView, a
 * SmartRefreshLayout and a TopBarLayout. The path runs from inflate to bind to the private
 * constructor. bind checks each id in a fixed order and builds the object only if none is missing.
 * The root must be a ConstraintLayout, since bind casts it before construction.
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

public final class FragmentFavoritesDetailBinding implements ViewBinding {
  /**
   * The inflated root, which contains every child stored below. getRoot returns this same instance
   * on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFavoritesAggregate;

  @NonNull
  public final ImageView ivFavoritesDetailBg;

  @NonNull
  public final ImageView ivFavoritesSellCard;

  @NonNull
  public final RecyclerView rvFavoritesDetail;

  @NonNull
  public final SmartRefreshLayout srlFavoritesDetail;

  @NonNull
  public final TopBarLayout tblFavoritesDetail;

  private FragmentFavoritesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFavoritesAggregate, @NonNull ImageView ivFavoritesDetailBg,
      @NonNull ImageView ivFavoritesSellCard, @NonNull RecyclerView rvFavoritesDetail,
      @NonNull SmartRefreshLayout srlFavoritesDetail, @NonNull TopBarLayout tblFavoritesDetail) {
    this.rootView = rootView;
    this.ivFavoritesAggregate = ivFavoritesAggregate;
    this.ivFavoritesDetailBg = ivFavoritesDetailBg;
    this.ivFavoritesSellCard = ivFavoritesSellCard;
    this.rvFavoritesDetail = rvFavoritesDetail;
    this.srlFavoritesDetail = srlFavoritesDetail;
    this.tblFavoritesDetail = tblFavoritesDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the result is not attached and carries no layout
   * params from a container.
   */
  @NonNull
  public static FragmentFavoritesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the new root, so the view bind receives is the layout
    // itself. A parent, if given, still determines the layout params.
    View root = inflater.inflate(R.layout.fragment_favorites_detail, parent, false);
    // A true flag with a null parent reaches addView on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Exiting this block early means a required view was absent. Falling off its end cannot
    // happen, because the last statement inside returns.
    missingId: {
      id = R.id.iv_favorites_aggregate;
      ImageView ivFavoritesAggregate = rootView.findViewById(id);
      if (ivFavoritesAggregate == null) {
        break missingId;
      }

      id = R.id.iv_favorites_detail_bg;
      ImageView ivFavoritesDetailBg = rootView.findViewById(id);
      if (ivFavoritesDetailBg == null) {
        break missingId;
      }

      id = R.id.iv_favorites_sell_card;
      ImageView ivFavoritesSellCard = rootView.findViewById(id);
      if (ivFavoritesSellCard == null) {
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

      // The top bar is looked up last, so it is reported only when the five earlier views were all
      // found.
      id = R.id.tbl_favorites_detail;
      TopBarLayout tblFavoritesDetail = rootView.findViewById(id);
      if (tblFavoritesDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout, even though every
      // child lookup passed.
      return new FragmentFavoritesDetailBinding((ConstraintLayout) rootView, ivFavoritesAggregate,
          ivFavoritesDetailBg, ivFavoritesSellCard, rvFavoritesDetail, srlFavoritesDetail,
          tblFavoritesDetail);
    }
    // Reports only the first missing view. For example, if the sell-card image and the list are
    // both absent, the message names iv_favorites_sell_card, because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
