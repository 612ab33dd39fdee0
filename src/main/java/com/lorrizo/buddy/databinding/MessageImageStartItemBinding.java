/*
 * Wraps the message_image_start_item layout: a ConstraintLayout root with an ImageView, a name
 * TextView and two plain Views. Callers get one object per item root, either by inflating the
 * layout or by calling bind on a root already in the tree. bind walks the four children in order
 * and throws on the first absent one, so no field of a built binding is ever null.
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

public final class MessageImageStartItemBinding implements ViewBinding {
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

  /**
   * Private so that construction only happens after bind has confirmed all four children.
   */
  private MessageImageStartItemBinding(@NonNull ConstraintLayout rootView,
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
  public static MessageImageStartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unparented, unattached inflate; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageImageStartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately below. Inflating with true here would return the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.message_image_start_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageImageStartItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      return new MessageImageStartItemBinding((ConstraintLayout) rootView, ivMessageImage,
          tvMessageName, vMessageBottomSpace, vMessageFrontColor);
    }
    // id holds whichever lookup broke out; getResourceName turns it into a readable resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
