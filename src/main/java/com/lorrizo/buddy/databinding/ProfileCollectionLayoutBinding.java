/*
 * Holds typed references to six views of the profile_collection_layout layout: two
 * ConstraintLayout containers, three image views and a text view. The inflate overloads build the
 * view tree and call bind. bind looks up the six IDs in a fixed order and throws on the first one
 * missing, naming it; if all are found, it wraps them with the root in an immutable holder.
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

public final class ProfileCollectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslCollection;

  @NonNull
  public final ConstraintLayout cslSellCardManagement;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivFavoritesRedPoint;

  @NonNull
  public final ImageView ivSellCard;

  @NonNull
  public final TextView tvFavorites;

  /**
   * Private, so every instance comes from bind, which guarantees that all six child fields are
   * non-null.
   */
  private ProfileCollectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslCollection, @NonNull ConstraintLayout cslSellCardManagement,
      @NonNull ImageView ivFavorites, @NonNull ImageView ivFavoritesRedPoint,
      @NonNull ImageView ivSellCard, @NonNull TextView tvFavorites) {
    this.rootView = rootView;
    this.cslCollection = cslCollection;
    this.cslSellCardManagement = cslSellCardManagement;
    this.ivFavorites = ivFavorites;
    this.ivFavoritesRedPoint = ivFavoritesRedPoint;
    this.ivSellCard = ivSellCard;
    this.tvFavorites = tvFavorites;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params; with attachToParent
    // true, a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.profile_collection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCollectionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in declaration order, so only the first absent view is reported; for example, if
    // both csl_collection and tv_favorites are missing, the error names csl_collection.
    missingId: {
      id = R.id.csl_collection;
      ConstraintLayout cslCollection = rootView.findViewById(id);
      if (cslCollection == null) {
        break missingId;
      }

      id = R.id.csl_sell_card_management;
      ConstraintLayout cslSellCardManagement = rootView.findViewById(id);
      if (cslSellCardManagement == null) {
        break missingId;
      }

      id = R.id.iv_favorites;
      ImageView ivFavorites = rootView.findViewById(id);
      if (ivFavorites == null) {
        break missingId;
      }

      id = R.id.iv_favorites_red_point;
      ImageView ivFavoritesRedPoint = rootView.findViewById(id);
      if (ivFavoritesRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_sell_card;
      ImageView ivSellCard = rootView.findViewById(id);
      if (ivSellCard == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      TextView tvFavorites = rootView.findViewById(id);
      if (tvFavorites == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ProfileCollectionLayoutBinding((ConstraintLayout) rootView, cslCollection,
          cslSellCardManagement, ivFavorites, ivFavoritesRedPoint, ivSellCard, tvFavorites);
    }
    // Turns the numeric ID into its full resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
