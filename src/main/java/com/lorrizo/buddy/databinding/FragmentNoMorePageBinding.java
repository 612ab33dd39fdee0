/*
 * Binds the fragment_no_more_page layout to four ImageViews and one TextView. inflate creates the
 * views, and bind finds all five by ID in a fixed order, returning a binding only if every lookup
 * succeeds and otherwise throwing a NullPointerException that names the first missing ID.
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

import com.lorrizo.buddy.R;

public final class FragmentNoMorePageBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; the cast in bind requires the layout's root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackForward;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final ImageView ivNextCover;

  @NonNull
  public final ImageView ivNextEposide;

  @NonNull
  public final TextView tvWatch;

  private FragmentNoMorePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackForward, @NonNull ImageView ivBlurBg,
      @NonNull ImageView ivNextCover, @NonNull ImageView ivNextEposide,
      @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivBackForward = ivBackForward;
    this.ivBlurBg = ivBlurBg;
    this.ivNextCover = ivNextCover;
    this.ivNextEposide = ivNextEposide;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoMorePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoMorePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, when given, only sets layout params; the addView below
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_no_more_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoMorePageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each null check breaks to the throw with id still set, so only the first missing view is
    // ever reported.
    missingId: {
      id = R.id.iv_back_forward;
      ImageView ivBackForward = rootView.findViewById(id);
      if (ivBackForward == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = rootView.findViewById(id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_next_cover;
      ImageView ivNextCover = rootView.findViewById(id);
      if (ivNextCover == null) {
        break missingId;
      }

      id = R.id.iv_next_eposide;
      ImageView ivNextEposide = rootView.findViewById(id);
      if (ivNextEposide == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = rootView.findViewById(id);
      if (tvWatch == null) {
        break missingId;
      }

      // Only reached after all five lookups returned non-null, which is what lets every field be
      // marked @NonNull.
      return new FragmentNoMorePageBinding((ConstraintLayout) rootView, ivBackForward, ivBlurBg,
          ivNextCover, ivNextEposide, tvWatch);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for example, if
    // iv_back_forward is found but iv_blur_bg is missing, the message carries the name of
    // R.id.iv_blur_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
