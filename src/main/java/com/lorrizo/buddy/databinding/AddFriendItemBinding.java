/*
 * Binds the add_friend_item layout: a row with an AddFriendButtonLayout, a CircleImageView, two
 * ImageViews, two TextViews and a plain View. The inflate overloads create the tree and call bind,
 * which resolves all seven children by id in field order and builds the instance only if every one
 * is present. A missing child ends in a NullPointerException naming it, and a child of the wrong
 * class ends in a ClassCastException at its cast.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.addfriend.AddFriendButtonLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AddFriendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddFriendButtonLayout afblNewFriend;

  @NonNull
  public final CircleImageView civFriendItem;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFriendItemOfficalIcon;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so callers get only View methods on it, and its lookup needs no cast.
   */
  @NonNull
  public final View vRedpointNewFriend;

  private AddFriendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddFriendButtonLayout afblNewFriend, @NonNull CircleImageView civFriendItem,
      @NonNull ImageView ivDelete, @NonNull ImageView ivFriendItemOfficalIcon,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull View vRedpointNewFriend) {
    this.rootView = rootView;
    this.afblNewFriend = afblNewFriend;
    this.civFriendItem = civFriendItem;
    this.ivDelete = ivDelete;
    this.ivFriendItemOfficalIcon = ivFriendItemOfficalIcon;
    this.tvId = tvId;
    this.tvName = tvName;
    this.vRedpointNewFriend = vRedpointNewFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent when one is given but never attached by the inflater; attachment
    // happens only in the addView below.
    View root = inflater.inflate(R.layout.add_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.afbl_new_friend;
      // The cast requires the layout to declare this id on an AddFriendButtonLayout element or a
      // subclass of it.
      AddFriendButtonLayout afblNewFriend = (AddFriendButtonLayout) rootView.findViewById(id);
      if (afblNewFriend == null) {
        break missingId;
      }

      id = R.id.civ_friend_item;
      CircleImageView civFriendItem = (CircleImageView) rootView.findViewById(id);
      if (civFriendItem == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_friend_item_offical_icon;
      ImageView ivFriendItemOfficalIcon = (ImageView) rootView.findViewById(id);
      if (ivFriendItemOfficalIcon == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_redpoint_new_friend;
      // No cast here, so any view type with this id is accepted.
      View vRedpointNewFriend = rootView.findViewById(id);
      if (vRedpointNewFriend == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast requires a ConstraintLayout
      // root.
      return new AddFriendItemBinding((ConstraintLayout) rootView, afblNewFriend, civFriendItem,
          ivDelete, ivFriendItemOfficalIcon, tvId, tvName, vRedpointNewFriend);
    }
    // id still holds the value from the lookup that failed. For example, if the first two views
    // were found but iv_delete was not, id is R.id.iv_delete, and getResourceName turns it into
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
