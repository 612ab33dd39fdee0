/*
 * Binds a layout with a ConstraintLayout root and a single ImageView child. inflate creates the
 * tree and passes it to bind, so a returned binding always holds a non-null image view; otherwise
 * bind throws a NullPointerException naming the missing id.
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

public final class PublicWorkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPublicWorkItem;

  private PublicWorkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPublicWorkItem) {
    this.rootView = rootView;
    this.ivPublicWorkItem = ivPublicWorkItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view happens in the branch below.
    View root = inflater.inflate(R.layout.public_work_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicWorkItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_public_work_item;
      ImageView ivPublicWorkItem = rootView.findViewById(R.id.iv_public_work_item);
      if (ivPublicWorkItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new PublicWorkItemBinding((ConstraintLayout) rootView, ivPublicWorkItem);
    }
    // With one lookup, only iv_public_work_item can be named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
