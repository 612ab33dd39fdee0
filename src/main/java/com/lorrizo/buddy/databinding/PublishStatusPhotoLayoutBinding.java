/*
 * Binds a layout with a ConstraintLayout root and two ImageViews, exposed as final fields. inflate
 * creates the tree from the photo layout resource and passes it to bind, which finds both children
 * by id and throws a NullPointerException naming the first one it cannot find.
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

public final class PublishStatusPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusDelete;

  @NonNull
  public final ImageView ivStatusPhoto;

  private PublishStatusPhotoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatusDelete, @NonNull ImageView ivStatusPhoto) {
    this.rootView = rootView;
    this.ivStatusDelete = ivStatusDelete;
    this.ivStatusPhoto = ivStatusPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishStatusPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishStatusPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the branch below adds the view and throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.publish_status_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishStatusPhotoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivStatusDelete;
      // ivStatusDelete is checked first, so if both images are missing its id is the one reported.
      ImageView ivStatusDelete = rootView.findViewById(R.id.ivStatusDelete);
      if (ivStatusDelete == null) {
        break missingId;
      }

      id = R.id.ivStatusPhoto;
      ImageView ivStatusPhoto = rootView.findViewById(R.id.ivStatusPhoto);
      if (ivStatusPhoto == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both images were found.
      return new PublishStatusPhotoLayoutBinding((ConstraintLayout) rootView, ivStatusDelete,
          ivStatusPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
