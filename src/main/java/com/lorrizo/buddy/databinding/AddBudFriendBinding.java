/*
 * Binds the add_bud_friend layout. inflate loads it, and bind looks up eight required child views
 * (five ImageViews and three TextViews) by ID, stopping at the first one absent and throwing with
 * its resource name. Otherwise bind passes them, with the root cast to ConstraintLayout, to the
 * private constructor. The fields are final, so the binding stays tied to the views found at bind
 * time.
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

public final class AddBudFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFriendTouxiang;

  @NonNull
  public final ImageView ivShareCardQq;

  @NonNull
  public final ImageView ivShareCardWechat;

  @NonNull
  public final TextView tvBudId;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvShareFriend;

  /**
   * Parameter order mirrors bind's argument list. tvBudId, tvFriendName and tvShareFriend share a
   * type, so reordering them would still compile but wire the wrong views.
   */
  private AddBudFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClear,
      @NonNull ImageView ivCopy, @NonNull ImageView ivFriendTouxiang,
      @NonNull ImageView ivShareCardQq, @NonNull ImageView ivShareCardWechat,
      @NonNull TextView tvBudId, @NonNull TextView tvFriendName,
      @NonNull TextView tvShareFriend) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivCopy = ivCopy;
    this.ivFriendTouxiang = ivFriendTouxiang;
    this.ivShareCardQq = ivShareCardQq;
    this.ivShareCardWechat = ivShareCardWechat;
    this.tvBudId = tvBudId;
    this.tvFriendName = tvFriendName;
    this.tvShareFriend = tvShareFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBudFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBudFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false returns the inflated root rather than parent, which bind requires.
    // parent is still used for layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.add_bud_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBudFriendBinding bind(@NonNull View rootView) {
    // Remains set to the last ID tried, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_friend_touxiang;
      ImageView ivFriendTouxiang = rootView.findViewById(id);
      if (ivFriendTouxiang == null) {
        break missingId;
      }

      id = R.id.iv_share_card_qq;
      ImageView ivShareCardQq = rootView.findViewById(id);
      if (ivShareCardQq == null) {
        break missingId;
      }

      id = R.id.iv_share_card_wechat;
      ImageView ivShareCardWechat = rootView.findViewById(id);
      if (ivShareCardWechat == null) {
        break missingId;
      }

      id = R.id.tv_bud_id;
      TextView tvBudId = rootView.findViewById(id);
      if (tvBudId == null) {
        break missingId;
      }

      id = R.id.tv_friend_name;
      TextView tvFriendName = rootView.findViewById(id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = rootView.findViewById(id);
      if (tvShareFriend == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast throws ClassCastException
      // if the root is some other view type.
      return new AddBudFriendBinding((ConstraintLayout) rootView, ivClear, ivCopy,
          ivFriendTouxiang, ivShareCardQq, ivShareCardWechat, tvBudId, tvFriendName,
          tvShareFriend);
    }
    // Example: if tv_friend_name is missing, tv_share_friend is never looked up, and the message
    // ends with a name of the form package:id/tv_friend_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
