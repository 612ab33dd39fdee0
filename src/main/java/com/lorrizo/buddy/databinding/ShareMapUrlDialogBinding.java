/*
 * Gives typed access to the views of the share_map_url_dialog layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each required child by ID and hands them to
 * the private constructor, and callers that already have a tree can call bind directly. All fields
 * are final, so a binding keeps the views that were found at bind time.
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
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ShareMapUrlDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final HorizontalScrollView horizontal;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivWechatShare;

  @NonNull
  public final LinearLayout llShareUrl;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout outside;

  @NonNull
  public final TextView tvShare;

  private ShareMapUrlDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull HorizontalScrollView horizontal, @NonNull ImageView ivCopyLink,
      @NonNull ImageView ivMore, @NonNull ImageView ivPrivate, @NonNull ImageView ivQQ,
      @NonNull ImageView ivWechatShare, @NonNull LinearLayout llShareUrl,
      @NonNull ConstraintLayout outside, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.horizontal = horizontal;
    this.ivCopyLink = ivCopyLink;
    this.ivMore = ivMore;
    this.ivPrivate = ivPrivate;
    this.ivQQ = ivQQ;
    this.ivWechatShare = ivWechatShare;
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
  public static ShareMapUrlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMapUrlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false builds layout params that suit parent but
    // still returns the layout's own root rather than parent; the separate addView then does the
    // attaching. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.share_map_url_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMapUrlDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Any failed lookup breaks out of this block to the error path below, with id still holding
    // the ID that was being searched for.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.horizontal;
      HorizontalScrollView horizontal = rootView.findViewById(id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.ivCopyLink;
      ImageView ivCopyLink = rootView.findViewById(id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPrivate;
      ImageView ivPrivate = rootView.findViewById(id);
      if (ivPrivate == null) {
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

      id = R.id.ll_share_url;
      LinearLayout llShareUrl = rootView.findViewById(id);
      if (llShareUrl == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a ConstraintLayout. Because the cast
      // runs before the tv_share check, such a root fails here even when tv_share is also missing.
      ConstraintLayout outside = (ConstraintLayout) rootView;

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      return new ShareMapUrlDialogBinding((ConstraintLayout) rootView, cancel, horizontal,
          ivCopyLink, ivMore, ivPrivate, ivQQ, ivWechatShare, llShareUrl, outside, tvShare);
    }
    // Example: if the R.id.ivQQ lookup returned null, id still equals R.id.ivQQ, and the message
    // shows its resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
