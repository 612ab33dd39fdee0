/*
 * Wraps the layout_market_category_select layout: a nested ConstraintLayout, five ImageViews and
 * three TextViews under a ConstraintLayout root. Callers either inflate the layout, optionally
 * placing it in a parent, or pass an existing root to bind. Both paths end in bind, which resolves
 * the nine children in field order and returns a binding only when none is missing. A missing
 * child stops the search at once and is reported by resource name in a NullPointerException.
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

/**
 * Callers reach each view through a field instead of repeating findViewById on the root.
 */
public final class LayoutMarketCategorySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslCategorySelect;

  @NonNull
  public final ImageView ivCategorySelectAllIcon;

  @NonNull
  public final ImageView ivCategorySelectBg;

  @NonNull
  public final ImageView ivCategorySelectIcon;

  @NonNull
  public final ImageView ivCategorySelectListBg;

  @NonNull
  public final ImageView ivCategorySelectSpecialIcon;

  @NonNull
  public final TextView tvCategorySelectAllText;

  @NonNull
  public final TextView tvCategorySelectSpecialText;

  @NonNull
  public final TextView tvCategorySelectText;

  private LayoutMarketCategorySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslCategorySelect, @NonNull ImageView ivCategorySelectAllIcon,
      @NonNull ImageView ivCategorySelectBg, @NonNull ImageView ivCategorySelectIcon,
      @NonNull ImageView ivCategorySelectListBg, @NonNull ImageView ivCategorySelectSpecialIcon,
      @NonNull TextView tvCategorySelectAllText, @NonNull TextView tvCategorySelectSpecialText,
      @NonNull TextView tvCategorySelectText) {
    this.rootView = rootView;
    this.cslCategorySelect = cslCategorySelect;
    this.ivCategorySelectAllIcon = ivCategorySelectAllIcon;
    this.ivCategorySelectBg = ivCategorySelectBg;
    this.ivCategorySelectIcon = ivCategorySelectIcon;
    this.ivCategorySelectListBg = ivCategorySelectListBg;
    this.ivCategorySelectSpecialIcon = ivCategorySelectSpecialIcon;
    this.tvCategorySelectAllText = tvCategorySelectAllText;
    this.tvCategorySelectSpecialText = tvCategorySelectSpecialText;
    this.tvCategorySelectText = tvCategorySelectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static LayoutMarketCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater can build layout parameters for the root from that parent.
    // attachToRoot stays false so the value returned is the root itself, not the parent.
    View root = inflater.inflate(R.layout.layout_market_category_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the shared last step for both inflate forms, so all null checks live in one place.
    return bind(root);
  }

  @NonNull
  public static LayoutMarketCategorySelectBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its ID.
    int id;
    // A labeled block lets any failed lookup jump straight to the error code below, while a full
    // set of views falls through to the return inside the block.
    missingId: {
      id = R.id.csl_category_select;
      ConstraintLayout cslCategorySelect = rootView.findViewById(id);
      if (cslCategorySelect == null) {
        break missingId;
      }

      id = R.id.iv_category_select_all_icon;
      ImageView ivCategorySelectAllIcon = rootView.findViewById(id);
      if (ivCategorySelectAllIcon == null) {
        break missingId;
      }

      id = R.id.iv_category_select_bg;
      ImageView ivCategorySelectBg = rootView.findViewById(id);
      if (ivCategorySelectBg == null) {
        break missingId;
      }

      id = R.id.iv_category_select_icon;
      ImageView ivCategorySelectIcon = rootView.findViewById(id);
      if (ivCategorySelectIcon == null) {
        break missingId;
      }

      id = R.id.iv_category_select_list_bg;
      ImageView ivCategorySelectListBg = rootView.findViewById(id);
      if (ivCategorySelectListBg == null) {
        break missingId;
      }

      id = R.id.iv_category_select_special_icon;
      ImageView ivCategorySelectSpecialIcon = rootView.findViewById(id);
      if (ivCategorySelectSpecialIcon == null) {
        break missingId;
      }

      id = R.id.tv_category_select_all_text;
      TextView tvCategorySelectAllText = rootView.findViewById(id);
      if (tvCategorySelectAllText == null) {
        break missingId;
      }

      id = R.id.tv_category_select_special_text;
      TextView tvCategorySelectSpecialText = rootView.findViewById(id);
      if (tvCategorySelectSpecialText == null) {
        break missingId;
      }

      id = R.id.tv_category_select_text;
      TextView tvCategorySelectText = rootView.findViewById(id);
      if (tvCategorySelectText == null) {
        break missingId;
      }

      return new LayoutMarketCategorySelectBinding((ConstraintLayout) rootView, cslCategorySelect,
          ivCategorySelectAllIcon, ivCategorySelectBg, ivCategorySelectIcon, ivCategorySelectListBg,
          ivCategorySelectSpecialIcon, tvCategorySelectAllText, tvCategorySelectSpecialText,
          tvCategorySelectText);
    }
    // For example, if the first four views exist but iv_category_select_list_bg does not, id still
    // holds that ID and the message names it. The views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
