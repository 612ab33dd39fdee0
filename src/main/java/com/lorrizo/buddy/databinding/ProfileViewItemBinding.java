/*
 * Binds a layout whose ConstraintLayout root holds one ImageView and one TextView, exposing both
 * as final fields. inflate creates the tree from the layout resource and passes it to bind, which
 * looks up the two children by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ProfileViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProfileItem;

  @NonNull
  public final TextView tvProfileItem;

  private ProfileViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProfileItem, @NonNull TextView tvProfileItem) {
    this.rootView = rootView;
    this.ivProfileItem = ivProfileItem;
    this.tvProfileItem = tvProfileItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; the view is added
    // separately below.
    View root = inflater.inflate(R.layout.profile_view_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileViewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_profile_item;
      // If both children are absent, the image id is the one reported, because it is checked
      // first.
      ImageView ivProfileItem = rootView.findViewById(R.id.iv_profile_item);
      if (ivProfileItem == null) {
        break missingId;
      }

      id = R.id.tv_profile_item;
      TextView tvProfileItem = rootView.findViewById(R.id.tv_profile_item);
      if (tvProfileItem == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ProfileViewItemBinding((ConstraintLayout) rootView, ivProfileItem, tvProfileItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
