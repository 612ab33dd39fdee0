/*
 * Holds typed references to two image views and one text view of the pickup_add_coin_layout
 * layout. The inflate overloads create the view tree and call bind. bind looks up each child by ID
 * and throws on the first one missing; otherwise it builds an immutable holder around the root and
 * the three children.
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

public final class PickupAddCoinLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPickupAddcoinBg;

  @NonNull
  public final ImageView ivPickupAddcoinBottom;

  @NonNull
  public final TextView ivPickupAddcoinText;

  /**
   * Private, so every instance comes from bind, which has checked that each view exists.
   */
  private PickupAddCoinLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPickupAddcoinBg, @NonNull ImageView ivPickupAddcoinBottom,
      @NonNull TextView ivPickupAddcoinText) {
    this.rootView = rootView;
    this.ivPickupAddcoinBg = ivPickupAddcoinBg;
    this.ivPickupAddcoinBottom = ivPickupAddcoinBottom;
    this.ivPickupAddcoinText = ivPickupAddcoinText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupAddCoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupAddCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params; when attachToParent
    // is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.pickup_add_coin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupAddCoinLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id set to the missing ID, skipping
    // construction and going to the error path.
    missingId: {
      id = R.id.iv_pickup_addcoin_bg;
      ImageView ivPickupAddcoinBg = rootView.findViewById(id);
      if (ivPickupAddcoinBg == null) {
        break missingId;
      }

      id = R.id.iv_pickup_addcoin_bottom;
      ImageView ivPickupAddcoinBottom = rootView.findViewById(id);
      if (ivPickupAddcoinBottom == null) {
        break missingId;
      }

      // This lookup expects a TextView, matching the declared field type, even though the ID
      // shares the iv prefix of the image views.
      id = R.id.iv_pickup_addcoin_text;
      TextView ivPickupAddcoinText = rootView.findViewById(id);
      if (ivPickupAddcoinText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new PickupAddCoinLayoutBinding((ConstraintLayout) rootView, ivPickupAddcoinBg,
          ivPickupAddcoinBottom, ivPickupAddcoinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
