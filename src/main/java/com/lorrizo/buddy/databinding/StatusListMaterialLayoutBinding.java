/*
 * Turns status_list_material_layout into typed view references. inflate creates the tree and bind
 * finds a card, an image and two text views by id, then gives them with the root to the private
 * constructor. The ids match those in StatusListMapLayoutBinding, but here the image is cast to
 * RoundedImageView. This binder therefore only fits a layout that declares that view type under
 * iv_publish_status_image, and a missing view makes bind throw a NullPointerException naming it.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class StatusListMaterialLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPublishStatusMap;

  @NonNull
  public final RoundedImageView ivPublishStatusImage;

  @NonNull
  public final TextView tvPublishStatusDesc;

  @NonNull
  public final TextView tvPublishStatusTitle;

  private StatusListMaterialLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPublishStatusMap, @NonNull RoundedImageView ivPublishStatusImage,
      @NonNull TextView tvPublishStatusDesc, @NonNull TextView tvPublishStatusTitle) {
    this.rootView = rootView;
    this.cvPublishStatusMap = cvPublishStatusMap;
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
  public static StatusListMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asks to attach, so the inflater returns the
    // layout's root rather than parent; parent then receives it through addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.status_list_material_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListMaterialLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out reports the first id in
    // declaration order that is missing. With all four present, control reaches the return and
    // never touches the exception code.
    missingId: {
      id = R.id.cvPublishStatusMap;
      CardView cvPublishStatusMap = (CardView) rootView.findViewById(id);
      if (cvPublishStatusMap == null) {
        break missingId;
      }

      id = R.id.iv_publish_status_image;
      // A view under this id that is not a RoundedImageView makes this cast throw
      // ClassCastException rather than the missing-view exception.
      RoundedImageView ivPublishStatusImage = (RoundedImageView) rootView.findViewById(id);
      if (ivPublishStatusImage == null) {
        break missingId;
      }

      id = R.id.tv_publish_status_desc;
      TextView tvPublishStatusDesc = (TextView) rootView.findViewById(id);
      if (tvPublishStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_publish_status_title;
      TextView tvPublishStatusTitle = (TextView) rootView.findViewById(id);
      if (tvPublishStatusTitle == null) {
        break missingId;
      }

      return new StatusListMaterialLayoutBinding((ConstraintLayout) rootView, cvPublishStatusMap,
          ivPublishStatusImage, tvPublishStatusDesc, tvPublishStatusTitle);
    }
    // getResourceName turns the last attempted id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
