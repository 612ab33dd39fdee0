/*
 * Holds the card and two images of the user_info_design_item layout for direct access. Both
 * inflate overloads inflate without attaching, optionally add the root to the given parent, and
 * pass it to bind. bind resolves the three children in a fixed order. It returns a holder only if
 * all three are found, and otherwise throws a NullPointerException naming the first missing id.
 * The root must be a ConstraintLayout, since bind casts it.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class UserInfoDesignItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvUserinfoComicLayoutItem;

  @NonNull
  public final ImageView ivUserInfoDesignImage;

  @NonNull
  public final ImageView ivUserInfoDesignMakerIcon;

  private UserInfoDesignItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvUserinfoComicLayoutItem, @NonNull ImageView ivUserInfoDesignImage,
      @NonNull ImageView ivUserInfoDesignMakerIcon) {
    this.rootView = rootView;
    this.cvUserinfoComicLayoutItem = cvUserinfoComicLayoutItem;
    this.ivUserInfoDesignImage = ivUserInfoDesignImage;
    this.ivUserInfoDesignMakerIcon = ivUserInfoDesignMakerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoDesignItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoDesignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value, and parent, if given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.user_info_design_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoDesignItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cv_userinfo_comic_layout_item;
      // findViewById searches all descendants of the root, so the card need not be a direct child.
      CardView cvUserinfoComicLayoutItem = (CardView) rootView.findViewById(id);
      if (cvUserinfoComicLayoutItem == null) {
        break missingId;
      }

      id = R.id.iv_user_info_design_image;
      ImageView ivUserInfoDesignImage = (ImageView) rootView.findViewById(id);
      if (ivUserInfoDesignImage == null) {
        break missingId;
      }

      id = R.id.iv_user_info_design_maker_icon;
      ImageView ivUserInfoDesignMakerIcon = (ImageView) rootView.findViewById(id);
      if (ivUserInfoDesignMakerIcon == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new UserInfoDesignItemBinding((ConstraintLayout) rootView, cvUserinfoComicLayoutItem,
          ivUserInfoDesignImage, ivUserInfoDesignMakerIcon);
    }
    // id names the first failed lookup. For example, if only the maker icon is missing, both
    // earlier lookups succeeded and its id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
