/*
 * Binds the item_card_sort_select layout, whose top view must be a ConstraintLayout, to two typed
 * children. inflate builds the tree and passes it to bind, which fetches the image and the title
 * text by id and throws if either is absent. Callers keep the binding and read
 * ivItemCardSortSelectDel and tvItemCardSortSelectTitle directly.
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

public final class ItemCardSortSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCardSortSelectDel;

  @NonNull
  public final TextView tvItemCardSortSelectTitle;

  private ItemCardSortSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemCardSortSelectDel,
      @NonNull TextView tvItemCardSortSelectTitle) {
    this.rootView = rootView;
    this.ivItemCardSortSelectDel = ivItemCardSortSelectDel;
    this.tvItemCardSortSelectTitle = tvItemCardSortSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSortSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSortSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent only supplies layout
    // params and addView does the attaching, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_card_sort_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSortSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree passes the check. The image is checked before the title, so it is the one
      // reported when both are missing.
      id = R.id.iv_item_card_sort_select_del;
      ImageView ivItemCardSortSelectDel = rootView.findViewById(id);
      if (ivItemCardSortSelectDel == null) {
        break missingId;
      }

      id = R.id.tv_item_card_sort_select_title;
      TextView tvItemCardSortSelectTitle = rootView.findViewById(id);
      if (tvItemCardSortSelectTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ConstraintLayout, and it runs
      // only after both lookups have succeeded.
      return new ItemCardSortSelectBinding((ConstraintLayout) rootView, ivItemCardSortSelectDel,
          tvItemCardSortSelectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
