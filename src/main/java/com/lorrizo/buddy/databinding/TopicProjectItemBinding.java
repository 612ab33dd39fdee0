/*
 * Holds typed references to the ConstraintLayout root of topic_project_item and its seven child
 * views, so callers read fields instead of searching the tree. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each child by id in field order and builds
 * the object only when every lookup succeeds. All fields are final, so the lookups run once per
 * instance.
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

public final class TopicProjectItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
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
  public final TextView tvUserInfoProjectItemNick;

  @NonNull
  public final TextView tvUserInfoProjectItemPrivate;

  @NonNull
  public final TextView tvUserInfoProjectItemTop;

  private TopicProjectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserInfoProjectLikeIcon, @NonNull RoundedImageView rivUserInfoProjectItem,
      @NonNull TextView tvUserInfoProjectItemLikeNum, @NonNull TextView tvUserInfoProjectItemName,
      @NonNull TextView tvUserInfoProjectItemNick, @NonNull TextView tvUserInfoProjectItemPrivate,
      @NonNull TextView tvUserInfoProjectItemTop) {
    // Private, so instances come only from bind, which has already checked every argument for
    // null; the references are stored as given.
    this.rootView = rootView;
    this.ivUserInfoProjectLikeIcon = ivUserInfoProjectLikeIcon;
    this.rivUserInfoProjectItem = rivUserInfoProjectItem;
    this.tvUserInfoProjectItemLikeNum = tvUserInfoProjectItemLikeNum;
    this.tvUserInfoProjectItemName = tvUserInfoProjectItemName;
    this.tvUserInfoProjectItemNick = tvUserInfoProjectItemNick;
    this.tvUserInfoProjectItemPrivate = tvUserInfoProjectItemPrivate;
    this.tvUserInfoProjectItemTop = tvUserInfoProjectItemTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root rather than the parent,
    // and uses a non-null parent only to build layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.topic_project_item, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicProjectItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in field order, so when several views are absent only the first in this order is
    // reported; if ivUserInfoProjectLikeIcon and tvUserInfoProjectItemTop are both missing, the
    // message names ivUserInfoProjectLikeIcon.
    missingId: {
      id = R.id.ivUserInfoProjectLikeIcon;
      ImageView ivUserInfoProjectLikeIcon = rootView.findViewById(id);
      if (ivUserInfoProjectLikeIcon == null) {
        break missingId;
      }

      id = R.id.rivUserInfoProjectItem;
      RoundedImageView rivUserInfoProjectItem = rootView.findViewById(id);
      if (rivUserInfoProjectItem == null) {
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

      id = R.id.tvUserInfoProjectItemNick;
      TextView tvUserInfoProjectItemNick = rootView.findViewById(id);
      if (tvUserInfoProjectItemNick == null) {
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

      // Reached only after all seven lookups return non-null; the cast still assumes the root
      // itself is a ConstraintLayout.
      return new TopicProjectItemBinding((ConstraintLayout) rootView, ivUserInfoProjectLikeIcon,
          rivUserInfoProjectItem, tvUserInfoProjectItemLikeNum, tvUserInfoProjectItemName,
          tvUserInfoProjectItemNick, tvUserInfoProjectItemPrivate, tvUserInfoProjectItemTop);
    }
    // id still holds the value of the lookup that failed; getResourceName turns it into
    // package:type/entry form for the message and throws NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
