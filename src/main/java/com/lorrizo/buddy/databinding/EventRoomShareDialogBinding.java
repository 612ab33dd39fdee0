/*
 * Gives typed access to the views of the event_room_share_dialog layout, with the same field set
 * as the detail share dialog binding but built from its own layout resource. inflate creates the
 * tree and passes its root to bind. bind resolves every required id in a fixed order before the
 * private constructor runs, so a returned instance never holds a null field. A missing view ends
 * binding with a NullPointerException that names its id, and a root that is not a ConstraintLayout
 * fails the cast.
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

public final class EventRoomShareDialogBinding implements ViewBinding {
  /**
   * Root of this layout. getRoot returns it, and outside holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivDouyin;

  @NonNull
  public final ImageView ivGameRoomClose;

  @NonNull
  public final ImageView ivGameRoomCopy;

  @NonNull
  public final ImageView ivGameRoomPrivate;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivWechatShare;

  @NonNull
  public final LinearLayout llGameRoomCopy;

  @NonNull
  public final LinearLayout llGameRoomCopyLink;

  @NonNull
  public final LinearLayout llGameRoomDouyin;

  @NonNull
  public final LinearLayout llGameRoomMore;

  @NonNull
  public final LinearLayout llGameRoomPrivate;

  @NonNull
  public final LinearLayout llGameRoomQq;

  @NonNull
  public final LinearLayout llGameRoomWeixin;

  @NonNull
  public final LinearLayout llShareUrl;

  /**
   * Holds the root view itself rather than a child found by id, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout outside;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so bind is the only way in and each view has been null-checked first.
   */
  private EventRoomShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCopyLink, @NonNull ImageView ivDouyin, @NonNull ImageView ivGameRoomClose,
      @NonNull ImageView ivGameRoomCopy, @NonNull ImageView ivGameRoomPrivate,
      @NonNull ImageView ivMore, @NonNull ImageView ivQQ, @NonNull ImageView ivWechatShare,
      @NonNull LinearLayout llGameRoomCopy, @NonNull LinearLayout llGameRoomCopyLink,
      @NonNull LinearLayout llGameRoomDouyin, @NonNull LinearLayout llGameRoomMore,
      @NonNull LinearLayout llGameRoomPrivate, @NonNull LinearLayout llGameRoomQq,
      @NonNull LinearLayout llGameRoomWeixin, @NonNull LinearLayout llShareUrl,
      @NonNull ConstraintLayout outside, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivCopyLink = ivCopyLink;
    this.ivDouyin = ivDouyin;
    this.ivGameRoomClose = ivGameRoomClose;
    this.ivGameRoomCopy = ivGameRoomCopy;
    this.ivGameRoomPrivate = ivGameRoomPrivate;
    this.ivMore = ivMore;
    this.ivQQ = ivQQ;
    this.ivWechatShare = ivWechatShare;
    this.llGameRoomCopy = llGameRoomCopy;
    this.llGameRoomCopyLink = llGameRoomCopyLink;
    this.llGameRoomDouyin = llGameRoomDouyin;
    this.llGameRoomMore = llGameRoomMore;
    this.llGameRoomPrivate = llGameRoomPrivate;
    this.llGameRoomQq = llGameRoomQq;
    this.llGameRoomWeixin = llGameRoomWeixin;
    this.llShareUrl = llShareUrl;
    this.outside = outside;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so LayoutParams implied by the root's layout_ attributes are
   * not created.
   */
  @NonNull
  public static EventRoomShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventRoomShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever attachToParent says, because with true inflate returns
    // parent and bind would then look inside and cast parent instead of this layout's root.
    View root = inflater.inflate(R.layout.event_room_share_dialog, parent, false);
    // Attaching separately keeps root as the view given to bind. When attachToParent is true, a
    // non-null parent is required.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventRoomShareDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw, with id still
    // holding the id just tried. For example, if iv_wechat_share is absent, lookups stop there and
    // ll_game_room_copy and later ids are never searched.
    missingId: {
      id = R.id.ivCopyLink;
      ImageView ivCopyLink = rootView.findViewById(id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = R.id.ivDouyin;
      ImageView ivDouyin = rootView.findViewById(id);
      if (ivDouyin == null) {
        break missingId;
      }

      id = R.id.ivGameRoomClose;
      ImageView ivGameRoomClose = rootView.findViewById(id);
      if (ivGameRoomClose == null) {
        break missingId;
      }

      id = R.id.iv_game_room_copy;
      ImageView ivGameRoomCopy = rootView.findViewById(id);
      if (ivGameRoomCopy == null) {
        break missingId;
      }

      id = R.id.iv_game_room_private;
      ImageView ivGameRoomPrivate = rootView.findViewById(id);
      if (ivGameRoomPrivate == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivQQ;
      ImageView ivQQ = rootView.findViewById(id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.iv_wechat_share;
      ImageView ivWechatShare = rootView.findViewById(id);
      if (ivWechatShare == null) {
        break missingId;
      }

      id = R.id.ll_game_room_copy;
      LinearLayout llGameRoomCopy = rootView.findViewById(id);
      if (llGameRoomCopy == null) {
        break missingId;
      }

      id = R.id.ll_game_room_copyLink;
      LinearLayout llGameRoomCopyLink = rootView.findViewById(id);
      if (llGameRoomCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_game_room_douyin;
      LinearLayout llGameRoomDouyin = rootView.findViewById(id);
      if (llGameRoomDouyin == null) {
        break missingId;
      }

      id = R.id.ll_game_room_more;
      LinearLayout llGameRoomMore = rootView.findViewById(id);
      if (llGameRoomMore == null) {
        break missingId;
      }

      id = R.id.ll_game_room_private;
      LinearLayout llGameRoomPrivate = rootView.findViewById(id);
      if (llGameRoomPrivate == null) {
        break missingId;
      }

      id = R.id.ll_game_room_qq;
      LinearLayout llGameRoomQq = rootView.findViewById(id);
      if (llGameRoomQq == null) {
        break missingId;
      }

      id = R.id.ll_game_room_weixin;
      LinearLayout llGameRoomWeixin = rootView.findViewById(id);
      if (llGameRoomWeixin == null) {
        break missingId;
      }

      id = R.id.ll_share_url;
      LinearLayout llShareUrl = rootView.findViewById(id);
      if (llShareUrl == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no id check applies. A root of another type
      // throws ClassCastException here, ahead of the tv_share lookup.
      ConstraintLayout outside = (ConstraintLayout) rootView;

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Only reached after all lookups succeed. The root is cast once more for the private field,
      // so rootView and outside end up as one object.
      return new EventRoomShareDialogBinding((ConstraintLayout) rootView, ivCopyLink, ivDouyin,
          ivGameRoomClose, ivGameRoomCopy, ivGameRoomPrivate, ivMore, ivQQ, ivWechatShare,
          llGameRoomCopy, llGameRoomCopyLink, llGameRoomDouyin, llGameRoomMore, llGameRoomPrivate,
          llGameRoomQq, llGameRoomWeixin, llShareUrl, outside, tvShare);
    }
    // Resolves the numeric id to its full resource name, so the exception names the view the
    // layout must declare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
