/*
 * Holds the four children of the user_info_score_item layout: a round image from the
 * CircleImageView library, a small image and two text views. The inflate overloads inflate without
 * attaching, add the root to the parent only on request, and pass it to bind. bind looks up each
 * child in a fixed order and builds the holder only when all four exist. A missing child ends it
 * with a NullPointerException that names the child's resource, so no field of a built holder is
 * null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserInfoScoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUserInfoScoreBigIcon;

  @NonNull
  public final ImageView ivUserInfoScoreSmallIcon;

  @NonNull
  public final TextView tvUserInfoScoreSmallTitle;

  @NonNull
  public final TextView tvUserInfoScoreTitle;

  private UserInfoScoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUserInfoScoreBigIcon,
      @NonNull ImageView ivUserInfoScoreSmallIcon, @NonNull TextView tvUserInfoScoreSmallTitle,
      @NonNull TextView tvUserInfoScoreTitle) {
    this.rootView = rootView;
    this.civUserInfoScoreBigIcon = civUserInfoScoreBigIcon;
    this.ivUserInfoScoreSmallIcon = ivUserInfoScoreSmallIcon;
    this.tvUserInfoScoreSmallTitle = tvUserInfoScoreSmallTitle;
    this.tvUserInfoScoreTitle = tvUserInfoScoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, and parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.user_info_score_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoScoreItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.civ_user_info_score_big_icon;
      // If the view with this id is a plain ImageView rather than a CircleImageView, the cast
      // throws a ClassCastException instead of reaching the missing-view error.
      CircleImageView civUserInfoScoreBigIcon = (CircleImageView) rootView.findViewById(id);
      if (civUserInfoScoreBigIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_info_score_small_icon;
      ImageView ivUserInfoScoreSmallIcon = (ImageView) rootView.findViewById(id);
      if (ivUserInfoScoreSmallIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_info_score_small_title;
      TextView tvUserInfoScoreSmallTitle = (TextView) rootView.findViewById(id);
      if (tvUserInfoScoreSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info_score_title;
      TextView tvUserInfoScoreTitle = (TextView) rootView.findViewById(id);
      if (tvUserInfoScoreTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast fails with a ClassCastException
      // for any non-ConstraintLayout root.
      return new UserInfoScoreItemBinding((ConstraintLayout) rootView, civUserInfoScoreBigIcon,
          ivUserInfoScoreSmallIcon, tvUserInfoScoreSmallTitle, tvUserInfoScoreTitle);
    }
    // id holds whichever lookup returned null. For example, a missing score title is reported only
    // after the three earlier children were found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
