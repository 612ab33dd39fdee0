/*
 * Binds a CardView, an ImageView and two TextViews from the status_detail_map_layout layout.
 * inflate creates the tree and calls bind. bind finds each of the four IDs under the root and
 * constructs the binding only when none is null, so the public fields are always set.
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

public final class StatusDetailMapLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, private and returned through getRoot.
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

  private StatusDetailMapLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static StatusDetailMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to turn the root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusDetailMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build fitting layout params. Attaching happens in the addView
    // below, so inflate still returns this layout's root for bind. attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.status_detail_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusDetailMapLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block is the early-exit path: a null lookup breaks out with id naming the view
    // that was not found.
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

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new StatusDetailMapLayoutBinding((ConstraintLayout) rootView, cvPublishStatusMap,
          ivPublishStatusImage, tvPublishStatusDesc, tvPublishStatusTitle);
    }
    // Example: if only tvPublishStatusTitle is missing, the first three lookups pass, and the
    // message carries the resource name of R.id.tvPublishStatusTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
