/*
 * Binds the item_bud_dish_detail layout, whose root must be a ConstraintLayout, to a holder
 * exposing eight child views: two nested ConstraintLayouts, two ImageViews and four TextViews.
 * Both inflate overloads hand the root to bind, which looks up the eight ids in alphabetical order
 * and builds the holder only when every one is found. The first missing id ends the search with a
 * NullPointerException that names it, so a returned holder has no null fields.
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

public final class ItemBudDishDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslIsUnlock;

  @NonNull
  public final ConstraintLayout cslNotUnlock;

  @NonNull
  public final ImageView ivDishItemClose;

  @NonNull
  public final ImageView ivDishItemIcon;

  @NonNull
  public final TextView tvDishItemCount;

  @NonNull
  public final TextView tvDishItemDescription;

  @NonNull
  public final TextView tvDishItemTitle;

  @NonNull
  public final TextView tvDishPointsNum;

  /**
   * Private, so every instance comes through bind, whose null checks back the NonNull annotations
   * on the fields.
   */
  private ItemBudDishDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslIsUnlock, @NonNull ConstraintLayout cslNotUnlock,
      @NonNull ImageView ivDishItemClose, @NonNull ImageView ivDishItemIcon,
      @NonNull TextView tvDishItemCount, @NonNull TextView tvDishItemDescription,
      @NonNull TextView tvDishItemTitle, @NonNull TextView tvDishPointsNum) {
    this.rootView = rootView;
    this.cslIsUnlock = cslIsUnlock;
    this.cslNotUnlock = cslNotUnlock;
    this.ivDishItemClose = ivDishItemClose;
    this.ivDishItemIcon = ivDishItemIcon;
    this.tvDishItemCount = tvDishItemCount;
    this.tvDishItemDescription = tvDishItemDescription;
    this.tvDishItemTitle = tvDishItemTitle;
    this.tvDishPointsNum = tvDishPointsNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudDishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudDishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root rather than parent; parent still
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bud_dish_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudDishDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a layout without iv_dish_item_icon passes the first three lookups, breaks on the
    // fourth with id set to R.id.iv_dish_item_icon, and the message names that id.
    missingId: {
      id = R.id.csl_is_unlock;
      ConstraintLayout cslIsUnlock = rootView.findViewById(id);
      if (cslIsUnlock == null) {
        break missingId;
      }

      id = R.id.csl_not_unlock;
      ConstraintLayout cslNotUnlock = rootView.findViewById(id);
      if (cslNotUnlock == null) {
        break missingId;
      }

      id = R.id.iv_dish_item_close;
      ImageView ivDishItemClose = rootView.findViewById(id);
      if (ivDishItemClose == null) {
        break missingId;
      }

      id = R.id.iv_dish_item_icon;
      // findViewById infers ImageView from the variable, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      ImageView ivDishItemIcon = rootView.findViewById(id);
      if (ivDishItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_dish_item_count;
      TextView tvDishItemCount = rootView.findViewById(id);
      if (tvDishItemCount == null) {
        break missingId;
      }

      id = R.id.tv_dish_item_description;
      TextView tvDishItemDescription = rootView.findViewById(id);
      if (tvDishItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_dish_item_title;
      TextView tvDishItemTitle = rootView.findViewById(id);
      if (tvDishItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_dish_points_num;
      TextView tvDishPointsNum = rootView.findViewById(id);
      if (tvDishPointsNum == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the four TextViews share a type, so
      // swapping two would compile but bind them to the wrong fields.
      return new ItemBudDishDetailBinding((ConstraintLayout) rootView, cslIsUnlock, cslNotUnlock,
          ivDishItemClose, ivDishItemIcon, tvDishItemCount, tvDishItemDescription,
          tvDishItemTitle, tvDishPointsNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
