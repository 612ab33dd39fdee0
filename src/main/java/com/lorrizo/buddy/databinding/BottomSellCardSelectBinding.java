/*
 * Binds the bottom_sell_card_select layout to two TextViews under a ConstraintLayout root. The
 * inflate overloads build the root and feed it to bind, which resolves both views by id in a fixed
 * order and throws, naming the first one that is absent.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class BottomSellCardSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.tv_bottom_sell_card_select_botton. Renaming that id in the layout removes the
   * constant bind uses, which fails at compile time rather than at run time.
   */
  @NonNull
  public final TextView tvBottomSellCardSelectBotton;

  @NonNull
  public final TextView tvBottomSellCardSelectText;

  private BottomSellCardSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBottomSellCardSelectBotton, @NonNull TextView tvBottomSellCardSelectText) {
    this.rootView = rootView;
    this.tvBottomSellCardSelectBotton = tvBottomSellCardSelectBotton;
    this.tvBottomSellCardSelectText = tvBottomSellCardSelectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSellCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSellCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params here; attaching waits for the flag.
    View root = inflater.inflate(R.layout.bottom_sell_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSellCardSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If the first text view is missing, the second is never searched. A missing second view is
    // reported only when the first was found.
    missingId: {
      id = R.id.tv_bottom_sell_card_select_botton;
      TextView tvBottomSellCardSelectBotton = rootView.findViewById(id);
      if (tvBottomSellCardSelectBotton == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sell_card_select_text;
      TextView tvBottomSellCardSelectText = rootView.findViewById(id);
      if (tvBottomSellCardSelectText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a ConstraintLayout for the cast.
      return new BottomSellCardSelectBinding((ConstraintLayout) rootView,
          tvBottomSellCardSelectBotton, tvBottomSellCardSelectText);
    }
    // Runs only after a break. With two lookups, the name is one of the two ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
