/*
 * Binds the avatar_zoom_activity layout, which holds a back ImageView and a PhotoView under a
 * ConstraintLayout root. Inflation goes through inflate, which hands the new tree to bind. bind
 * can also wrap a tree inflated by other means. bind checks both children before it builds the
 * object, so each field holds a found view.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.lorrizo.buddy.R;

public final class AvatarZoomActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatarZoomBack;

  @NonNull
  public final PhotoView pvAvatarZoom;

  private AvatarZoomActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatarZoomBack, @NonNull PhotoView pvAvatarZoom) {
    this.rootView = rootView;
    this.ivAvatarZoomBack = ivAvatarZoomBack;
    this.pvAvatarZoom = pvAvatarZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarZoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarZoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it is what inflate returns. If attachToParent is
    // true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.avatar_zoom_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarZoomActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // ivAvatarZoomBack is checked before pvAvatarZoom. If both are missing, the error names
    // ivAvatarZoomBack only.
    missingId: {
      id = R.id.ivAvatarZoomBack;
      ImageView ivAvatarZoomBack = rootView.findViewById(R.id.ivAvatarZoomBack);
      if (ivAvatarZoomBack == null) {
        break missingId;
      }

      id = R.id.pvAvatarZoom;
      // Assigning to a PhotoView variable casts the found view. A plain ImageView with this id
      // would throw ClassCastException here.
      PhotoView pvAvatarZoom = rootView.findViewById(R.id.pvAvatarZoom);
      if (pvAvatarZoom == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new AvatarZoomActivityBinding((ConstraintLayout) rootView, ivAvatarZoomBack,
          pvAvatarZoom);
    }
    // Converts the id left by the break into its package:type/entry name so the thrown message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
