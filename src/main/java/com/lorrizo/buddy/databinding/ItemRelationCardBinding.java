/*
 * Exposes the item_relation_card views as typed fields: a ConstraintLayout root, two ImageViews
 * and two TextViews. inflate creates the tree from the layout and passes it to bind. bind resolves
 * the four IDs and constructs the binding only when all of them are found.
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

public final class ItemRelationCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRelationCardIcon;

  @NonNull
  public final ImageView ivRelationCardShare;

  @NonNull
  public final TextView tvRelationCardDesc;

  @NonNull
  public final TextView tvRelationCardTitle;

  private ItemRelationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRelationCardIcon, @NonNull ImageView ivRelationCardShare,
      @NonNull TextView tvRelationCardDesc, @NonNull TextView tvRelationCardTitle) {
    this.rootView = rootView;
    this.ivRelationCardIcon = ivRelationCardIcon;
    this.ivRelationCardShare = ivRelationCardShare;
    this.tvRelationCardDesc = tvRelationCardDesc;
    this.tvRelationCardTitle = tvRelationCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root element's layout_
    // attributes are ignored until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_relation_card, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws at this call, since parent is
      // dereferenced without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Each check breaks out early, so once one view is missing, the later IDs are not looked up.
      id = R.id.iv_relation_card_icon;
      ImageView ivRelationCardIcon = rootView.findViewById(id);
      if (ivRelationCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_relation_card_share;
      ImageView ivRelationCardShare = rootView.findViewById(id);
      if (ivRelationCardShare == null) {
        break missingId;
      }

      id = R.id.tv_relation_card_desc;
      TextView tvRelationCardDesc = rootView.findViewById(id);
      if (tvRelationCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_relation_card_title;
      TextView tvRelationCardTitle = rootView.findViewById(id);
      if (tvRelationCardTitle == null) {
        break missingId;
      }

      return new ItemRelationCardBinding((ConstraintLayout) rootView, ivRelationCardIcon,
          ivRelationCardShare, tvRelationCardDesc, tvRelationCardTitle);
    }
    // The message is "Missing required view with ID: " followed by the full resource name, for
    // example one ending in id/tv_relation_card_desc when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
