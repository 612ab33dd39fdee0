/*
 * Holds the recommand_item layout's ConstraintLayout root and its two ImageViews, found once by
 * bind and kept in final fields. Both inflate overloads funnel into bind, which throws on the
 * first id it cannot find.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class RecommandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recommandBannerItem;

  @NonNull
  public final ImageView rivRecommandBannerItem;

  private RecommandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recommandBannerItem, @NonNull ImageView rivRecommandBannerItem) {
    this.rootView = rootView;
    this.recommandBannerItem = recommandBannerItem;
    this.rivRecommandBannerItem = rivRecommandBannerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item itself, not the parent; a true
    // flag adds it to the parent afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.recommand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommandItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.recommand_banner_item;
      ImageView recommandBannerItem = rootView.findViewById(id);
      if (recommandBannerItem == null) {
        break missingId;
      }

      // If the first lookup succeeded but this id is absent, the break leaves id set to
      // R.id.riv_recommand_banner_item and the thrown message names that entry.
      id = R.id.riv_recommand_banner_item;
      ImageView rivRecommandBannerItem = rootView.findViewById(id);
      if (rivRecommandBannerItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RecommandItemBinding((ConstraintLayout) rootView, recommandBannerItem,
          rivRecommandBannerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
