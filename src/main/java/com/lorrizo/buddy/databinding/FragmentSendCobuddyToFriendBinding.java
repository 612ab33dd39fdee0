/*
 * Binds the send-to-friend layout to typed references: inflate inflates
 * fragment_send_cobuddy_to_friend and passes its root to bind. bind finds nine required child
 * views by ID: five ImageViews, a LinearLayout, a RecyclerView, a TopBarLayout and a TextView. No
 * view is wrapped in a nested binding; each is stored as found. bind throws on the first absent
 * view, so a returned binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;

public final class FragmentSendCobuddyToFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroupTopbar;

  @NonNull
  public final ImageView ivNoFollower;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivShareCardQq;

  @NonNull
  public final ImageView ivShareCardWechat;

  /**
   * LinearLayout found under ll_qq_and_wechat. It is looked up separately from the two share
   * ImageViews, so bind does not check whether they sit inside it.
   */
  @NonNull
  public final LinearLayout llQqAndWechat;

  @NonNull
  public final RecyclerView rvFriendList;

  @NonNull
  public final TopBarLayout topbarSendCobuddyToFriend;

  @NonNull
  public final TextView tvNoFollower;

  /**
   * Private, so bind is the one path that builds instances, after checking each argument for null.
   */
  private FragmentSendCobuddyToFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGroupTopbar, @NonNull ImageView ivNoFollower,
      @NonNull ImageView ivSend, @NonNull ImageView ivShareCardQq,
      @NonNull ImageView ivShareCardWechat, @NonNull LinearLayout llQqAndWechat,
      @NonNull RecyclerView rvFriendList, @NonNull TopBarLayout topbarSendCobuddyToFriend,
      @NonNull TextView tvNoFollower) {
    this.rootView = rootView;
    this.ivGroupTopbar = ivGroupTopbar;
    this.ivNoFollower = ivNoFollower;
    this.ivSend = ivSend;
    this.ivShareCardQq = ivShareCardQq;
    this.ivShareCardWechat = ivShareCardWechat;
    this.llQqAndWechat = llQqAndWechat;
    this.rvFriendList = rvFriendList;
    this.topbarSendCobuddyToFriend = topbarSendCobuddyToFriend;
    this.tvNoFollower = tvNoFollower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendCobuddyToFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendCobuddyToFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding the root is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_cobuddy_to_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in alphabetical order of their ID names, so when several are missing, the
   * earliest name is the one reported. rootView must be the ConstraintLayout root for the final
   * cast.
   */
  @NonNull
  public static FragmentSendCobuddyToFriendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.iv_group_topbar;
      ImageView ivGroupTopbar = rootView.findViewById(id);
      if (ivGroupTopbar == null) {
        break missingId;
      }

      id = R.id.iv_no_follower;
      ImageView ivNoFollower = rootView.findViewById(id);
      if (ivNoFollower == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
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

      id = R.id.ll_qq_and_wechat;
      LinearLayout llQqAndWechat = rootView.findViewById(id);
      if (llQqAndWechat == null) {
        break missingId;
      }

      id = R.id.rv_friend_list;
      RecyclerView rvFriendList = rootView.findViewById(id);
      if (rvFriendList == null) {
        break missingId;
      }

      id = R.id.topbar_send_cobuddy_to_friend;
      TopBarLayout topbarSendCobuddyToFriend = rootView.findViewById(id);
      if (topbarSendCobuddyToFriend == null) {
        break missingId;
      }

      id = R.id.tv_no_follower;
      TextView tvNoFollower = rootView.findViewById(id);
      if (tvNoFollower == null) {
        break missingId;
      }

      // All nine lookups have returned non-null by this point.
      return new FragmentSendCobuddyToFriendBinding((ConstraintLayout) rootView, ivGroupTopbar,
          ivNoFollower, ivSend, ivShareCardQq, ivShareCardWechat, llQqAndWechat, rvFriendList,
          topbarSendCobuddyToFriend, tvNoFollower);
    }
    // If iv_send and tv_no_follower are both absent, the labelled block exits at iv_send, so id
    // holds that ID and the message names it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
