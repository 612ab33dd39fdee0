/*
 * Wraps a ConstraintLayout inflated from layout_bud_coin and exposes its background, head, icon
 * and text views as final fields. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root to bind directly. bind
 * resolves every required child by id and builds the holder only if all of them are found.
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

public final class LayoutBudCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBudCoinBg;

  @NonNull
  public final ImageView ivBudCoinHeadTo;

  @NonNull
  public final ImageView ivBudCoinIcon;

  @NonNull
  public final TextView tvBudCoinText;

  private LayoutBudCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBudCoinBg,
      @NonNull ImageView ivBudCoinHeadTo, @NonNull ImageView ivBudCoinIcon,
      @NonNull TextView tvBudCoinText) {
    this.rootView = rootView;
    this.ivBudCoinBg = ivBudCoinBg;
    this.ivBudCoinHeadTo = ivBudCoinHeadTo;
    this.ivBudCoinIcon = ivBudCoinIcon;
    this.tvBudCoinText = tvBudCoinText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBudCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBudCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_bud_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBudCoinBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null, so only the earliest missing view is
    // reported. For example, if both the icon and the text are absent, the error names the icon's
    // id.
    missingId: {
      id = R.id.iv_bud_coin_bg;
      ImageView ivBudCoinBg = rootView.findViewById(id);
      if (ivBudCoinBg == null) {
        break missingId;
      }

      id = R.id.iv_bud_coin_head_to;
      ImageView ivBudCoinHeadTo = rootView.findViewById(id);
      if (ivBudCoinHeadTo == null) {
        break missingId;
      }

      id = R.id.iv_bud_coin_icon;
      ImageView ivBudCoinIcon = rootView.findViewById(id);
      if (ivBudCoinIcon == null) {
        break missingId;
      }

      id = R.id.tv_bud_coin_text;
      TextView tvBudCoinText = rootView.findViewById(id);
      if (tvBudCoinText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutBudCoinBinding((ConstraintLayout) rootView, ivBudCoinBg, ivBudCoinHeadTo,
          ivBudCoinIcon, tvBudCoinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
