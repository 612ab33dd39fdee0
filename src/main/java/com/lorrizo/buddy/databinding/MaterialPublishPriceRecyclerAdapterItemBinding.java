/*
 * Binds one item of the publish price list, a ConstraintLayout root with an inner layout, a
 * divider, a selection image and a label, to typed fields. inflate creates the item view, adds it
 * to a parent only when asked, and passes it to bind. bind finds the four children by id in field
 * order. It builds the object only if all of them are present and otherwise throws
 * NullPointerException naming the first missing resource.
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

public final class MaterialPublishPriceRecyclerAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this is found by an id search, which also matches the root itself if it
   * carries this id, so it may or may not be the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemPublishRoot;

  @NonNull
  public final View ugcPriceDivider;

  @NonNull
  public final ImageView ugcPublishItemSelected;

  @NonNull
  public final TextView ugcPublishItemText;

  private MaterialPublishPriceRecyclerAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemPublishRoot, @NonNull View ugcPriceDivider,
      @NonNull ImageView ugcPublishItemSelected, @NonNull TextView ugcPublishItemText) {
    this.rootView = rootView;
    this.itemPublishRoot = itemPublishRoot;
    this.ugcPriceDivider = ugcPriceDivider;
    this.ugcPublishItemSelected = ugcPublishItemSelected;
    this.ugcPublishItemText = ugcPublishItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialPublishPriceRecyclerAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialPublishPriceRecyclerAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false yields LayoutParams for that parent without
    // adding the view; with attachToParent true, parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.material_publish_price_recycler_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialPublishPriceRecyclerAdapterItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      ConstraintLayout itemPublishRoot = rootView.findViewById(R.id.itemPublishRoot);
      if (itemPublishRoot == null) {
        id = R.id.itemPublishRoot;
        break missingId;
      }

      // Typed as plain View, so the id may sit on any kind of view.
      View ugcPriceDivider = rootView.findViewById(R.id.ugcPriceDivider);
      if (ugcPriceDivider == null) {
        id = R.id.ugcPriceDivider;
        break missingId;
      }

      ImageView ugcPublishItemSelected = rootView.findViewById(R.id.ugcPublishItemSelected);
      if (ugcPublishItemSelected == null) {
        id = R.id.ugcPublishItemSelected;
        break missingId;
      }

      TextView ugcPublishItemText = rootView.findViewById(R.id.ugcPublishItemText);
      if (ugcPublishItemText == null) {
        id = R.id.ugcPublishItemText;
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups passed.
      return new MaterialPublishPriceRecyclerAdapterItemBinding((ConstraintLayout) rootView,
          itemPublishRoot, ugcPriceDivider, ugcPublishItemSelected, ugcPublishItemText);
    }
    // Only a break reaches this point; e.g. a missing ugcPublishItemText leaves id set to that
    // resource, and its full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
