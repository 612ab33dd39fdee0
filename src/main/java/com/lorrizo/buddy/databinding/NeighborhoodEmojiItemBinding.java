/*
 * Binds the neighborhood_emoji_item layout, a ConstraintLayout root with one text view. inflate
 * builds the item and passes it to bind. bind looks up that text view and returns the binding, or
 * throws a NullPointerException naming etv_neighborhood_item if it is absent.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

/**
 * A view binding object that contains references to views defined in a layout XML file.
 */
public final class NeighborhoodEmojiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView etvNeighborhoodItem;

  private NeighborhoodEmojiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etvNeighborhoodItem) {
    this.rootView = rootView;
    this.etvNeighborhoodItem = etvNeighborhoodItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeighborhoodEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborhoodEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached first, so the root handed to bind is always this item's own root, whether
    // or not it is then added to parent.
    View root = inflater.inflate(R.layout.neighborhood_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborhoodEmojiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break here means id can only be R.id.etv_neighborhood_item.
      id = R.id.etv_neighborhood_item;
      TextView etvNeighborhoodItem = rootView.findViewById(id);
      if (etvNeighborhoodItem == null) {
        break missingId;
      }

      return new NeighborhoodEmojiItemBinding((ConstraintLayout) rootView, etvNeighborhoodItem);
    }
    // The resource name makes the exception text readable, for example
    // package:id/etv_neighborhood_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
