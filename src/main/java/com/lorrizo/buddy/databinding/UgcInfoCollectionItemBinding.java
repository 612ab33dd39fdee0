/*
 * Holds the views of the ugc_info_collection_item layout: a ConstraintLayout root, a
 * RoundedImageView and a title TextView. inflate inflates the layout and passes its root to bind.
 * bind finds the two children by ID, and the first one missing stops it with a
 * NullPointerException naming that ID.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class UgcInfoCollectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under the layout's own ID name rather than through a
   * separate lookup.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final RoundedImageView rivUserInfoCollection;

  @NonNull
  public final TextView tvUserInfoCollectionTitle;

  private UgcInfoCollectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot,
      @NonNull RoundedImageView rivUserInfoCollection,
      @NonNull TextView tvUserInfoCollectionTitle) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.rivUserInfoCollection = rivUserInfoCollection;
    this.tvUserInfoCollectionTitle = tvUserInfoCollectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcInfoCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcInfoCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the returned root is the item view itself, while the
    // parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.ugc_info_collection_item, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcInfoCollectionItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // itemRoot needs no findViewById or null check because the root view carries that ID; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      // id is set before each lookup so that, on a break, it names the missing child.
      id = R.id.riv_user_info_collection;
      RoundedImageView rivUserInfoCollection = rootView.findViewById(id);
      if (rivUserInfoCollection == null) {
        break missingId;
      }

      id = R.id.tv_user_info_collection_title;
      TextView tvUserInfoCollectionTitle = rootView.findViewById(id);
      if (tvUserInfoCollectionTitle == null) {
        break missingId;
      }

      return new UgcInfoCollectionItemBinding((ConstraintLayout) rootView, itemRoot,
          rivUserInfoCollection, tvUserInfoCollectionTitle);
    }
    // The integer ID is mapped to its resource name only on this failure path, so a bind that
    // succeeds does no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
