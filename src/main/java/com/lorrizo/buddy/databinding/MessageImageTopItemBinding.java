/*
 * Binds the message_image_top_item layout: a ConstraintLayout root whose children are an image, a
 * day TextView, a name TextView and two plain Views. The inflate overloads create the tree and
 * delegate to bind, which looks up the five children by id in field order. bind returns a fully
 * populated binding or throws naming the first missing child, so callers can use every field
 * without null checks.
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

public final class MessageImageTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessageImage;

  @NonNull
  public final TextView tvMessageDay;

  @NonNull
  public final TextView tvMessageName;

  @NonNull
  public final View vMessageBottomSpace;

  @NonNull
  public final View vMessageFrontColor;

  private MessageImageTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMessageImage, @NonNull TextView tvMessageDay,
      @NonNull TextView tvMessageName, @NonNull View vMessageBottomSpace,
      @NonNull View vMessageFrontColor) {
    this.rootView = rootView;
    this.ivMessageImage = ivMessageImage;
    this.tvMessageDay = tvMessageDay;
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
  public static MessageImageTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageImageTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this item's root. A parent only lends
    // layout params, and passing true with no parent fails at addView.
    View root = inflater.inflate(R.layout.message_image_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageImageTopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_message_image;
      ImageView ivMessageImage = rootView.findViewById(id);
      if (ivMessageImage == null) {
        break missingId;
      }

      // Checked second, so a layout lacking both tv_message_day and v_message_front_color is
      // reported as missing tv_message_day.
      id = R.id.tv_message_day;
      TextView tvMessageDay = rootView.findViewById(id);
      if (tvMessageDay == null) {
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

      // Only reached once all five lookups succeed; the cast then requires the root to be a
      // ConstraintLayout or throws ClassCastException.
      return new MessageImageTopItemBinding((ConstraintLayout) rootView, ivMessageImage,
          tvMessageDay, tvMessageName, vMessageBottomSpace, vMessageFrontColor);
    }
    // The labelled block is exited only by break, which leaves id at the failed lookup to be named
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
