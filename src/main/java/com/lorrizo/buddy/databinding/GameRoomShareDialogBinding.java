/*
 * Holds direct references to the views of the game_room_share_dialog layout so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, which looks up each required
 * id under the root in a fixed order and fails at the first missing one with an exception that
 * names it. The root must be a ConstraintLayout, and it is also stored as the outside field, so
 * getRoot() and outside return the same object. All references are final, so an instance stays
 * tied to the one hierarchy it was bound to.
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

public final class GameRoomShareDialogBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(), which the ViewBinding interface requires. bind
   * sets it to the very view it was given, cast to ConstraintLayout.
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
   * Not looked up by id: bind assigns the root view itself here. It is therefore never a separate
   * child, and getRoot() returns this same instance.
   */
  @NonNull
  public final ConstraintLayout outside;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor only stores them.
   */
  private GameRoomShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCopyLink,
      @NonNull ImageView ivDouyin, @NonNull ImageView ivGameRoomClose,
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

  @NonNull
  public static GameRoomShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRoomShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. With attachToRoot true, inflate would return the parent instead of the
    // layout's own root, and bind would then look up the ids in the wrong view.
    View root = inflater.inflate(R.layout.game_room_share_dialog, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRoomShareDialogBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it holds the id that was not found.
    int id;
    // Labeled block: any missing view breaks out of it to the error path below. Only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.ivCopyLink;
      // findViewById searches rootView and its descendants. The first id in this order that is
      // absent decides which name the error reports.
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

      // No lookup and no null check here: the root is cast directly. This step cannot fail for a
      // missing id, but it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout outside = (ConstraintLayout) rootView;

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The same rootView is cast again for the root field, so the root and outside end up as one
      // identical object.
      return new GameRoomShareDialogBinding((ConstraintLayout) rootView, ivCopyLink, ivDouyin,
          ivGameRoomClose, ivGameRoomCopy, ivGameRoomPrivate, ivMore, ivQQ, ivWechatShare,
          llGameRoomCopy, llGameRoomCopyLink, llGameRoomDouyin, llGameRoomMore, llGameRoomPrivate,
          llGameRoomQq, llGameRoomWeixin, llShareUrl, outside, tvShare);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, for the message.
    // For example, a layout lacking tv_share reports that id's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that no longer matches this class fails here, at bind time, rather than later at
    // the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
