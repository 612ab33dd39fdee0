/*
 * Binds the ugc_map_quote_list layout, whose ConstraintLayout root holds two RoundedImageView
 * children. inflate builds the tree and passes it to bind, which fetches both images by id and
 * throws with the missing view's resource name if either is absent. mapQuoteRoot and rootView end
 * up as the same object.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class UgcMapQuoteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView mapQuoteItem;

  @NonNull
  public final RoundedImageView mapQuoteItemBg;

  @NonNull
  public final ConstraintLayout mapQuoteRoot;

  private UgcMapQuoteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView mapQuoteItem, @NonNull RoundedImageView mapQuoteItemBg,
      @NonNull ConstraintLayout mapQuoteRoot) {
    this.rootView = rootView;
    this.mapQuoteItem = mapQuoteItem;
    this.mapQuoteItemBg = mapQuoteItemBg;
    this.mapQuoteRoot = mapQuoteRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcMapQuoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcMapQuoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when asked for, happens through addView below, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.ugc_map_quote_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcMapQuoteListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mapQuoteItem;
      RoundedImageView mapQuoteItem = rootView.findViewById(id);
      if (mapQuoteItem == null) {
        break missingId;
      }

      id = R.id.mapQuoteItemBg;
      RoundedImageView mapQuoteItemBg = rootView.findViewById(id);
      if (mapQuoteItemBg == null) {
        break missingId;
      }

      // Cast only, with no lookup; it comes after both image lookups, so it is never the id in an
      // error.
      ConstraintLayout mapQuoteRoot = (ConstraintLayout) rootView;

      return new UgcMapQuoteListBinding((ConstraintLayout) rootView, mapQuoteItem, mapQuoteItemBg,
          mapQuoteRoot);
    }
    // Reached only through break, with id holding the first image id not found, mapQuoteItem being
    // checked before mapQuoteItemBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
