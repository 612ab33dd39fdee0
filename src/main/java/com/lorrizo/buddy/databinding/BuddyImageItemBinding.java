/*
 * Binds the buddy_image_item layout, turning its ConstraintLayout root and four required children
 * (three ImageViews and a TextView) into final fields. inflate builds the view tree and hands its
 * root to bind. bind looks up each child by id and throws if any is absent, so a returned instance
 * always has every field set.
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

public final class BuddyImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDotted;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTagNew;

  @NonNull
  public final TextView tvBuddyImage;

  private BuddyImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDotted,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTagNew, @NonNull TextView tvBuddyImage) {
    this.rootView = rootView;
    this.ivDotted = ivDotted;
    this.ivIcon = ivIcon;
    this.ivTagNew = ivTagNew;
    this.tvBuddyImage = tvBuddyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuddyImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuddyImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachToRoot false makes the call return the
    // inflated root. Attaching happens below and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.buddy_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuddyImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_dotted, iv_icon, iv_tag_new, then tv_buddy_image, and the first miss breaks
    // out with id still set. For example, a missing iv_tag_new skips the tv_buddy_image lookup and
    // is the id reported.
    missingId: {
      id = R.id.iv_dotted;
      ImageView ivDotted = rootView.findViewById(id);
      if (ivDotted == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag_new;
      ImageView ivTagNew = rootView.findViewById(id);
      if (ivTagNew == null) {
        break missingId;
      }

      id = R.id.tv_buddy_image;
      TextView tvBuddyImage = rootView.findViewById(id);
      if (tvBuddyImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BuddyImageItemBinding((ConstraintLayout) rootView, ivDotted, ivIcon, ivTagNew,
          tvBuddyImage);
    }
    // Only the first missing id is named, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
