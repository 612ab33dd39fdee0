/*
 * Binds the dialog_bud_dish_lock layout, a ConstraintLayout holding two images and two text views,
 * to typed fields. Both inflate overloads lead to bind, which resolves each child by id and either
 * returns a complete binding or throws naming the first child it could not find.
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

public final class DialogBudDishLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDishItemLockClose;

  @NonNull
  public final ImageView ivDishItemLockIcon;

  @NonNull
  public final TextView tvDishItemDesc;

  @NonNull
  public final TextView tvDishItemToBudIsland;

  private DialogBudDishLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDishItemLockClose, @NonNull ImageView ivDishItemLockIcon,
      @NonNull TextView tvDishItemDesc, @NonNull TextView tvDishItemToBudIsland) {
    this.rootView = rootView;
    this.ivDishItemLockClose = ivDishItemLockClose;
    this.ivDishItemLockIcon = ivDishItemLockIcon;
    this.tvDishItemDesc = tvDishItemDesc;
    this.tvDishItemToBudIsland = tvDishItemToBudIsland;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBudDishLockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBudDishLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so setting attachToParent to
    // true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_bud_dish_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBudDishLockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when both ImageViews are absent the error names
      // iv_dish_item_lock_close and never the icon.
      id = R.id.iv_dish_item_lock_close;
      ImageView ivDishItemLockClose = rootView.findViewById(id);
      if (ivDishItemLockClose == null) {
        break missingId;
      }

      id = R.id.iv_dish_item_lock_icon;
      ImageView ivDishItemLockIcon = rootView.findViewById(id);
      if (ivDishItemLockIcon == null) {
        break missingId;
      }

      id = R.id.tv_dish_item_desc;
      TextView tvDishItemDesc = rootView.findViewById(id);
      if (tvDishItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_dish_item_to_bud_island;
      TextView tvDishItemToBudIsland = rootView.findViewById(id);
      if (tvDishItemToBudIsland == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must itself be a
      // ConstraintLayout for the cast to succeed.
      return new DialogBudDishLockBinding((ConstraintLayout) rootView, ivDishItemLockClose,
          ivDishItemLockIcon, tvDishItemDesc, tvDishItemToBudIsland);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
