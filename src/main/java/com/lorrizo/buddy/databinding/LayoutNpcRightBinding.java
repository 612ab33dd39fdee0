/*
 * Wraps the layout_npc_right layout, whose root is a RelativeLayout, and exposes seven of its
 * children: an AssetsTotalLayout and six ImageViews. inflate produces the root, and bind looks up
 * each child by ID. bind returns a binding only when all seven are found, and otherwise throws
 * with the missing ID's resource name.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.assets.AssetsTotalLayout;

public final class LayoutNpcRightBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the roots of the other layouts here. bind casts the root to
   * this class, so the layout's top-level element must be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AssetsTotalLayout atlNpcReceipt;

  @NonNull
  public final ImageView ivBearGuyPickup;

  @NonNull
  public final ImageView ivBudDish;

  @NonNull
  public final ImageView ivBudDishRanking;

  @NonNull
  public final ImageView ivBudDishRedPoint;

  @NonNull
  public final ImageView ivCollectSpecialty;

  @NonNull
  public final ImageView ivStallCard;

  private LayoutNpcRightBinding(@NonNull RelativeLayout rootView,
      @NonNull AssetsTotalLayout atlNpcReceipt, @NonNull ImageView ivBearGuyPickup,
      @NonNull ImageView ivBudDish, @NonNull ImageView ivBudDishRanking,
      @NonNull ImageView ivBudDishRedPoint, @NonNull ImageView ivCollectSpecialty,
      @NonNull ImageView ivStallCard) {
    this.rootView = rootView;
    this.atlNpcReceipt = atlNpcReceipt;
    this.ivBearGuyPickup = ivBearGuyPickup;
    this.ivBudDish = ivBudDish;
    this.ivBudDishRanking = ivBudDishRanking;
    this.ivBudDishRedPoint = ivBudDishRedPoint;
    this.ivCollectSpecialty = ivCollectSpecialty;
    this.ivStallCard = ivStallCard;
  }

  /**
   * Narrows the return type to RelativeLayout so callers can use its layout methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNpcRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNpcRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters. Adding to it happens below so
    // that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_npc_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNpcRightBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.atl_npc_receipt;
      // The lookup is assigned to the AssetsTotalLayout type, so a view with this ID of any other
      // class fails with a ClassCastException instead of being treated as missing.
      AssetsTotalLayout atlNpcReceipt = rootView.findViewById(id);
      if (atlNpcReceipt == null) {
        break missingId;
      }

      id = R.id.iv_bear_guy_pickup;
      ImageView ivBearGuyPickup = rootView.findViewById(id);
      if (ivBearGuyPickup == null) {
        break missingId;
      }

      id = R.id.iv_bud_dish;
      ImageView ivBudDish = rootView.findViewById(id);
      if (ivBudDish == null) {
        break missingId;
      }

      id = R.id.iv_bud_dish_ranking;
      ImageView ivBudDishRanking = rootView.findViewById(id);
      if (ivBudDishRanking == null) {
        break missingId;
      }

      id = R.id.iv_bud_dish_red_point;
      ImageView ivBudDishRedPoint = rootView.findViewById(id);
      if (ivBudDishRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_collect_specialty;
      ImageView ivCollectSpecialty = rootView.findViewById(id);
      if (ivCollectSpecialty == null) {
        break missingId;
      }

      id = R.id.iv_stall_card;
      ImageView ivStallCard = rootView.findViewById(id);
      if (ivStallCard == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, passed in the order the
      // constructor expects.
      return new LayoutNpcRightBinding((RelativeLayout) rootView, atlNpcReceipt, ivBearGuyPickup,
          ivBudDish, ivBudDishRanking, ivBudDishRedPoint, ivCollectSpecialty, ivStallCard);
    }
    // id still holds the ID whose lookup failed, so the message names the first absent view rather
    // than all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
