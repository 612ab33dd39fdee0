/*
 * Gives typed access to the fragment_comic_page layout: a root ConstraintLayout holding a
 * FrameLayout, six ImageViews, a TextView and three plain Views. The inflate overloads route
 * through bind, which requires all eleven children and rejects the layout as a whole if any one is
 * absent. A caller therefore never receives an instance with some fields unset.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class FragmentComicPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout comicPageView;

  @NonNull
  public final ImageView ivBackForward;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivOutroQqShare;

  @NonNull
  public final ImageView ivOutroWechatShare;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final TextView tvOutroText;

  /**
   * Declared as plain View, like vRightSide and viewClick, so only View methods such as listeners
   * and visibility are reachable without a cast.
   */
  @NonNull
  public final View vLeftSide;

  @NonNull
  public final View vRightSide;

  @NonNull
  public final View viewClick;

  private FragmentComicPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout comicPageView, @NonNull ImageView ivBackForward,
      @NonNull ImageView ivDownload, @NonNull ImageView ivGuide, @NonNull ImageView ivOutroQqShare,
      @NonNull ImageView ivOutroWechatShare, @NonNull ImageView ivShareIcon,
      @NonNull TextView tvOutroText, @NonNull View vLeftSide, @NonNull View vRightSide,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.comicPageView = comicPageView;
    this.ivBackForward = ivBackForward;
    this.ivDownload = ivDownload;
    this.ivGuide = ivGuide;
    this.ivOutroQqShare = ivOutroQqShare;
    this.ivOutroWechatShare = ivOutroWechatShare;
    this.ivShareIcon = ivShareIcon;
    this.tvOutroText = tvOutroText;
    this.vLeftSide = vLeftSide;
    this.vRightSide = vRightSide;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComicPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root has no parent and no container-derived
    // LayoutParams until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComicPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate only borrows parent for LayoutParams; the addView below
    // does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comic_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComicPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor's parameters; the first null breaks out
    // with id naming the view not found, and the views already found are dropped.
    missingId: {
      id = R.id.comic_page_view;
      FrameLayout comicPageView = rootView.findViewById(id);
      if (comicPageView == null) {
        break missingId;
      }

      id = R.id.iv_back_forward;
      ImageView ivBackForward = rootView.findViewById(id);
      if (ivBackForward == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_outro_qq_share;
      ImageView ivOutroQqShare = rootView.findViewById(id);
      if (ivOutroQqShare == null) {
        break missingId;
      }

      id = R.id.iv_outro_wechat_share;
      ImageView ivOutroWechatShare = rootView.findViewById(id);
      if (ivOutroWechatShare == null) {
        break missingId;
      }

      id = R.id.iv_share_icon;
      ImageView ivShareIcon = rootView.findViewById(id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.tv_outro_text;
      TextView tvOutroText = rootView.findViewById(id);
      if (tvOutroText == null) {
        break missingId;
      }

      id = R.id.v_left_side;
      View vLeftSide = rootView.findViewById(id);
      if (vLeftSide == null) {
        break missingId;
      }

      id = R.id.v_right_side;
      View vRightSide = rootView.findViewById(id);
      if (vRightSide == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when all eleven children exist.
      return new FragmentComicPageBinding((ConstraintLayout) rootView, comicPageView, ivBackForward,
          ivDownload, ivGuide, ivOutroQqShare, ivOutroWechatShare, ivShareIcon, tvOutroText,
          vLeftSide, vRightSide, viewClick);
    }
    // With a layout lacking only view_click, ten lookups succeed and id ends as R.id.view_click.
    // The message then ends with its resource name, in package:id/view_click form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
