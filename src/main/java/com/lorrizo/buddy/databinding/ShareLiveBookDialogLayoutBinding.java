/*
 * Wraps the share-live-book dialog layout, a RelativeLayout root holding six ImageViews, a
 * LinearLayout and two TextViews, in one object with a typed final field for each child. An
 * instance comes either from one of the two inflate methods, which build the view tree, or from
 * bind given a tree that is already inflated. Both paths end in bind, which looks up every child
 * by id. The private constructor only stores references, so an instance exists only after all ten
 * children have been found and the root has been cast.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ShareLiveBookDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, whose return type narrows the ViewBinding contract
   * from View to RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLiveBookShare;

  @NonNull
  public final ImageView ivLiveBookShareClose;

  @NonNull
  public final ImageView ivLiveBookShareDownload;

  @NonNull
  public final ImageView ivLiveBookShareQq;

  @NonNull
  public final ImageView ivLiveBookShareWechat;

  @NonNull
  public final ImageView ivLiveBookSystemShare;

  @NonNull
  public final ImageView liveBookBgImage;

  @NonNull
  public final LinearLayout liveBookTextLayout;

  @NonNull
  public final TextView tvLiveBookShare;

  @NonNull
  public final TextView tvLiveBookTip;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null before this runs.
   */
  private ShareLiveBookDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLiveBookShare, @NonNull ImageView ivLiveBookShareClose,
      @NonNull ImageView ivLiveBookShareDownload, @NonNull ImageView ivLiveBookShareQq,
      @NonNull ImageView ivLiveBookShareWechat, @NonNull ImageView ivLiveBookSystemShare,
      @NonNull ImageView liveBookBgImage, @NonNull LinearLayout liveBookTextLayout,
      @NonNull TextView tvLiveBookShare, @NonNull TextView tvLiveBookTip) {
    this.rootView = rootView;
    this.ivLiveBookShare = ivLiveBookShare;
    this.ivLiveBookShareClose = ivLiveBookShareClose;
    this.ivLiveBookShareDownload = ivLiveBookShareDownload;
    this.ivLiveBookShareQq = ivLiveBookShareQq;
    this.ivLiveBookShareWechat = ivLiveBookShareWechat;
    this.ivLiveBookSystemShare = ivLiveBookSystemShare;
    this.liveBookBgImage = liveBookBgImage;
    this.liveBookTextLayout = liveBookTextLayout;
    this.tvLiveBookShare = tvLiveBookShare;
    this.tvLiveBookTip = tvLiveBookTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root in the XML are not resolved
   * against any container.
   */
  @NonNull
  public static ShareLiveBookDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLiveBookDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build the root's layout params, and attaching is done separately below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.share_live_book_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The children are found again from the root just built, so both inflate paths share the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static ShareLiveBookDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error code after it. The return
    // inside the block is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.iv_live_book_share;
      ImageView ivLiveBookShare = (ImageView) rootView.findViewById(id);
      if (ivLiveBookShare == null) {
        break missingId;
      }

      id = R.id.iv_live_book_share_close;
      ImageView ivLiveBookShareClose = (ImageView) rootView.findViewById(id);
      if (ivLiveBookShareClose == null) {
        break missingId;
      }

      id = R.id.iv_live_book_share_download;
      ImageView ivLiveBookShareDownload = (ImageView) rootView.findViewById(id);
      if (ivLiveBookShareDownload == null) {
        break missingId;
      }

      id = R.id.iv_live_book_share_qq;
      ImageView ivLiveBookShareQq = (ImageView) rootView.findViewById(id);
      if (ivLiveBookShareQq == null) {
        break missingId;
      }

      id = R.id.iv_live_book_share_wechat;
      ImageView ivLiveBookShareWechat = (ImageView) rootView.findViewById(id);
      if (ivLiveBookShareWechat == null) {
        break missingId;
      }

      id = R.id.iv_live_book_system_share;
      ImageView ivLiveBookSystemShare = (ImageView) rootView.findViewById(id);
      if (ivLiveBookSystemShare == null) {
        break missingId;
      }

      id = R.id.live_book_bg_image;
      ImageView liveBookBgImage = (ImageView) rootView.findViewById(id);
      if (liveBookBgImage == null) {
        break missingId;
      }

      id = R.id.live_book_text_layout;
      LinearLayout liveBookTextLayout = (LinearLayout) rootView.findViewById(id);
      if (liveBookTextLayout == null) {
        break missingId;
      }

      id = R.id.tv_live_book_share;
      TextView tvLiveBookShare = (TextView) rootView.findViewById(id);
      if (tvLiveBookShare == null) {
        break missingId;
      }

      id = R.id.tv_live_book_tip;
      TextView tvLiveBookTip = (TextView) rootView.findViewById(id);
      if (tvLiveBookTip == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ShareLiveBookDialogLayoutBinding((RelativeLayout) rootView, ivLiveBookShare,
          ivLiveBookShareClose, ivLiveBookShareDownload, ivLiveBookShareQq, ivLiveBookShareWechat,
          ivLiveBookSystemShare, liveBookBgImage, liveBookTextLayout, tvLiveBookShare, tvLiveBookTip);
    }
    // id still holds the first lookup that returned null. Lookups after it are never tried, so one
    // call reports at most one missing view, and getResourceName gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
