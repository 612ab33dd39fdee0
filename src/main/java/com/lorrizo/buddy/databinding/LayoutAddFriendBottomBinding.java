/*
 * Binds the layout_add_friend_bottom layout to nine typed children under a ConstraintLayout root:
 * two ImageViews, three LinearLayouts and four TextViews. inflate creates the tree and passes it
 * to bind. bind runs nine sequential lookups and either returns a binding whose final fields hold
 * every found view, or throws a NullPointerException naming the first missing id. Callers then
 * read the image, container and text views through the binding.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class LayoutAddFriendBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareCardQq;

  @NonNull
  public final ImageView ivShareCardWechat;

  /**
   * Each of the three LinearLayout fields is found by its own id, and findViewById searches all
   * descendants, so their nesting in the layout does not affect the lookup.
   */
  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWechatAndQq;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvWechat;

  private LayoutAddFriendBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShareCardQq, @NonNull ImageView ivShareCardWechat,
      @NonNull LinearLayout llQq, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llWechatAndQq, @NonNull TextView tvCopyright, @NonNull TextView tvQq,
      @NonNull TextView tvVersionName, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivShareCardQq = ivShareCardQq;
    this.ivShareCardWechat = ivShareCardWechat;
    this.llQq = llQq;
    this.llWechat = llWechat;
    this.llWechatAndQq = llWechatAndQq;
    this.tvCopyright = tvCopyright;
    this.tvQq = tvQq;
    this.tvVersionName = tvVersionName;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddFriendBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddFriendBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_friend_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddFriendBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The nine lookups run strictly in field order and stop at the first miss. For example, if
    // only tv_wechat is missing, the eight earlier lookups all succeed first and the message names
    // tv_wechat.
    missingId: {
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

      id = R.id.ll_qq;
      LinearLayout llQq = rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_wechat_and_qq;
      LinearLayout llWechatAndQq = rootView.findViewById(id);
      if (llWechatAndQq == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root cast runs only after all nine children are found, and throws ClassCastException
      // if the top view is not a ConstraintLayout.
      return new LayoutAddFriendBottomBinding((ConstraintLayout) rootView, ivShareCardQq,
          ivShareCardWechat, llQq, llWechat, llWechatAndQq, tvCopyright, tvQq, tvVersionName,
          tvWechat);
    }
    // id holds the id of the lookup that failed, because each step overwrites it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
