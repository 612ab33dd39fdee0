/*
 * Binds the bud_card_color_item layout: two CircleImageViews and a FrameLayout under a
 * RelativeLayout root. The inflate overloads create the tree and pass it to bind. bind requires
 * all three ids to be present before it builds the object. getRoot returns the RelativeLayout for
 * use as the item's view.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BudCardColorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civBigColorItem;

  @NonNull
  public final CircleImageView civColorItem;

  @NonNull
  public final FrameLayout flColorItem;

  private BudCardColorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civBigColorItem, @NonNull CircleImageView civColorItem,
      @NonNull FrameLayout flColorItem) {
    this.rootView = rootView;
    this.civBigColorItem = civBigColorItem;
    this.civColorItem = civColorItem;
    this.flColorItem = flColorItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudCardColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudCardColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as this layout's root. A null parent with
    // attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.bud_card_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudCardColorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // civ_big_color_item is checked first, then civ_color_item, then fl_color_item. id always
    // names the lookup that broke out, so only the first absent view is reported.
    missingId: {
      id = R.id.civ_big_color_item;
      // The assignment casts to CircleImageView. A plain ImageView with this id would throw
      // ClassCastException.
      CircleImageView civBigColorItem = rootView.findViewById(R.id.civ_big_color_item);
      if (civBigColorItem == null) {
        break missingId;
      }

      id = R.id.civ_color_item;
      CircleImageView civColorItem = rootView.findViewById(R.id.civ_color_item);
      if (civColorItem == null) {
        break missingId;
      }

      id = R.id.fl_color_item;
      FrameLayout flColorItem = rootView.findViewById(R.id.fl_color_item);
      if (flColorItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass.
      return new BudCardColorItemBinding((RelativeLayout) rootView, civBigColorItem, civColorItem,
          flColorItem);
    }
    // The resource name of the missing id forms the exception message. getResourceName throws if
    // the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
