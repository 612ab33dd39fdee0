/*
 * Holds the two images of the user_info_work_item layout so callers reach them directly. Both
 * inflate overloads inflate without attaching, add the root to the parent on request, and pass it
 * to bind. bind finds both images and builds the holder, or throws a NullPointerException naming
 * the first missing id.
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

public final class UserInfoWorkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserInfoRecommend;

  @NonNull
  public final ImageView ivUserInfoWork;

  private UserInfoWorkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserInfoRecommend, @NonNull ImageView ivUserInfoWork) {
    this.rootView = rootView;
    this.ivUserInfoRecommend = ivUserInfoRecommend;
    this.ivUserInfoWork = ivUserInfoWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the result, and parent only provides layout params.
    View root = inflater.inflate(R.layout.user_info_work_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoWorkItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_user_info_recommend;
      ImageView ivUserInfoRecommend = (ImageView) rootView.findViewById(id);
      if (ivUserInfoRecommend == null) {
        break missingId;
      }

      id = R.id.iv_user_info_work;
      ImageView ivUserInfoWork = (ImageView) rootView.findViewById(id);
      if (ivUserInfoWork == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException unless the root is a ConstraintLayout.
      return new UserInfoWorkItemBinding((ConstraintLayout) rootView, ivUserInfoRecommend,
          ivUserInfoWork);
    }
    // id names the failed lookup. If the recommend image is missing, the work image is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
