/*
 * Gives typed access to the message_image_left layout, whose root is a LinearLayout holding one
 * ImageView and two plain Views. Both inflate overloads end in bind, which finds each child by id
 * in a fixed order. bind then either constructs the binding or throws, naming the first missing
 * id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class MessageImageLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessageImage;

  @NonNull
  public final View vMessageBottomSpace;

  @NonNull
  public final View vMessageFrontColor;

  private MessageImageLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMessageImage, @NonNull View vMessageBottomSpace,
      @NonNull View vMessageFrontColor) {
    this.rootView = rootView;
    this.ivMessageImage = ivMessageImage;
    this.vMessageBottomSpace = vMessageBottomSpace;
    this.vMessageFrontColor = vMessageFrontColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root. A parent, when passed, only shapes
    // layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.message_image_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageImageLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_message_image;
      ImageView ivMessageImage = rootView.findViewById(id);
      if (ivMessageImage == null) {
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

      // The root must be a LinearLayout; a view of another type gets through all three lookups,
      // then throws ClassCastException at this cast.
      return new MessageImageLeftBinding((LinearLayout) rootView, ivMessageImage,
          vMessageBottomSpace, vMessageFrontColor);
    }
    // Only reached by break, with id left at the failing lookup. For example, it holds
    // v_message_bottom_space when the image exists but that view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
