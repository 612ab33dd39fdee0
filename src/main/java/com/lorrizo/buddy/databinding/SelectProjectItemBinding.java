/*
 * Binds the select_project_item layout to final fields: a CardView, two ImageViews, a
 * RoundedImageView and five TextViews under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind finds all nine children by ID in a fixed order and hands them to the
 * private constructor. The first absent ID aborts the lookup with a NullPointerException that
 * names it.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class SelectProjectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvUserInfoProjectItem;

  @NonNull
  public final ImageView ivUserInfoProjectLikeIcon;

  @NonNull
  public final ImageView ivUserInfoProjectSelect;

  /**
   * Declared with the RoundedImageView class itself, so its own methods are usable directly. The
   * view in the layout must be that class or a subclass, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivUserInfoProjectItem;

  @NonNull
  public final TextView tvUserInfoProjectItemDesc;

  @NonNull
  public final TextView tvUserInfoProjectItemLikeNum;

  @NonNull
  public final TextView tvUserInfoProjectItemName;

  @NonNull
  public final TextView tvUserInfoProjectItemPrivate;

  @NonNull
  public final TextView tvUserInfoProjectItemTop;

  /**
   * Only bind calls this, after each view argument has been found, so no argument is null here.
   */
  private SelectProjectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvUserInfoProjectItem, @NonNull ImageView ivUserInfoProjectLikeIcon,
      @NonNull ImageView ivUserInfoProjectSelect, @NonNull RoundedImageView rivUserInfoProjectItem,
      @NonNull TextView tvUserInfoProjectItemDesc, @NonNull TextView tvUserInfoProjectItemLikeNum,
      @NonNull TextView tvUserInfoProjectItemName, @NonNull TextView tvUserInfoProjectItemPrivate,
      @NonNull TextView tvUserInfoProjectItemTop) {
    this.rootView = rootView;
    this.cvUserInfoProjectItem = cvUserInfoProjectItem;
    this.ivUserInfoProjectLikeIcon = ivUserInfoProjectLikeIcon;
    this.ivUserInfoProjectSelect = ivUserInfoProjectSelect;
    this.rivUserInfoProjectItem = rivUserInfoProjectItem;
    this.tvUserInfoProjectItemDesc = tvUserInfoProjectItemDesc;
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
  public static SelectProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and resolves no layout params from a parent. When the item goes
    // into a container, the three-argument overload with that container gives it matching params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would then return the parent
    // instead of the layout root. bind must receive the root to find the children and cast it.
    View root = inflater.inflate(R.layout.select_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProjectItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // Nine lookups run from cvUserInfoProjectItem to tvUserInfoProjectItemTop. If only the fourth
    // and ninth were absent, the block would stop at rivUserInfoProjectItem, and only that ID
    // would appear in the error.
    missingId: {
      id = R.id.cvUserInfoProjectItem;
      CardView cvUserInfoProjectItem = rootView.findViewById(id);
      if (cvUserInfoProjectItem == null) {
        break missingId;
      }

      id = R.id.ivUserInfoProjectLikeIcon;
      ImageView ivUserInfoProjectLikeIcon = rootView.findViewById(id);
      if (ivUserInfoProjectLikeIcon == null) {
        break missingId;
      }

      id = R.id.ivUserInfoProjectSelect;
      ImageView ivUserInfoProjectSelect = rootView.findViewById(id);
      if (ivUserInfoProjectSelect == null) {
        break missingId;
      }

      id = R.id.rivUserInfoProjectItem;
      RoundedImageView rivUserInfoProjectItem = rootView.findViewById(id);
      if (rivUserInfoProjectItem == null) {
        break missingId;
      }

      id = R.id.tvUserInfoProjectItemDesc;
      TextView tvUserInfoProjectItemDesc = rootView.findViewById(id);
      if (tvUserInfoProjectItemDesc == null) {
        break missingId;
      }

      id = R.id.tvUserInfoProjectItemLikeNum;
      TextView tvUserInfoProjectItemLikeNum = rootView.findViewById(id);
      if (tvUserInfoProjectItemLikeNum == null) {
        break missingId;
      }

      id = R.id.tvUserInfoProjectItemName;
      TextView tvUserInfoProjectItemName = rootView.findViewById(id);
      if (tvUserInfoProjectItemName == null) {
        break missingId;
      }

      id = R.id.tvUserInfoProjectItemPrivate;
      TextView tvUserInfoProjectItemPrivate = rootView.findViewById(id);
      if (tvUserInfoProjectItemPrivate == null) {
        break missingId;
      }

      id = R.id.tvUserInfoProjectItemTop;
      TextView tvUserInfoProjectItemTop = rootView.findViewById(id);
      if (tvUserInfoProjectItemTop == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeed; the cast to ConstraintLayout then still requires
      // the root to be one.
      return new SelectProjectItemBinding((ConstraintLayout) rootView, cvUserInfoProjectItem,
          ivUserInfoProjectLikeIcon, ivUserInfoProjectSelect, rivUserInfoProjectItem,
          tvUserInfoProjectItemDesc, tvUserInfoProjectItemLikeNum, tvUserInfoProjectItemName,
          tvUserInfoProjectItemPrivate, tvUserInfoProjectItemTop);
    }
    // The message is built from id, which the last executed assignment left at the missing view's
    // ID, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
