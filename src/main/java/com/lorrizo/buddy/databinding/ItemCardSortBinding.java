/*
 * Binds the item_card_sort layout to typed fields. inflate builds the view tree from the layout
 * and passes it to bind. bind looks up each required child by id, then either builds the binding
 * or throws a NullPointerException naming the first id it could not find. The top view must be a
 * ConstraintLayout, and it is exposed both through getRoot and as cslCardSort. Callers keep the
 * returned binding and read its final fields instead of calling findViewById again.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCardSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civCardSortIcon;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cslCardSort;

  @NonNull
  public final ImageView ivCardSortSelect;

  @NonNull
  public final TextView tvCardSortTitle;

  @NonNull
  public final View vCardSortDivideLine;

  private ItemCardSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCardSortIcon, @NonNull ConstraintLayout cslCardSort,
      @NonNull ImageView ivCardSortSelect, @NonNull TextView tvCardSortTitle,
      @NonNull View vCardSortDivideLine) {
    this.rootView = rootView;
    this.civCardSortIcon = civCardSortIcon;
    this.cslCardSort = cslCardSort;
    this.ivCardSortSelect = ivCardSortSelect;
    this.tvCardSortTitle = tvCardSortTitle;
    this.vCardSortDivideLine = vCardSortDivideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's own layout_* attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies the root's layout params.
    // Attaching, when asked, is done by addView below; if attachToParent is true, parent must be
    // non-null or that call throws.
    View root = inflater.inflate(R.layout.item_card_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in field order and the first absent id wins. For example, if both
    // civ_card_sort_icon and tv_card_sort_title are missing, the message names only
    // civ_card_sort_icon.
    missingId: {
      id = R.id.civ_card_sort_icon;
      CircleImageView civCardSortIcon = rootView.findViewById(id);
      if (civCardSortIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the top view of the tree is not a
      // ConstraintLayout, so bind accepts only trees rooted in one.
      ConstraintLayout cslCardSort = (ConstraintLayout) rootView;

      id = R.id.iv_card_sort_select;
      ImageView ivCardSortSelect = rootView.findViewById(id);
      if (ivCardSortSelect == null) {
        break missingId;
      }

      id = R.id.tv_card_sort_title;
      TextView tvCardSortTitle = rootView.findViewById(id);
      if (tvCardSortTitle == null) {
        break missingId;
      }

      id = R.id.v_card_sort_divide_line;
      View vCardSortDivideLine = rootView.findViewById(id);
      if (vCardSortDivideLine == null) {
        break missingId;
      }

      return new ItemCardSortBinding((ConstraintLayout) rootView, civCardSortIcon, cslCardSort,
          ivCardSortSelect, tvCardSortTitle, vCardSortDivideLine);
    }
    // id still holds the value from the failed lookup, because each step assigns id before
    // searching; getResourceName turns it into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
