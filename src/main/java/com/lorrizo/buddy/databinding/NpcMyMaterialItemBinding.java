/*
 * Holds typed references to the image view and number text view of the npc_my_material_item
 * layout, so callers can reach them without repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each child by ID, stops at the first one that is
 * absent, and otherwise wraps the root and both children in an immutable holder.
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

public final class NpcMyMaterialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBearGuyReceiptMyListItem;

  @NonNull
  public final TextView tvBearGuyReceiptMyListItemNum;

  /**
   * Private, so every instance comes from bind, which has already checked that no field is null.
   */
  private NpcMyMaterialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBearGuyReceiptMyListItem,
      @NonNull TextView tvBearGuyReceiptMyListItemNum) {
    this.rootView = rootView;
    this.ivBearGuyReceiptMyListItem = ivBearGuyReceiptMyListItem;
    this.tvBearGuyReceiptMyListItemNum = tvBearGuyReceiptMyListItemNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpcMyMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpcMyMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent can still supply layout params, then adds the
    // view by hand; when attachToParent is true, parent must be non-null because it is
    // dereferenced.
    View root = inflater.inflate(R.layout.npc_my_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpcMyMaterialItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump past the constructor to the shared error path,
    // with id still holding the ID that was not found.
    missingId: {
      id = R.id.iv_bear_guy_receipt_my_list_item;
      ImageView ivBearGuyReceiptMyListItem = rootView.findViewById(id);
      if (ivBearGuyReceiptMyListItem == null) {
        break missingId;
      }

      id = R.id.tv_bear_guy_receipt_my_list_item_num;
      TextView tvBearGuyReceiptMyListItemNum = rootView.findViewById(id);
      if (tvBearGuyReceiptMyListItemNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new NpcMyMaterialItemBinding((ConstraintLayout) rootView, ivBearGuyReceiptMyListItem,
          tvBearGuyReceiptMyListItemNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
