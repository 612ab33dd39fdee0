/*
 * Turns the status_list_map_layout resource into an object of typed view references. inflate
 * builds the view tree and hands its root to bind, which finds four child views by id and passes
 * them with the root to the private constructor. Callers then use the public final fields and
 * getRoot instead of repeating lookups. If any child is missing, bind throws a
 * NullPointerException naming that id, so no instance is created with an empty field.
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

public final class StatusListMapLayoutBinding implements ViewBinding {
  /**
   * getRoot is the only way to reach this; bind fills it by casting the root view, so a layout
   * whose top element is not a ConstraintLayout fails with ClassCastException.
   */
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

  private StatusListMapLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static StatusListMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from parent but
    // still return the inflated root; attaching here would return parent itself, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.status_list_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListMapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, and lookups run in field order, so a break leaves the
    // first missing view's id for the message below. For example, if only tv_publish_status_desc
    // is absent, two lookups pass and id holds R.id.tv_publish_status_desc.
    missingId: {
      id = R.id.cvPublishStatusMap;
      CardView cvPublishStatusMap = (CardView) rootView.findViewById(id);
      if (cvPublishStatusMap == null) {
        break missingId;
      }

      id = R.id.iv_publish_status_image;
      ImageView ivPublishStatusImage = (ImageView) rootView.findViewById(id);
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

      return new StatusListMapLayoutBinding((ConstraintLayout) rootView, cvPublishStatusMap,
          ivPublishStatusImage, tvPublishStatusDesc, tvPublishStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
