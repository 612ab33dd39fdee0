/*
 * Holds typed references to the views of the fragment_status_friend layout so callers reach them
 * as fields instead of looking them up by ID. Both inflate methods inflate the layout and pass its
 * root to bind. bind looks up each of the twelve child views by resource ID beneath that root, and
 * it builds an instance through the private constructor only when every one is found. getRoot
 * returns the root ConstraintLayout. The fields are final and set once, so an instance keeps the
 * views that were present when bind ran.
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

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.feedbackemoji.util.KsgLikeView;
import com.lorrizo.buddy.uiLayer.core.layout.status.StatusFriendBottomLayout;

public final class FragmentStatusFriendBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMapTriangleDown;

  @NonNull
  public final ImageView ivStatusBack;

  @NonNull
  public final ImageView ivStatusRenderArea;

  @NonNull
  public final ImageView ivStatusRenderBg;

  @NonNull
  public final ImageView ivStatusTopBg;

  @NonNull
  public final KsgLikeView liveViewNeighbor;

  @NonNull
  public final StatusFriendBottomLayout sfblStatusFriend;

  @NonNull
  public final ShadowLayout slMapMessage;

  @NonNull
  public final TextView tvStatusRenderAreaText;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final View vBudNeiborLine;

  @NonNull
  public final View vStatusLine;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before the fields are assigned.
   */
  private FragmentStatusFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMapTriangleDown, @NonNull ImageView ivStatusBack,
      @NonNull ImageView ivStatusRenderArea, @NonNull ImageView ivStatusRenderBg,
      @NonNull ImageView ivStatusTopBg, @NonNull KsgLikeView liveViewNeighbor,
      @NonNull StatusFriendBottomLayout sfblStatusFriend, @NonNull ShadowLayout slMapMessage,
      @NonNull TextView tvStatusRenderAreaText, @NonNull TextView tvStatusTitle,
      @NonNull View vBudNeiborLine, @NonNull View vStatusLine) {
    this.rootView = rootView;
    this.ivMapTriangleDown = ivMapTriangleDown;
    this.ivStatusBack = ivStatusBack;
    this.ivStatusRenderArea = ivStatusRenderArea;
    this.ivStatusRenderBg = ivStatusRenderBg;
    this.ivStatusTopBg = ivStatusTopBg;
    this.liveViewNeighbor = liveViewNeighbor;
    this.sfblStatusFriend = sfblStatusFriend;
    this.slMapMessage = slMapMessage;
    this.tvStatusRenderAreaText = tvStatusRenderAreaText;
    this.tvStatusTitle = tvStatusTitle;
    this.vBudNeiborLine = vBudNeiborLine;
    this.vStatusLine = vStatusLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, so
    // whoever adds the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater build LayoutParams that fit parent
    // from the root's XML attributes without adding the root; the add happens below only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_status_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first absent view in
    // this order. For example, if iv_status_back is missing, the block exits there and the ten
    // later lookups never run.
    missingId: {
      id = R.id.iv_map_triangle_down;
      ImageView ivMapTriangleDown = rootView.findViewById(id);
      if (ivMapTriangleDown == null) {
        break missingId;
      }

      id = R.id.iv_status_back;
      ImageView ivStatusBack = rootView.findViewById(id);
      if (ivStatusBack == null) {
        break missingId;
      }

      id = R.id.iv_status_render_area;
      ImageView ivStatusRenderArea = rootView.findViewById(id);
      if (ivStatusRenderArea == null) {
        break missingId;
      }

      id = R.id.iv_status_render_bg;
      ImageView ivStatusRenderBg = rootView.findViewById(id);
      if (ivStatusRenderBg == null) {
        break missingId;
      }

      id = R.id.iv_status_top_bg;
      ImageView ivStatusTopBg = rootView.findViewById(id);
      if (ivStatusTopBg == null) {
        break missingId;
      }

      id = R.id.live_view_neighbor;
      KsgLikeView liveViewNeighbor = rootView.findViewById(id);
      if (liveViewNeighbor == null) {
        break missingId;
      }

      id = R.id.sfbl_status_friend;
      StatusFriendBottomLayout sfblStatusFriend = rootView.findViewById(id);
      if (sfblStatusFriend == null) {
        break missingId;
      }

      id = R.id.sl_map_message;
      ShadowLayout slMapMessage = rootView.findViewById(id);
      if (slMapMessage == null) {
        break missingId;
      }

      id = R.id.tv_status_render_area_text;
      TextView tvStatusRenderAreaText = rootView.findViewById(id);
      if (tvStatusRenderAreaText == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = rootView.findViewById(id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.v_bud_neibor_line;
      View vBudNeiborLine = rootView.findViewById(id);
      if (vBudNeiborLine == null) {
        break missingId;
      }

      id = R.id.v_status_line;
      View vStatusLine = rootView.findViewById(id);
      if (vStatusLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException, not with the missing-ID error below.
      return new FragmentStatusFriendBinding((ConstraintLayout) rootView, ivMapTriangleDown,
          ivStatusBack, ivStatusRenderArea, ivStatusRenderBg, ivStatusTopBg, liveViewNeighbor,
          sfblStatusFriend, slMapMessage, tvStatusRenderAreaText, tvStatusTitle, vBudNeiborLine,
          vStatusLine);
    }
    // Reached only through a break. getResourceName expands the failed id into its
    // package:type/entry form, so the message names the exact layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
