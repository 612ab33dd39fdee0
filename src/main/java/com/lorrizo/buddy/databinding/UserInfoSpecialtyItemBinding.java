/*
 * Holds the flag image, icon image and number label of the user_info_specialty_item layout for
 * direct access. Both inflate overloads inflate without attaching, add the root to the parent on
 * request, and pass it to bind. bind looks up the three children in order and builds the holder
 * only if each exists. The first missing child raises a NullPointerException naming its resource,
 * so a built holder never has a null field.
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

public final class UserInfoSpecialtyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserInfoSpecialtyFlag;

  @NonNull
  public final ImageView ivUserInfoSpecialtyIcon;

  @NonNull
  public final TextView tvUserInfoSpecialtyNum;

  private UserInfoSpecialtyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserInfoSpecialtyFlag, @NonNull ImageView ivUserInfoSpecialtyIcon,
      @NonNull TextView tvUserInfoSpecialtyNum) {
    this.rootView = rootView;
    this.ivUserInfoSpecialtyFlag = ivUserInfoSpecialtyFlag;
    this.ivUserInfoSpecialtyIcon = ivUserInfoSpecialtyIcon;
    this.tvUserInfoSpecialtyNum = tvUserInfoSpecialtyNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoSpecialtyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoSpecialtyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself, while parent, when given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.user_info_specialty_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoSpecialtyItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_user_info_specialty_flag;
      ImageView ivUserInfoSpecialtyFlag = (ImageView) rootView.findViewById(id);
      if (ivUserInfoSpecialtyFlag == null) {
        break missingId;
      }

      id = R.id.iv_user_info_specialty_icon;
      ImageView ivUserInfoSpecialtyIcon = (ImageView) rootView.findViewById(id);
      if (ivUserInfoSpecialtyIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_info_specialty_num;
      TextView tvUserInfoSpecialtyNum = (TextView) rootView.findViewById(id);
      if (tvUserInfoSpecialtyNum == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new UserInfoSpecialtyItemBinding((ConstraintLayout) rootView, ivUserInfoSpecialtyFlag,
          ivUserInfoSpecialtyIcon, tvUserInfoSpecialtyNum);
    }
    // id holds the lookup that failed. If the flag is missing, the icon and number are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
