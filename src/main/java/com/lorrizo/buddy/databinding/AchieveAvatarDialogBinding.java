/*
 * Gives typed access to the achieve_avatar_dialog layout: its RelativeLayout root plus three
 * ImageViews and one TextView. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each required child by ID and throws if any is absent. All fields are set once in
 * the private constructor, so a returned instance always holds non-null views.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class AchieveAvatarDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmojiShare;

  @NonNull
  public final ImageView ivEmojiShareClose;

  @NonNull
  public final ImageView ivEmojiSystemShare;

  @NonNull
  public final TextView tvEmojiShareChange;

  private AchieveAvatarDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmojiShare, @NonNull ImageView ivEmojiShareClose,
      @NonNull ImageView ivEmojiSystemShare, @NonNull TextView tvEmojiShareChange) {
    this.rootView = rootView;
    this.ivEmojiShare = ivEmojiShare;
    this.ivEmojiShareClose = ivEmojiShareClose;
    this.ivEmojiSystemShare = ivEmojiSystemShare;
    this.tvEmojiShareChange = tvEmojiShareChange;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchieveAvatarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchieveAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so parent only supplies layout params; attaching happens
    // below only when asked, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.achieve_avatar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchieveAvatarDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup, so a null result breaks out with id still naming
    // that view. For example, if iv_emoji_share_close is absent, the exception names it and the
    // two later IDs are never checked.
    missingId: {
      id = R.id.iv_emoji_share;
      ImageView ivEmojiShare = rootView.findViewById(id);
      if (ivEmojiShare == null) {
        break missingId;
      }

      id = R.id.iv_emoji_share_close;
      ImageView ivEmojiShareClose = rootView.findViewById(id);
      if (ivEmojiShareClose == null) {
        break missingId;
      }

      id = R.id.iv_emoji_system_share;
      ImageView ivEmojiSystemShare = rootView.findViewById(id);
      if (ivEmojiSystemShare == null) {
        break missingId;
      }

      id = R.id.tv_emoji_share_change;
      TextView tvEmojiShareChange = rootView.findViewById(id);
      if (tvEmojiShareChange == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AchieveAvatarDialogBinding((RelativeLayout) rootView, ivEmojiShare,
          ivEmojiShareClose, ivEmojiSystemShare, tvEmojiShareChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
