/*
 * Binds the views of one inflated layout into final public fields, nine children plus the root.
 * inflate produces the root and forwards it to bind. bind fetches each child by id in declaration
 * order and stops at the first one that is absent, throwing a NullPointerException that names that
 * id. No sub-layouts are included, so every field is a plain view reference.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CollectionMapDetailHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView collectionDetailHeadIcon;

  @NonNull
  public final ImageView collectionDetailNavigate;

  @NonNull
  public final TextView collectionDetailUserName;

  @NonNull
  public final TextView collectionEmptyTextView;

  @NonNull
  public final ImageView ivCollectionHeader;

  @NonNull
  public final RoundedImageView rivCollectionHeader;

  @NonNull
  public final TextView tvCollectionDec;

  @NonNull
  public final TextView tvCollectionName;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View vCollectionHeader;

  /**
   * Only bind calls this, after all nine lookups have returned non-null.
   */
  private CollectionMapDetailHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView collectionDetailHeadIcon,
      @NonNull ImageView collectionDetailNavigate, @NonNull TextView collectionDetailUserName,
      @NonNull TextView collectionEmptyTextView, @NonNull ImageView ivCollectionHeader,
      @NonNull RoundedImageView rivCollectionHeader, @NonNull TextView tvCollectionDec,
      @NonNull TextView tvCollectionName, @NonNull View vCollectionHeader) {
    this.rootView = rootView;
    this.collectionDetailHeadIcon = collectionDetailHeadIcon;
    this.collectionDetailNavigate = collectionDetailNavigate;
    this.collectionDetailUserName = collectionDetailUserName;
    this.collectionEmptyTextView = collectionEmptyTextView;
    this.ivCollectionHeader = ivCollectionHeader;
    this.rivCollectionHeader = rivCollectionHeader;
    this.tvCollectionDec = tvCollectionDec;
    this.tvCollectionName = tvCollectionName;
    this.vCollectionHeader = vCollectionHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionMapDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionMapDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the addView below does the attaching instead. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.collection_map_detail_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionMapDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Ids here are snake_case, for example collection_detail_head_icon, while the fields are
    // camelCase. Search the layout by the id, not the field name.
    missingId: {
      id = R.id.collection_detail_head_icon;
      // The lookup's result type is inferred from the variable, so a view of an incompatible class
      // under this id fails with ClassCastException rather than a null check.
      CircleImageView collectionDetailHeadIcon = rootView.findViewById(id);
      if (collectionDetailHeadIcon == null) {
        break missingId;
      }

      id = R.id.collection_detail_navigate;
      ImageView collectionDetailNavigate = rootView.findViewById(id);
      if (collectionDetailNavigate == null) {
        break missingId;
      }

      id = R.id.collection_detail_user_name;
      TextView collectionDetailUserName = rootView.findViewById(id);
      if (collectionDetailUserName == null) {
        break missingId;
      }

      id = R.id.collection_empty_textView;
      TextView collectionEmptyTextView = rootView.findViewById(id);
      if (collectionEmptyTextView == null) {
        break missingId;
      }

      id = R.id.iv_collection_header;
      ImageView ivCollectionHeader = rootView.findViewById(id);
      if (ivCollectionHeader == null) {
        break missingId;
      }

      id = R.id.riv_collection_header;
      RoundedImageView rivCollectionHeader = rootView.findViewById(id);
      if (rivCollectionHeader == null) {
        break missingId;
      }

      id = R.id.tv_collection_dec;
      TextView tvCollectionDec = rootView.findViewById(id);
      if (tvCollectionDec == null) {
        break missingId;
      }

      id = R.id.tv_collection_name;
      TextView tvCollectionName = rootView.findViewById(id);
      if (tvCollectionName == null) {
        break missingId;
      }

      id = R.id.vCollectionHeader;
      View vCollectionHeader = rootView.findViewById(id);
      if (vCollectionHeader == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root type surfaces after
      // the missing-view checks.
      return new CollectionMapDetailHeaderLayoutBinding((ConstraintLayout) rootView,
          collectionDetailHeadIcon, collectionDetailNavigate, collectionDetailUserName,
          collectionEmptyTextView, ivCollectionHeader, rivCollectionHeader, tvCollectionDec,
          tvCollectionName, vCollectionHeader);
    }
    // Example: if tv_collection_name is absent, the seven earlier lookups pass and id is
    // R.id.tv_collection_name when the name is resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
