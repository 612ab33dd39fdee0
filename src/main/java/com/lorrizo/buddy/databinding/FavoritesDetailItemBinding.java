/*
 * Wraps an inflated favorites_detail_item layout so callers reach its two card views, five image
 * views and two text views through typed fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind, which resolves each required child by ID in
 * a fixed order and then constructs the instance. bind can also be called directly on a view
 * inflated elsewhere. Once built, every field is final and non-null, so the object describes that
 * one tree for its whole life.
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

public final class FavoritesDetailItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the incoming view to ConstraintLayout,
   * so the layout's top element must be of that type or construction fails with a
   * ClassCastException.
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
  public final TextView tvFavoritesDetailNum;

  @NonNull
  public final TextView tvFavoritessDetailIssell;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has returned
   * non-null.
   */
  private FavoritesDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFavoritesDetailIsempty, @NonNull CardView cvFavoritesDetailNotempty,
      @NonNull ImageView ivFavoritesDetailBg, @NonNull ImageView ivFavoritesDetailNumBg,
      @NonNull ImageView ivFavoritesDetailSpecial,
      @NonNull ImageView ivFavoritesItemCoverDetailIsempty,
      @NonNull ImageView ivFavoritesItemCoverDetailNotempty,
      @NonNull TextView tvFavoritesDetailNum, @NonNull TextView tvFavoritessDetailIssell) {
    this.rootView = rootView;
    this.cvFavoritesDetailIsempty = cvFavoritesDetailIsempty;
    this.cvFavoritesDetailNotempty = cvFavoritesDetailNotempty;
    this.ivFavoritesDetailBg = ivFavoritesDetailBg;
    this.ivFavoritesDetailNumBg = ivFavoritesDetailNumBg;
    this.ivFavoritesDetailSpecial = ivFavoritesDetailSpecial;
    this.ivFavoritesItemCoverDetailIsempty = ivFavoritesItemCoverDetailIsempty;
    this.ivFavoritesItemCoverDetailNotempty = ivFavoritesItemCoverDetailNotempty;
    this.tvFavoritesDetailNum = tvFavoritesDetailNum;
    this.tvFavoritessDetailIssell = tvFavoritessDetailIssell;
  }

  /**
   * Meets the ViewBinding contract by returning the same root object that bind received, already
   * narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so a parent can still supply layout params;
    // attaching happens separately below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.favorites_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesDetailItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and identifies the
    // lookup that failed.
    int id;
    // Each step assigns id before calling findViewById and breaks on null. The first missing view
    // ends the search, so later IDs are not checked.
    missingId: {
      id = R.id.cv_favorites_detail_isempty;
      CardView cvFavoritesDetailIsempty = rootView.findViewById(id);
      if (cvFavoritesDetailIsempty == null) {
        break missingId;
      }

      id = R.id.cv_favorites_detail_notempty;
      CardView cvFavoritesDetailNotempty = rootView.findViewById(id);
      if (cvFavoritesDetailNotempty == null) {
        break missingId;
      }

      id = R.id.iv_favorites_detail_bg;
      ImageView ivFavoritesDetailBg = rootView.findViewById(id);
      if (ivFavoritesDetailBg == null) {
        break missingId;
      }

      id = R.id.iv_favorites_detail_num_bg;
      ImageView ivFavoritesDetailNumBg = rootView.findViewById(id);
      if (ivFavoritesDetailNumBg == null) {
        break missingId;
      }

      id = R.id.iv_favorites_detail_special;
      ImageView ivFavoritesDetailSpecial = rootView.findViewById(id);
      if (ivFavoritesDetailSpecial == null) {
        break missingId;
      }

      id = R.id.iv_favorites_item_cover_detail_isempty;
      ImageView ivFavoritesItemCoverDetailIsempty = rootView.findViewById(id);
      if (ivFavoritesItemCoverDetailIsempty == null) {
        break missingId;
      }

      id = R.id.iv_favorites_item_cover_detail_notempty;
      ImageView ivFavoritesItemCoverDetailNotempty = rootView.findViewById(id);
      if (ivFavoritesItemCoverDetailNotempty == null) {
        break missingId;
      }

      id = R.id.tv_favorites_detail_num;
      TextView tvFavoritesDetailNum = rootView.findViewById(id);
      if (tvFavoritesDetailNum == null) {
        break missingId;
      }

      id = R.id.tv_favoritess_detail_issell;
      TextView tvFavoritessDetailIssell = rootView.findViewById(id);
      if (tvFavoritessDetailIssell == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FavoritesDetailItemBinding((ConstraintLayout) rootView, cvFavoritesDetailIsempty,
          cvFavoritesDetailNotempty, ivFavoritesDetailBg, ivFavoritesDetailNumBg,
          ivFavoritesDetailSpecial, ivFavoritesItemCoverDetailIsempty,
          ivFavoritesItemCoverDetailNotempty, tvFavoritesDetailNum, tvFavoritessDetailIssell);
    }
    // Turns the failing numeric ID into a readable resource name. For example, if the third lookup
    // returns null, id still holds R.id.iv_favorites_detail_bg, and the message ends in the
    // package:id/iv_favorites_detail_bg form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
