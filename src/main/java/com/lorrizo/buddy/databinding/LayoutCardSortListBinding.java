/*
 * Binds the views of layout_card_sort_list to typed final fields, either by inflating that layout
 * or by looking the views up under a root that already exists. Both inflate overloads end in bind,
 * which searches the root's subtree for each required id in a fixed order. It builds the instance
 * only when every id is found, and otherwise throws with the resource name of the first one that
 * was absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class LayoutCardSortListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes this field by casting the root itself instead of looking
   * it up by id.
   */
  @NonNull
  public final ConstraintLayout cslCardSortList;

  @NonNull
  public final ImageView ivCardSortIcon;

  @NonNull
  public final ImageView ivCardSortInto;

  @NonNull
  public final RecyclerView rvCardSortSelect;

  @NonNull
  public final TextView tvCardSort;

  private LayoutCardSortListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslCardSortList, @NonNull ImageView ivCardSortIcon,
      @NonNull ImageView ivCardSortInto, @NonNull RecyclerView rvCardSortSelect,
      @NonNull TextView tvCardSort) {
    this.rootView = rootView;
    this.cslCardSortList = cslCardSortList;
    this.ivCardSortIcon = ivCardSortIcon;
    this.ivCardSortInto = ivCardSortInto;
    this.rvCardSortSelect = rvCardSortSelect;
    this.tvCardSort = tvCardSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardSortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // from the layout's root attributes without adding the view yet. The addView below does the
    // attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_card_sort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardSortListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id and fails below.
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout; any other root type fails here with a
      // ClassCastException before any child is looked up.
      ConstraintLayout cslCardSortList = (ConstraintLayout) rootView;

      id = R.id.iv_card_sort_icon;
      ImageView ivCardSortIcon = rootView.findViewById(id);
      if (ivCardSortIcon == null) {
        break missingId;
      }

      id = R.id.iv_card_sort_into;
      ImageView ivCardSortInto = rootView.findViewById(id);
      if (ivCardSortInto == null) {
        break missingId;
      }

      id = R.id.rv_card_sort_select;
      RecyclerView rvCardSortSelect = rootView.findViewById(id);
      if (rvCardSortSelect == null) {
        break missingId;
      }

      id = R.id.tv_card_sort;
      TextView tvCardSort = rootView.findViewById(id);
      if (tvCardSort == null) {
        break missingId;
      }

      return new LayoutCardSortListBinding((ConstraintLayout) rootView, cslCardSortList,
          ivCardSortIcon, ivCardSortInto, rvCardSortSelect, tvCardSort);
    }
    // id still holds the last id tried. If the icon and the into image were found but
    // rv_card_sort_select was not, the message names rv_card_sort_select, and tv_card_sort is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
