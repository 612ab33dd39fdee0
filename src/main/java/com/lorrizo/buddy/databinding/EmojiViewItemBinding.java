/*
 * Wraps the emoji_view_item layout, a ConstraintLayout around one ImageView; inflate and bind both
 * return a binding only when that image view exists.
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

public final class EmojiViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmojiItem;

  private EmojiViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmojiItem) {
    this.rootView = rootView;
    this.ivEmojiItem = ivEmojiItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set inside the call so the error path below always has the id being searched.
      ImageView ivEmojiItem = rootView.findViewById(id = R.id.iv_emoji_item);
      if (ivEmojiItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a ConstraintLayout.
      return new EmojiViewItemBinding((ConstraintLayout) rootView, ivEmojiItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
