/*
 * Binds a layout whose ConstraintLayout root holds a CardView, two ImageViews and two TextViews,
 * exposed as final fields. inflate creates the tree from the map layout resource and passes it to
 * bind, which resolves the five children by id in a fixed order and throws a NullPointerException
 * naming the first absent one.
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

public final class PublishStatusMapLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private PublishStatusMapLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static PublishStatusMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishStatusMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params; adding the view is done
    // below, which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.publish_status_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishStatusMapLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cvPublishStatusMap;
      // findViewById searches rootView and its descendants only, and its result is cast to
      // CardView at this assignment, so another view class under this id throws
      // ClassCastException.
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

      // tvPublishStatusTitle is also an id looked up by the activity binding; here it resolves
      // only within the tree passed to bind.
      id = R.id.tvPublishStatusTitle;
      TextView tvPublishStatusTitle = rootView.findViewById(R.id.tvPublishStatusTitle);
      if (tvPublishStatusTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PublishStatusMapLayoutBinding((ConstraintLayout) rootView, cvPublishStatusMap,
          ivPublishStatusClose, ivPublishStatusImage, tvPublishStatusDesc, tvPublishStatusTitle);
    }
    // Example: if the card and the close image are found but the next image is absent, id holds
    // R.id.ivPublishStatusImage and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
