/*
 * Binds the message_gunamaimage_item layout to typed public fields: a ConstraintLayout root
 * holding an image, a name TextView and two plain Views. Inflation builds the tree and delegates
 * to bind, and a caller holding an existing root, such as a recycled list item, calls bind
 * directly. bind resolves the four children in a fixed order and throws on the first absent one,
 * so a returned binding never has a null field.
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

public final class MessageGunamaimageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessageImage;

  @NonNull
  public final TextView tvMessageName;

  @NonNull
  public final View vMessageBottomSpace;

  @NonNull
  public final View vMessageFrontColor;

  private MessageGunamaimageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMessageImage, @NonNull TextView tvMessageName,
      @NonNull View vMessageBottomSpace, @NonNull View vMessageFrontColor) {
    this.rootView = rootView;
    this.ivMessageImage = ivMessageImage;
    this.tvMessageName = tvMessageName;
    this.vMessageBottomSpace = vMessageBottomSpace;
    this.vMessageFrontColor = vMessageFrontColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageGunamaimageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageGunamaimageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_gunamaimage_item, parent, false);
    // Added by hand rather than through inflate's attach flag, because inflating with attachToRoot
    // true returns the parent, not the item root that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageGunamaimageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both tv_message_name and v_message_front_color are
      // missing, the message names only tv_message_name.
      id = R.id.iv_message_image;
      ImageView ivMessageImage = rootView.findViewById(id);
      if (ivMessageImage == null) {
        break missingId;
      }

      id = R.id.tv_message_name;
      TextView tvMessageName = rootView.findViewById(id);
      if (tvMessageName == null) {
        break missingId;
      }

      id = R.id.v_message_bottom_space;
      View vMessageBottomSpace = rootView.findViewById(id);
      if (vMessageBottomSpace == null) {
        break missingId;
      }

      id = R.id.v_message_front_color;
      View vMessageFrontColor = rootView.findViewById(id);
      if (vMessageFrontColor == null) {
        break missingId;
      }

      return new MessageGunamaimageItemBinding((ConstraintLayout) rootView, ivMessageImage,
          tvMessageName, vMessageBottomSpace, vMessageFrontColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
