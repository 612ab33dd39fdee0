/*
 * Binds the bud_card_emoji_item layout, which has a single ImageView under a ConstraintLayout
 * root. Inflating goes through bind, which throws if that ImageView's id is not found.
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

public final class BudCardEmojiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBudCardH5;

  private BudCardEmojiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBudCardH5) {
    this.rootView = rootView;
    this.ivBudCardH5 = ivBudCardH5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudCardEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the item's root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudCardEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root for bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bud_card_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudCardEmojiItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one lookup, the label's only exit leads to the exception for iv_bud_card_h5.
    missingId: {
      id = R.id.iv_bud_card_h5;
      ImageView ivBudCardH5 = rootView.findViewById(R.id.iv_bud_card_h5);
      if (ivBudCardH5 == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Any other root throws ClassCastException.
      return new BudCardEmojiItemBinding((ConstraintLayout) rootView, ivBudCardH5);
    }
    // Turns the missing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
