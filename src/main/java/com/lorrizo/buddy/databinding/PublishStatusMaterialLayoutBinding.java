/*
 * Binds a second layout resource with the same shape as the map layout binding: a ConstraintLayout
 * root holding a CardView, two ImageViews and two TextViews, looked up by the same five ids.
 * inflate loads the material layout resource and passes it to bind, which fails with a
 * NullPointerException naming the first absent child.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class PublishStatusMaterialLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named and found through cvPublishStatusMap, the same id the map layout binding uses; which
   * layout the card belongs to depends only on the tree passed to bind.
   */
  @NonNull
  public final CardView cvPublishStatusMap;

  @NonNull
  public final ImageView ivPublishStatusClose;

  @NonNull
  public final ImageView ivPublishStatusImage;

  @NonNull
  public final TextView tvPublishStatusDesc;

  @NonNull
  public final TextView tvPublishStatusTitle;

  private PublishStatusMaterialLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPublishStatusMap, @NonNull ImageView ivPublishStatusClose,
      @NonNull ImageView ivPublishStatusImage, @NonNull TextView tvPublishStatusDesc,
      @NonNull TextView tvPublishStatusTitle) {
    this.rootView = rootView;
    this.cvPublishStatusMap = cvPublishStatusMap;
    this.ivPublishStatusClose = ivPublishStatusClose;
    this.ivPublishStatusImage = ivPublishStatusImage;
    this.tvPublishStatusDesc = tvPublishStatusDesc;
    this.tvPublishStatusTitle = tvPublishStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishStatusMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishStatusMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.publish_status_material_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishStatusMaterialLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cvPublishStatusMap;
      // The card is checked first, so if it and any other child are missing, the card's id is the
      // one reported.
      CardView cvPublishStatusMap = rootView.findViewById(R.id.cvPublishStatusMap);
      if (cvPublishStatusMap == null) {
        break missingId;
      }

      id = R.id.ivPublishStatusClose;
      ImageView ivPublishStatusClose = rootView.findViewById(R.id.ivPublishStatusClose);
      if (ivPublishStatusClose == null) {
        break missingId;
      }

      id = R.id.ivPublishStatusImage;
      ImageView ivPublishStatusImage = rootView.findViewById(R.id.ivPublishStatusImage);
      if (ivPublishStatusImage == null) {
        break missingId;
      }

      id = R.id.tvPublishStatusDesc;
      TextView tvPublishStatusDesc = rootView.findViewById(R.id.tvPublishStatusDesc);
      if (tvPublishStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvPublishStatusTitle;
      TextView tvPublishStatusTitle = rootView.findViewById(R.id.tvPublishStatusTitle);
      if (tvPublishStatusTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PublishStatusMaterialLayoutBinding((ConstraintLayout) rootView, cvPublishStatusMap,
          ivPublishStatusClose, ivPublishStatusImage, tvPublishStatusDesc, tvPublishStatusTitle);
    }
    // Example: if only tvPublishStatusDesc is absent, id holds R.id.tvPublishStatusDesc when the
    // block is left, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
