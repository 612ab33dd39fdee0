/*
 * Holds direct references to the views of one collection list item: two stroked text views, three
 * image views, a card and the root layout. inflate builds the layout and passes it to bind, which
 * looks up each child by id and throws with the missing view's resource name if any is absent.
 * itemRoot is not looked up: it is the root view itself, so itemRoot and getRoot() return the same
 * object.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class MyCollectionAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView collectionName;

  @NonNull
  public final CustomStrokeTextView collectionNum;

  @NonNull
  public final ImageView collectionRightIcon;

  @NonNull
  public final ImageView deleteCollection;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CardView itemImageCard;

  @NonNull
  public final ConstraintLayout itemRoot;

  private MyCollectionAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView collectionName, @NonNull CustomStrokeTextView collectionNum,
      @NonNull ImageView collectionRightIcon, @NonNull ImageView deleteCollection,
      @NonNull ImageView itemImage, @NonNull CardView itemImageCard,
      @NonNull ConstraintLayout itemRoot) {
    this.rootView = rootView;
    this.collectionName = collectionName;
    this.collectionNum = collectionNum;
    this.collectionRightIcon = collectionRightIcon;
    this.deleteCollection = deleteCollection;
    this.itemImage = itemImage;
    this.itemImageCard = itemImageCard;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCollectionAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached result; the caller adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCollectionAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so root is always the item layout itself;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_collection_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCollectionAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still holding that view's id, and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.collectionName;
      CustomStrokeTextView collectionName = rootView.findViewById(id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.collectionNum;
      CustomStrokeTextView collectionNum = rootView.findViewById(id);
      if (collectionNum == null) {
        break missingId;
      }

      id = R.id.collectionRightIcon;
      ImageView collectionRightIcon = rootView.findViewById(id);
      if (collectionRightIcon == null) {
        break missingId;
      }

      id = R.id.deleteCollection;
      ImageView deleteCollection = rootView.findViewById(id);
      if (deleteCollection == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemImageCard;
      CardView itemImageCard = rootView.findViewById(id);
      if (itemImageCard == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      return new MyCollectionAdapterItemBinding((ConstraintLayout) rootView, collectionName,
          collectionNum, collectionRightIcon, deleteCollection, itemImage, itemImageCard,
          itemRoot);
    }
    // For example, if only the card is missing, id is R.id.itemImageCard and its resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
