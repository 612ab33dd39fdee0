/*
 * Binds the four child views of the special_head_item layout. inflate builds the tree and calls
 * bind. bind requires each child ID to be present and the root to be a ConstraintLayout before the
 * private constructor stores them.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SpecialHeadItemBinding implements ViewBinding {
  /**
   * Root layout of the item, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBlurSpeicalHeadCover;

  @NonNull
  public final ImageView ivSel;

  private SpecialHeadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBlurSpeicalHeadCover, @NonNull ImageView ivSel) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAvatar = ivAvatar;
    this.ivBlurSpeicalHeadCover = ivBlurSpeicalHeadCover;
    this.ivSel = ivSel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent. When
    // attachToParent is true, the root is added here, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.special_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialHeadItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in the order civ_avatar, iv_avatar, iv_blur_speical_head_cover, iv_sel. The
    // first one that returns null ends the block, with id still holding its ID.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_blur_speical_head_cover;
      ImageView ivBlurSpeicalHeadCover = rootView.findViewById(id);
      if (ivBlurSpeicalHeadCover == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      ImageView ivSel = rootView.findViewById(id);
      if (ivSel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the item root is not a ConstraintLayout.
      return new SpecialHeadItemBinding((ConstraintLayout) rootView, civAvatar, ivAvatar,
          ivBlurSpeicalHeadCover, ivSel);
    }
    // Resolves the failed ID to its resource name, for example the name for R.id.iv_sel when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
