/*
 * Binds the share-comic screen's layout to typed fields. inflate loads
 * R.layout.activity_share_comic and passes the inflated root to bind. bind looks up each required
 * child by ID in a fixed order, then either hands every view to the private constructor or throws
 * an exception naming the first ID it could not find. The root must be a ConstraintLayout; it is
 * kept privately for getRoot and is also exposed as cslRoot. Every field is final and set once, so
 * an instance reflects the view tree it was bound against and is not updated if views are later
 * added or replaced.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

/**
 * Instances come only from bind or inflate because the constructor is private, so every instance
 * has passed the full set of null checks in bind.
 */
public final class ActivityShareComicBinding implements ViewBinding {
  /**
   * Same object as cslRoot. It is kept private so that getRoot can return it typed as
   * ConstraintLayout, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cancel2;

  @NonNull
  public final ConstraintLayout cslDown;

  @NonNull
  public final ConstraintLayout cslDown2;

  @NonNull
  public final ConstraintLayout cslNewJoint;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so cslRoot and getRoot() are the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  /**
   * A ConstraintLayout Group is a helper rather than a container: its visibility is applied to the
   * views it references in the layout, not to children of its own.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final HorizontalScrollView horizontal;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCreateShare;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNewView;

  @NonNull
  public final ImageView ivQqQzone;

  @NonNull
  public final ImageView ivQqShare;

  @NonNull
  public final ImageView ivQqShareToSharePic;

  @NonNull
  public final ImageView ivQqZoneToSharePic;

  @NonNull
  public final ImageView ivWeChatMomentsToSharePic;

  @NonNull
  public final ImageView ivWeChatToSharePic;

  @NonNull
  public final ImageView ivWechatMoments;

  @NonNull
  public final ImageView ivWechatShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvComicTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLoadBud;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareOutside;

  @NonNull
  public final View vMatch;

  @NonNull
  public final View vTitleBottomLine;

  @NonNull
  public final ImageView verticalOut;

  @NonNull
  public final View viewLine1;

  /**
   * Takes the views in the same order bind resolves them and stores them without checks, relying
   * on bind having already rejected nulls.
   */
  private ActivityShareComicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView cancel2, @NonNull ConstraintLayout cslDown,
      @NonNull ConstraintLayout cslDown2, @NonNull ConstraintLayout cslNewJoint,
      @NonNull ConstraintLayout cslRoot, @NonNull Group group1,
      @NonNull HorizontalScrollView horizontal, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivCopyLink, @NonNull ImageView ivCover,
      @NonNull ImageView ivCreateShare, @NonNull ImageView ivDownload, @NonNull ImageView ivHead,
      @NonNull ImageView ivMore, @NonNull ImageView ivNewView, @NonNull ImageView ivQqQzone,
      @NonNull ImageView ivQqShare, @NonNull ImageView ivQqShareToSharePic,
      @NonNull ImageView ivQqZoneToSharePic, @NonNull ImageView ivWeChatMomentsToSharePic,
      @NonNull ImageView ivWeChatToSharePic, @NonNull ImageView ivWechatMoments,
      @NonNull ImageView ivWechatShare, @NonNull LinearLayout llBottom, @NonNull TextView textView9,
      @NonNull TextView tvComicTitle, @NonNull TextView tvId, @NonNull TextView tvLoadBud,
      @NonNull TextView tvName, @NonNull TextView tvShare, @NonNull TextView tvShareOutside,
      @NonNull View vMatch, @NonNull View vTitleBottomLine, @NonNull ImageView verticalOut,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancel2 = cancel2;
    this.cslDown = cslDown;
    this.cslDown2 = cslDown2;
    this.cslNewJoint = cslNewJoint;
    this.cslRoot = cslRoot;
    this.group1 = group1;
    this.horizontal = horizontal;
    this.horizontalScrollView = horizontalScrollView;
    this.ivBackground = ivBackground;
    this.ivCopyLink = ivCopyLink;
    this.ivCover = ivCover;
    this.ivCreateShare = ivCreateShare;
    this.ivDownload = ivDownload;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivNewView = ivNewView;
    this.ivQqQzone = ivQqQzone;
    this.ivQqShare = ivQqShare;
    this.ivQqShareToSharePic = ivQqShareToSharePic;
    this.ivQqZoneToSharePic = ivQqZoneToSharePic;
    this.ivWeChatMomentsToSharePic = ivWeChatMomentsToSharePic;
    this.ivWeChatToSharePic = ivWeChatToSharePic;
    this.ivWechatMoments = ivWechatMoments;
    this.ivWechatShare = ivWechatShare;
    this.llBottom = llBottom;
    this.textView9 = textView9;
    this.tvComicTitle = tvComicTitle;
    this.tvId = tvId;
    this.tvLoadBud = tvLoadBud;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvShareOutside = tvShareOutside;
    this.vMatch = vMatch;
    this.vTitleBottomLine = vTitleBottomLine;
    this.verticalOut = verticalOut;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareComicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the inflated root rather than parent, which bind needs as its starting
    // view.
    View root = inflater.inflate(R.layout.activity_share_comic, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareComicBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the view that failed,
    // and the error message is built from it.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips construction, so
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.cancel;
      // findViewById searches rootView and all its descendants, so a matching ID nested anywhere
      // in the tree satisfies the check; if several views share the ID, the first match found is
      // used.
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel2;
      TextView cancel2 = rootView.findViewById(id);
      if (cancel2 == null) {
        break missingId;
      }

      id = R.id.csl_down;
      ConstraintLayout cslDown = rootView.findViewById(id);
      if (cslDown == null) {
        break missingId;
      }

      id = R.id.csl_down2;
      ConstraintLayout cslDown2 = rootView.findViewById(id);
      if (cslDown2 == null) {
        break missingId;
      }

      id = R.id.csl_new_joint;
      ConstraintLayout cslNewJoint = rootView.findViewById(id);
      if (cslNewJoint == null) {
        break missingId;
      }

      // A cast rather than a lookup. If the root is not a ConstraintLayout, this throws
      // ClassCastException here, before the remaining IDs are checked and instead of the
      // missing-view error.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.group1;
      Group group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.horizontal;
      HorizontalScrollView horizontal = rootView.findViewById(id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_copy_link;
      ImageView ivCopyLink = rootView.findViewById(id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_create_share;
      ImageView ivCreateShare = rootView.findViewById(id);
      if (ivCreateShare == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_new_view;
      ImageView ivNewView = rootView.findViewById(id);
      if (ivNewView == null) {
        break missingId;
      }

      id = R.id.iv_qq_qzone;
      ImageView ivQqQzone = rootView.findViewById(id);
      if (ivQqQzone == null) {
        break missingId;
      }

      id = R.id.iv_qq_share;
      ImageView ivQqShare = rootView.findViewById(id);
      if (ivQqShare == null) {
        break missingId;
      }

      id = R.id.iv_qq_share_to_share_pic;
      ImageView ivQqShareToSharePic = rootView.findViewById(id);
      if (ivQqShareToSharePic == null) {
        break missingId;
      }

      id = R.id.iv_qqZone_to_share_pic;
      ImageView ivQqZoneToSharePic = rootView.findViewById(id);
      if (ivQqZoneToSharePic == null) {
        break missingId;
      }

      id = R.id.iv_weChat_moments_to_share_pic;
      ImageView ivWeChatMomentsToSharePic = rootView.findViewById(id);
      if (ivWeChatMomentsToSharePic == null) {
        break missingId;
      }

      id = R.id.iv_weChat_to_share_pic;
      ImageView ivWeChatToSharePic = rootView.findViewById(id);
      if (ivWeChatToSharePic == null) {
        break missingId;
      }

      id = R.id.iv_wechat_moments;
      ImageView ivWechatMoments = rootView.findViewById(id);
      if (ivWechatMoments == null) {
        break missingId;
      }

      id = R.id.iv_wechat_share;
      ImageView ivWechatShare = rootView.findViewById(id);
      if (ivWechatShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_comic_title;
      TextView tvComicTitle = rootView.findViewById(id);
      if (tvComicTitle == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_load_bud;
      TextView tvLoadBud = rootView.findViewById(id);
      if (tvLoadBud == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_outside;
      TextView tvShareOutside = rootView.findViewById(id);
      if (tvShareOutside == null) {
        break missingId;
      }

      id = R.id.v_match;
      // Typed as a plain View, so a widget of any type carrying this ID is accepted.
      View vMatch = rootView.findViewById(id);
      if (vMatch == null) {
        break missingId;
      }

      id = R.id.v_title_bottom_line;
      View vTitleBottomLine = rootView.findViewById(id);
      if (vTitleBottomLine == null) {
        break missingId;
      }

      id = R.id.vertical_out;
      ImageView verticalOut = rootView.findViewById(id);
      if (verticalOut == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and the earlier cast guarantees this one
      // succeeds. The argument order must match the constructor's parameter list: many
      // neighbouring arguments share a type, so a swap would still compile but wire the wrong
      // views.
      return new ActivityShareComicBinding((ConstraintLayout) rootView, cancel, cancel2, cslDown,
          cslDown2, cslNewJoint, cslRoot, group1, horizontal, horizontalScrollView, ivBackground,
          ivCopyLink, ivCover, ivCreateShare, ivDownload, ivHead, ivMore, ivNewView, ivQqQzone,
          ivQqShare, ivQqShareToSharePic, ivQqZoneToSharePic, ivWeChatMomentsToSharePic,
          ivWeChatToSharePic, ivWechatMoments, ivWechatShare, llBottom, textView9, tvComicTitle,
          tvId, tvLoadBud, tvName, tvShare, tvShareOutside, vMatch, vTitleBottomLine, verticalOut,
          viewLine1);
    }
    // Example: if iv_cover is absent, id still equals R.id.iv_cover, getResourceName yields a name
    // of the form package:id/iv_cover, and the exception message ends with that name.
    // getResourceName throws Resources.NotFoundException instead if the ID is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; once one lookup fails, the later IDs are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
