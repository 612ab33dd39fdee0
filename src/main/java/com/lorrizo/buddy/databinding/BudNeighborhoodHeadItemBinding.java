/*
 * Holds the root ConstraintLayout and four required child views of bud_neighborhood_head_item,
 * including a CircleImageView from the hdodenhof circle image view library. inflate inflates the
 * layout detached, adds it to the parent only when asked, and passes the root to bind. bind looks
 * up the four views by id in order and throws a NullPointerException naming the first id it cannot
 * find, so every constructed instance has all four views.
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

public final class BudNeighborhoodHeadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBudNeighborHoodAdd;

  /**
   * The lookup for this field must resolve to a CircleImageView; any other view type under this id
   * makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivBudNeighborHoodHead;

  @NonNull
  public final ImageView ivBudNeighborHoodHeadLoading;

  @NonNull
  public final TextView tvBudNeighborHoodName;

  private BudNeighborhoodHeadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBudNeighborHoodAdd, @NonNull CircleImageView ivBudNeighborHoodHead,
      @NonNull ImageView ivBudNeighborHoodHeadLoading, @NonNull TextView tvBudNeighborHoodName) {
    this.rootView = rootView;
    this.ivBudNeighborHoodAdd = ivBudNeighborHoodAdd;
    this.ivBudNeighborHoodHead = ivBudNeighborHoodHead;
    this.ivBudNeighborHoodHeadLoading = ivBudNeighborHoodHeadLoading;
    this.tvBudNeighborHoodName = tvBudNeighborHoodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudNeighborhoodHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudNeighborhoodHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind, while the parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.bud_neighborhood_head_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudNeighborhoodHeadItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of the labelled block with id holding that view's id, so the error
    // message names it.
    missingId: {
      id = R.id.ivBudNeighborHoodAdd;
      ImageView ivBudNeighborHoodAdd = rootView.findViewById(id);
      if (ivBudNeighborHoodAdd == null) {
        break missingId;
      }

      id = R.id.ivBudNeighborHoodHead;
      CircleImageView ivBudNeighborHoodHead = rootView.findViewById(id);
      if (ivBudNeighborHoodHead == null) {
        break missingId;
      }

      id = R.id.ivBudNeighborHoodHeadLoading;
      ImageView ivBudNeighborHoodHeadLoading = rootView.findViewById(id);
      if (ivBudNeighborHoodHeadLoading == null) {
        break missingId;
      }

      id = R.id.tvBudNeighborHoodName;
      TextView tvBudNeighborHoodName = rootView.findViewById(id);
      if (tvBudNeighborHoodName == null) {
        break missingId;
      }

      // Requires the layout's top view to be a ConstraintLayout, or the cast throws.
      return new BudNeighborhoodHeadItemBinding((ConstraintLayout) rootView, ivBudNeighborHoodAdd,
          ivBudNeighborHoodHead, ivBudNeighborHoodHeadLoading, tvBudNeighborHoodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
