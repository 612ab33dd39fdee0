/*
 * Wraps the exchange_counter_lis_item layout, a LinearLayout row with an image, a button-like text
 * view and a label. Both inflate overloads inflate the row unattached, optionally add it to
 * parent, and pass it to bind. bind looks up the three ids in order and creates the binding only
 * when every view exists, else it throws naming the first missing id.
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

public final class ExchangeCounterLisItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExchangeCounterListItem;

  @NonNull
  public final TextView tvExchangeCounterBtn;

  @NonNull
  public final TextView tvExhangeCounterListItem;

  /**
   * Private, so instances come only from bind with all three views already found.
   */
  private ExchangeCounterLisItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExchangeCounterListItem, @NonNull TextView tvExchangeCounterBtn,
      @NonNull TextView tvExhangeCounterListItem) {
    this.rootView = rootView;
    this.ivExchangeCounterListItem = ivExchangeCounterListItem;
    this.tvExchangeCounterBtn = tvExchangeCounterBtn;
    this.tvExhangeCounterListItem = tvExhangeCounterListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeCounterLisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeCounterLisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's LinearLayout; parent, when given,
    // only supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.exchange_counter_lis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeCounterLisItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, button, label, and id always holds the one being searched, so the first
    // failure is the one reported.
    missingId: {
      id = R.id.iv_exchange_counter_list_item;
      ImageView ivExchangeCounterListItem = rootView.findViewById(id);
      if (ivExchangeCounterListItem == null) {
        break missingId;
      }

      id = R.id.tv_exchange_counter_btn;
      TextView tvExchangeCounterBtn = rootView.findViewById(id);
      if (tvExchangeCounterBtn == null) {
        break missingId;
      }

      id = R.id.tv_exhange_counter_list_item;
      TextView tvExhangeCounterListItem = rootView.findViewById(id);
      if (tvExhangeCounterListItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the field type, or this cast throws
      // ClassCastException.
      return new ExchangeCounterLisItemBinding((LinearLayout) rootView, ivExchangeCounterListItem,
          tvExchangeCounterBtn, tvExhangeCounterListItem);
    }
    // With the image present but tv_exchange_counter_btn absent, the block breaks at the second
    // lookup and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
