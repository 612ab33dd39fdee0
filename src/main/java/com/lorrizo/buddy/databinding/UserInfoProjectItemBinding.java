/*
 * Gives typed access to the user_info_project_item layout: a ConstraintLayout root with an
 * ImageView, a RoundedImageView and four TextViews. inflate builds the views and passes the root
 * to bind. bind finds each child by ID in field order. It returns the binding only if all six are
 * found, and otherwise throws naming the first ID that was absent. The binding holds references
 * only; filling the views is left to its callers.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class UserInfoProjectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserInfoProjectLikeIcon;

  @NonNull
  public final RoundedImageView rivUserInfoProjectItem;

  @NonNull
  public final TextView tvUserInfoProjectItemLikeNum;

  @NonNull
  public final TextView tvUserInfoProjectItemName;

  @NonNull
  public final TextView tvUserInfoProjectItemPrivate;

  @NonNull
  public final TextView tvUserInfoProjectItemTop;

  /**
   * Private; the argument order matches the lookup order in bind.
   */
  private UserInfoProjectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserInfoProjectLikeIcon,
      @NonNull RoundedImageView rivUserInfoProjectItem,
      @NonNull TextView tvUserInfoProjectItemLikeNum,
      @NonNull TextView tvUserInfoProjectItemName,
      @NonNull TextView tvUserInfoProjectItemPrivate,
      @NonNull TextView tvUserInfoProjectItemTop) {
    this.rootView = rootView;
    this.ivUserInfoProjectLikeIcon = ivUserInfoProjectLikeIcon;
    this.rivUserInfoProjectItem = rivUserInfoProjectItem;
    this.tvUserInfoProjectItemLikeNum = tvUserInfoProjectItemLikeNum;
    this.tvUserInfoProjectItemName = tvUserInfoProjectItemName;
    this.tvUserInfoProjectItemPrivate = tvUserInfoProjectItemPrivate;
    this.tvUserInfoProjectItemTop = tvUserInfoProjectItemTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and added by hand only if requested; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_info_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoProjectItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so after a break, id identifies the failed view for
    // the message below. A null rootView fails at the first findViewById, since there is no
    // explicit check.
    missingId: {
      id = R.id.ivUserInfoProjectLikeIcon;
      ImageView ivUserInfoProjectLikeIcon = (ImageView) rootView.findViewById(id);
      if (ivUserInfoProjectLikeIcon == null) {
        break missingId;
      }

      id = R.id.rivUserInfoProjectItem;
      // The cast demands a RoundedImageView or subclass. A different view type with this ID throws
      // ClassCastException instead of the missing-view message.
      RoundedImageView rivUserInfoProjectItem = (RoundedImageView) rootView.findViewById(id);
      if (rivUserInfoProjectItem == null) {
        break missingId;
      }

      id = R.id.tvUserInfoProjectItemLikeNum;
      TextView tvUserInfoProjectItemLikeNum = (TextView) rootView.findViewById(id);
      if (tvUserInfoProjectItemLikeNum == null) {
        break missingId;
      }

      id = R.id.tvUserInfoProjectItemName;
      TextView tvUserInfoProjectItemName = (TextView) rootView.findViewById(id);
      if (tvUserInfoProjectItemName == null) {
        break missingId;
      }

      // This view is the only one bound here but not in UserInfoMaterialsItemBinding, so that
      // layout may omit this ID while this one may not.
      id = R.id.tvUserInfoProjectItemPrivate;
      TextView tvUserInfoProjectItemPrivate = (TextView) rootView.findViewById(id);
      if (tvUserInfoProjectItemPrivate == null) {
        break missingId;
      }

      id = R.id.tvUserInfoProjectItemTop;
      TextView tvUserInfoProjectItemTop = (TextView) rootView.findViewById(id);
      if (tvUserInfoProjectItemTop == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new UserInfoProjectItemBinding((ConstraintLayout) rootView, ivUserInfoProjectLikeIcon,
          rivUserInfoProjectItem, tvUserInfoProjectItemLikeNum, tvUserInfoProjectItemName,
          tvUserInfoProjectItemPrivate, tvUserInfoProjectItemTop);
    }
    // For example, if tvUserInfoProjectItemPrivate is absent, id holds
    // R.id.tvUserInfoProjectItemPrivate and tvUserInfoProjectItemTop is never looked up. The
    // thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
