/*
 * Wraps the sell_card_management_empty layout in an object with a typed field for each child. The
 * root is a LinearLayout holding one ImageView and one TextView. Both inflate overloads end in
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up each child by id
 * and throws before constructing anything if one is absent, so the public fields are never null.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class SellCardManagementEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSellCardManagementEmptyIcon;

  @NonNull
  public final TextView tvSellCardEmptyButton;

  private SellCardManagementEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSellCardManagementEmptyIcon,
      @NonNull TextView tvSellCardEmptyButton) {
    this.rootView = rootView;
    this.ivSellCardManagementEmptyIcon = ivSellCardManagementEmptyIcon;
    this.tvSellCardEmptyButton = tvSellCardEmptyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellCardManagementEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellCardManagementEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and the view is added by hand, so root is the inflated
    // layout itself. With attachToParent true, a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.sell_card_management_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellCardManagementEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before the null check, so a break leaves id set to the first
    // absent view for the message below.
    missingId: {
      id = R.id.iv_sell_card_management_empty_icon;
      ImageView ivSellCardManagementEmptyIcon = rootView.findViewById(id);
      if (ivSellCardManagementEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tv_sell_card_empty_button;
      TextView tvSellCardEmptyButton = rootView.findViewById(id);
      if (tvSellCardEmptyButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new SellCardManagementEmptyBinding((LinearLayout) rootView,
          ivSellCardManagementEmptyIcon, tvSellCardEmptyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
