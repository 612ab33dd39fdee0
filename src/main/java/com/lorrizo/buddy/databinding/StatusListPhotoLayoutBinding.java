/*
 * Binds status_list_photo_layout, whose one required child is an image view. inflate builds the
 * tree, and bind fetches that view by id and pairs it with the root cast to ConstraintLayout.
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

public final class StatusListPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusPhoto;

  private StatusListPhotoLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static StatusListPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the inflated root that bind expects, not parent.
    View root = inflater.inflate(R.layout.status_list_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListPhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the block breaks only when iv_statusPhoto is absent, and the
    // exception then names that id.
    missingId: {
      id = R.id.iv_statusPhoto;
      ImageView ivStatusPhoto = (ImageView) rootView.findViewById(id);
      if (ivStatusPhoto == null) {
        break missingId;
      }

      return new StatusListPhotoLayoutBinding((ConstraintLayout) rootView, ivStatusPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
