/*
 * Holds typed references to the price panel's root ConstraintLayout, its EditText and its
 * TextView, found once by id. inflate inflates the layout and then calls bind; bind looks up each
 * view in turn and throws, naming the first id it cannot find.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

/**
 * Binding for bottom_sell_card_set_price, the price panel included in fragment_sell_card_publish
 * (FragmentSellCardPublishBinding.bscspSellCardPublish): the coin price input and the publish
 * button. Bind fails unless both are found.
 */
public final class BottomSellCardSetPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etBottomSellCardSetPrice;

  @NonNull
  public final TextView tvBottomSellCardSetPriceBotton;

  private BottomSellCardSetPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etBottomSellCardSetPrice, @NonNull TextView tvBottomSellCardSetPriceBotton) {
    this.rootView = rootView;
    this.etBottomSellCardSetPrice = etBottomSellCardSetPrice;
    this.tvBottomSellCardSetPriceBotton = tvBottomSellCardSetPriceBotton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSellCardSetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is neither attached to anything nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSellCardSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand. parent must therefore be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sell_card_set_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSellCardSetPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id set to the missing view's id. The code
    // after the block turns that id into its resource name, for example
    // "com.lorrizo.buddy:id/et_bottom_sell_card_set_price".
    missingId: {
      id = R.id.et_bottom_sell_card_set_price;
      EditText etBottomSellCardSetPrice = rootView.findViewById(id);
      if (etBottomSellCardSetPrice == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sell_card_set_price_botton;
      TextView tvBottomSellCardSetPriceBotton = rootView.findViewById(id);
      if (tvBottomSellCardSetPriceBotton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new BottomSellCardSetPriceBinding((ConstraintLayout) rootView,
          etBottomSellCardSetPrice, tvBottomSellCardSetPriceBotton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
