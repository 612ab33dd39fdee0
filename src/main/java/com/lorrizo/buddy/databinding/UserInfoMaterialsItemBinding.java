/*
 * Gives typed access to the user_info_materials_item layout: a ConstraintLayout root with an
 * ImageView, a RoundedImageView and three TextViews. inflate creates the views and hands them to
 * bind. bind looks up each child by ID in order and throws on the first ID it cannot find. The
 * same five IDs are also bound by UserInfoProjectItemBinding, which binds one more TextView on top
 * of them.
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

public final class UserInfoMaterialsItemBinding implements ViewBinding {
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
  public final TextView tvUserInfoProjectItemTop;

  /**
   * Private; only bind calls it, once each view has been found.
   */
  private UserInfoMaterialsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserInfoProjectLikeIcon,
      @NonNull RoundedImageView rivUserInfoProjectItem,
      @NonNull TextView tvUserInfoProjectItemLikeNum,
      @NonNull TextView tvUserInfoProjectItemName, @NonNull TextView tvUserInfoProjectItemTop) {
    this.rootView = rootView;
    this.ivUserInfoProjectLikeIcon = ivUserInfoProjectLikeIcon;
    this.rivUserInfoProjectItem = rivUserInfoProjectItem;
    this.tvUserInfoProjectItemLikeNum = tvUserInfoProjectItemLikeNum;
    this.tvUserInfoProjectItemName = tvUserInfoProjectItemName;
    this.tvUserInfoProjectItemTop = tvUserInfoProjectItemTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoMaterialsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view keeps whatever layout params the inflater gives it and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoMaterialsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params at this point. Attaching is done
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_info_materials_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoMaterialsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup jumps past the return to the throw below, with id still set to the
    // ID that failed. A null rootView fails at the first findViewById instead, as there is no
    // explicit check.
    missingId: {
      id = R.id.ivUserInfoProjectLikeIcon;
      ImageView ivUserInfoProjectLikeIcon = (ImageView) rootView.findViewById(id);
      if (ivUserInfoProjectLikeIcon == null) {
        break missingId;
      }

      id = R.id.rivUserInfoProjectItem;
      // The cast requires the view with this ID to be a RoundedImageView or a subclass. A plain
      // ImageView here throws ClassCastException rather than the missing-view message.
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

      id = R.id.tvUserInfoProjectItemTop;
      TextView tvUserInfoProjectItemTop = (TextView) rootView.findViewById(id);
      if (tvUserInfoProjectItemTop == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root itself must be a
      // ConstraintLayout for this cast.
      return new UserInfoMaterialsItemBinding((ConstraintLayout) rootView,
          ivUserInfoProjectLikeIcon, rivUserInfoProjectItem, tvUserInfoProjectItemLikeNum,
          tvUserInfoProjectItemName, tvUserInfoProjectItemTop);
    }
    // For example, if tvUserInfoProjectItemName is absent, id holds
    // R.id.tvUserInfoProjectItemName, the lookup of tvUserInfoProjectItemTop never runs, and the
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
