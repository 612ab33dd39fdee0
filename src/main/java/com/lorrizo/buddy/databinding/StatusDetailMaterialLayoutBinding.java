/*
 * Holds typed references to the card, the image and the two text views of the
 * status_detail_material_layout resource, all under a ConstraintLayout root. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated view to
 * bind. Both routes end in bind, which looks up every child by id and only then calls the private
 * constructor, so a returned instance never has a null field. A missing child stops binding with
 * an exception that names that id.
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

public final class StatusDetailMaterialLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPublishStatusMap;

  @NonNull
  public final ImageView ivPublishStatusImage;

  @NonNull
  public final TextView tvPublishStatusDesc;

  @NonNull
  public final TextView tvPublishStatusTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private StatusDetailMaterialLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPublishStatusMap, @NonNull ImageView ivPublishStatusImage,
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
  public static StatusDetailMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusDetailMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given: the parent only supplies
    // layout params for the root, and addView below does the attaching. So parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.status_detail_material_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusDetailMaterialLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and leaves id holding the first id whose
    // lookup failed. For example, if only the title view is absent, id ends as
    // R.id.tvPublishStatusTitle and the message names that resource.
    missingId: {
      id = R.id.cvPublishStatusMap;
      CardView cvPublishStatusMap = rootView.findViewById(id);
      if (cvPublishStatusMap == null) {
        break missingId;
      }

      id = R.id.ivPublishStatusImage;
      ImageView ivPublishStatusImage = rootView.findViewById(id);
      if (ivPublishStatusImage == null) {
        break missingId;
      }

      id = R.id.tvPublishStatusDesc;
      TextView tvPublishStatusDesc = rootView.findViewById(id);
      if (tvPublishStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvPublishStatusTitle;
      TextView tvPublishStatusTitle = rootView.findViewById(id);
      if (tvPublishStatusTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new StatusDetailMaterialLayoutBinding((ConstraintLayout) rootView, cvPublishStatusMap,
          ivPublishStatusImage, tvPublishStatusDesc, tvPublishStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
