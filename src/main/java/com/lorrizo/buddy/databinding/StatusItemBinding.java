/*
 * Wraps status_item, whose ConstraintLayout root holds one cover image, and gives callers a typed
 * ivStatusCover field that is non-null once inflate or bind returns.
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

public final class StatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusCover;

  private StatusItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatusCover) {
    this.rootView = rootView;
    this.ivStatusCover = ivStatusCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params; addView below attaches, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This id uses the underscore name iv_status_cover while the field is camel-cased, so
      // renaming the id in the layout means changing this lookup, not the field.
      id = R.id.iv_status_cover;
      ImageView ivStatusCover = rootView.findViewById(id);
      if (ivStatusCover == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new StatusItemBinding((ConstraintLayout) rootView, ivStatusCover);
    }
    // Reached only when the cover image is missing, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
