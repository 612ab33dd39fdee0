/*
 * Binds the fragment_friend_selfie layout to nine typed child views, including a fragment
 * container, a CreateBudImageLayout, two image views, two text views and a plain View. inflate
 * creates the tree, and bind resolves each id in order against the root's subtree. Only if every
 * lookup succeeds does it cast the root to ConstraintLayout and build the binding. The first id
 * that fails to resolve ends binding with a NullPointerException that carries that id's resource
 * name.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.createbudimage.CreateBudImageLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFriendSelfieBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. All nine child fields refer to views
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView captureSendFriendFragment;

  @NonNull
  public final CreateBudImageLayout cbilCreateBudImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TextView tvBuddyImage;

  @NonNull
  public final TextView tvUse;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View vGuide;

  /**
   * Only bind constructs instances, and it does so only after nine successful lookups.
   */
  private FragmentFriendSelfieBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView captureSendFriendFragment,
      @NonNull CreateBudImageLayout cbilCreateBudImage, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAvatar, @NonNull TextView tvBuddyImage, @NonNull TextView tvUse,
      @NonNull View vGuide) {
    this.rootView = rootView;
    this.captureSendFriendFragment = captureSendFriendFragment;
    this.cbilCreateBudImage = cbilCreateBudImage;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.refreshLayout = refreshLayout;
    this.rvAvatar = rvAvatar;
    this.tvBuddyImage = tvBuddyImage;
    this.tvUse = tvUse;
    this.vGuide = vGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, with no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than the parent. That keeps bind searching
    // the layout's own tree while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_friend_selfie, parent, false);
    // addView runs only on request, and then the parent must not be null or a NullPointerException
    // is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendSelfieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result at any lookup breaks here with id left at that lookup, skipping construction
    // entirely.
    missingId: {
      id = R.id.capture_send_friend_fragment;
      FragmentContainerView captureSendFriendFragment = rootView.findViewById(id);
      if (captureSendFriendFragment == null) {
        break missingId;
      }

      id = R.id.cbil_create_bud_image;
      CreateBudImageLayout cbilCreateBudImage = rootView.findViewById(id);
      if (cbilCreateBudImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // findViewById returns the first matching view it finds in the subtree. If the layout held
      // two views with this id, only one would be bound.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_avatar;
      RecyclerView rvAvatar = rootView.findViewById(id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_buddy_image;
      TextView tvBuddyImage = rootView.findViewById(id);
      if (tvBuddyImage == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // Any view type satisfies this lookup, since the local variable is declared as plain View.
      id = R.id.v_guide;
      View vGuide = rootView.findViewById(id);
      if (vGuide == null) {
        break missingId;
      }

      // Reached only when all nine children exist. The cast then requires the layout's top element
      // to be a ConstraintLayout.
      return new FragmentFriendSelfieBinding((ConstraintLayout) rootView, captureSendFriendFragment,
          cbilCreateBudImage, ivBack, ivShare, refreshLayout, rvAvatar, tvBuddyImage, tvUse, vGuide);
    }
    // For example, if tv_use and v_guide are both absent, the tv_use lookup breaks out first and
    // only tv_use appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
