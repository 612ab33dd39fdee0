/*
 * Wraps the emoji_refresh_layout layout, a ConstraintLayout with an icon and a text view. Either
 * inflate overload hands the new view to bind, which requires both views and otherwise throws
 * naming the missing id.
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

public final class EmojiRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvRefreshText;

  private EmojiRefreshLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvRefreshText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvRefreshText = tvRefreshText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching, when asked, is
    // done on the next lines.
    View root = inflater.inflate(R.layout.emoji_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the text, so if both are missing the error names iv_icon.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_refresh_text;
      TextView tvRefreshText = rootView.findViewById(id);
      if (tvRefreshText == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, or this cast throws ClassCastException.
      return new EmojiRefreshLayoutBinding((ConstraintLayout) rootView, ivIcon, tvRefreshText);
    }
    // getResourceName turns the numeric id left by the failed step into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
