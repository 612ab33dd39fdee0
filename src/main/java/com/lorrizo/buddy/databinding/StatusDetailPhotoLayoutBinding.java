/*
 * Binds the single image view of status_detail_photo_layout under its ConstraintLayout root. Both
 * inflate and bind end in bind's lookup, so ivStatusPhoto is never null on a returned instance.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class StatusDetailPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusPhoto;

  private StatusDetailPhotoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatusPhoto) {
    this.rootView = rootView;
    this.ivStatusPhoto = ivStatusPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusDetailPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusDetailPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout params to the root here; the addView call below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.status_detail_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusDetailPhotoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With only one lookup, the code after this block runs only when ivStatusPhoto is absent, so
    // the message always names that id.
    missingId: {
      id = R.id.ivStatusPhoto;
      ImageView ivStatusPhoto = rootView.findViewById(id);
      if (ivStatusPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated top view is not a ConstraintLayout.
      return new StatusDetailPhotoLayoutBinding((ConstraintLayout) rootView, ivStatusPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
