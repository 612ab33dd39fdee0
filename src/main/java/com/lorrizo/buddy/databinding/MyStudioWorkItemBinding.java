/*
 * Binds the my_studio_work_item layout, a ConstraintLayout with two image views. inflate builds
 * the layout and hands the root to bind. bind checks both images by ID and returns a binding only
 * if both exist.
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

/**
 * A view binding object that contains references to views defined in a layout XML file.
 */
public final class MyStudioWorkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMyStudioCoverItem;

  @NonNull
  public final ImageView ivMyStudioWorkItem;

  private MyStudioWorkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMyStudioCoverItem, @NonNull ImageView ivMyStudioWorkItem) {
    this.rootView = rootView;
    this.ivMyStudioCoverItem = ivMyStudioCoverItem;
    this.ivMyStudioWorkItem = ivMyStudioWorkItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyStudioWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyStudioWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind works on the item's own root; adding it to parent is
    // a separate, optional step.
    View root = inflater.inflate(R.layout.my_studio_work_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyStudioWorkItemBinding bind(@NonNull View rootView) {
    int id;
    // The cover image is checked first. If it is absent, the message names iv_my_studio_cover_item
    // and the work image is never searched.
    missingId: {
      id = R.id.iv_my_studio_cover_item;
      ImageView ivMyStudioCoverItem = rootView.findViewById(id);
      if (ivMyStudioCoverItem == null) {
        break missingId;
      }

      id = R.id.iv_my_studio_work_item;
      ImageView ivMyStudioWorkItem = rootView.findViewById(id);
      if (ivMyStudioWorkItem == null) {
        break missingId;
      }

      return new MyStudioWorkItemBinding((ConstraintLayout) rootView, ivMyStudioCoverItem,
          ivMyStudioWorkItem);
    }
    // Reached only by a break, when id holds whichever of the two IDs was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
