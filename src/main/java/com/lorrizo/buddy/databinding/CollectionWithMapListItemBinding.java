/*
 * Binds one inflated layout's root and five child views into typed fields. inflate creates the
 * root and passes it to bind. bind looks up each child by id in order and reports the first
 * missing one with a NullPointerException naming it.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class CollectionWithMapListItemBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collectionName;

  @NonNull
  public final ImageView collectionRightIcon;

  @NonNull
  public final TextView collectionRightText;

  @NonNull
  public final LinearLayout llCollectionWithMap;

  @NonNull
  public final RecyclerView rvCollectionMapLayout;

  /**
   * Private; reached only from bind once all five lookups succeed.
   */
  private CollectionWithMapListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collectionName, @NonNull ImageView collectionRightIcon,
      @NonNull TextView collectionRightText, @NonNull LinearLayout llCollectionWithMap,
      @NonNull RecyclerView rvCollectionMapLayout) {
    this.rootView = rootView;
    this.collectionName = collectionName;
    this.collectionRightIcon = collectionRightIcon;
    this.collectionRightText = collectionRightText;
    this.llCollectionWithMap = llCollectionWithMap;
    this.rvCollectionMapLayout = rvCollectionMapLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionWithMapListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionWithMapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.collection_with_map_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionWithMapListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out with id holding its id; success returns inside the block.
    missingId: {
      id = R.id.collectionName;
      TextView collectionName = rootView.findViewById(id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.collectionRightIcon;
      ImageView collectionRightIcon = rootView.findViewById(id);
      if (collectionRightIcon == null) {
        break missingId;
      }

      id = R.id.collectionRightText;
      TextView collectionRightText = rootView.findViewById(id);
      if (collectionRightText == null) {
        break missingId;
      }

      // The id is snake_case, ll_collection_with_map, while the field is camelCase.
      id = R.id.ll_collection_with_map;
      LinearLayout llCollectionWithMap = rootView.findViewById(id);
      if (llCollectionWithMap == null) {
        break missingId;
      }

      id = R.id.rv_collection_map_layout;
      RecyclerView rvCollectionMapLayout = rootView.findViewById(id);
      if (rvCollectionMapLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CollectionWithMapListItemBinding((ConstraintLayout) rootView, collectionName,
          collectionRightIcon, collectionRightText, llCollectionWithMap, rvCollectionMapLayout);
    }
    // Example: if rv_collection_map_layout is missing, four lookups pass and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
