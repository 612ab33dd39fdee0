/*
 * Holds the views of the fragment_favorites layout: three image views, a RecyclerView and a
 * SmartRefreshLayout under a ConstraintLayout root. inflate produces the tree and delegates to
 * bind, whose lookups must all succeed before the private constructor stores the views.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFavoritesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFavoritesBack;

  @NonNull
  public final ImageView ivFavoritesBg;

  @NonNull
  public final ImageView ivFavoritesTop;

  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final SmartRefreshLayout srlFavoirtes;

  /**
   * bind is the only caller, so each argument reaching here is already known to be non-null.
   */
  private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFavoritesBack, @NonNull ImageView ivFavoritesBg,
      @NonNull ImageView ivFavoritesTop, @NonNull RecyclerView rvFavorites,
      @NonNull SmartRefreshLayout srlFavoirtes) {
    this.rootView = rootView;
    this.ivFavoritesBack = ivFavoritesBack;
    this.ivFavoritesBg = ivFavoritesBg;
    this.ivFavoritesTop = ivFavoritesTop;
    this.rvFavorites = rvFavorites;
    this.srlFavoirtes = srlFavoirtes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false makes inflate return the new root even when a parent is given. The parent then
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    // The flag is honoured by a separate addView, which needs a non-null parent or throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. The id of that lookup is left in id and used after the
    // block.
    missingId: {
      id = R.id.iv_favorites_back;
      ImageView ivFavoritesBack = rootView.findViewById(id);
      if (ivFavoritesBack == null) {
        break missingId;
      }

      id = R.id.iv_favorites_bg;
      ImageView ivFavoritesBg = rootView.findViewById(id);
      if (ivFavoritesBg == null) {
        break missingId;
      }

      id = R.id.iv_favorites_top;
      ImageView ivFavoritesTop = rootView.findViewById(id);
      if (ivFavoritesTop == null) {
        break missingId;
      }

      id = R.id.rv_favorites;
      RecyclerView rvFavorites = rootView.findViewById(id);
      if (rvFavorites == null) {
        break missingId;
      }

      // The id constant keeps its spelling as srl_favoirtes, so it must match that exact name in
      // the layout.
      id = R.id.srl_favoirtes;
      SmartRefreshLayout srlFavoirtes = rootView.findViewById(id);
      if (srlFavoirtes == null) {
        break missingId;
      }

      // Reached only when all five children were found. The cast still requires the root to be a
      // ConstraintLayout.
      return new FragmentFavoritesBinding((ConstraintLayout) rootView, ivFavoritesBack, ivFavoritesBg,
          ivFavoritesTop, rvFavorites, srlFavoirtes);
    }
    // The resource name of the failed id, not its number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
