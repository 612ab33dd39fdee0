/*
 * Binds the inlogo_emoji_item layout: a RoundedImageView and a TextView beneath a ConstraintLayout
 * root. Instances come only from bind, which both inflate overloads call after inflating. bind
 * checks the image first and the text second. It throws a NullPointerException naming whichever id
 * is found missing first.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class InlogoEmojiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivInlogoEmojiItem;

  @NonNull
  public final TextView tvInlogoEmojiItem;

  private InlogoEmojiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivInlogoEmojiItem, @NonNull TextView tvInlogoEmojiItem) {
    this.rootView = rootView;
    this.rivInlogoEmojiItem = rivInlogoEmojiItem;
    this.tvInlogoEmojiItem = tvInlogoEmojiItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlogoEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and any root attributes that need a parent
    // container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlogoEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. It is attached below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.inlogo_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlogoEmojiItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.riv_inlogo_emoji_item;
      // The result is cast to RoundedImageView on assignment, so another view class under this id
      // throws ClassCastException before the null check.
      RoundedImageView rivInlogoEmojiItem = rootView.findViewById(id);
      if (rivInlogoEmojiItem == null) {
        break missingId;
      }

      id = R.id.tv_inlogo_emoji_item;
      TextView tvInlogoEmojiItem = rootView.findViewById(id);
      if (tvInlogoEmojiItem == null) {
        break missingId;
      }

      // The cast requires the item's root to be a ConstraintLayout.
      return new InlogoEmojiItemBinding((ConstraintLayout) rootView, rivInlogoEmojiItem,
          tvInlogoEmojiItem);
    }
    // If only tv_inlogo_emoji_item is missing, the image lookup has already succeeded, id holds
    // R.id.tv_inlogo_emoji_item, and the message ends in id/tv_inlogo_emoji_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
