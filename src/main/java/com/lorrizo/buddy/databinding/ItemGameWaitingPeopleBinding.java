/*
 * Binds the item_game_waiting_people layout to six typed children under a ConstraintLayout root: a
 * CircleImageView, an ImageView, two TextViews and two plain Views. inflate creates the view tree
 * and hands it to bind. bind fetches the children in a fixed order and stops at the first missing
 * id, throwing a NullPointerException with that id's resource name. After a successful bind,
 * callers work through the final fields instead of searching the tree again.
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

public final class ItemGameWaitingPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The implicit cast from findViewById needs the view with this id to be a CircleImageView. Any
   * other type fails with ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final CircleImageView civGameWaitingItemHead;

  @NonNull
  public final ImageView ivGameWaitingItemOwnerTag;

  @NonNull
  public final TextView tvGameWaitingItemOwner;

  @NonNull
  public final TextView tvGameWaitingUsername;

  @NonNull
  public final View vGameWaitingItemBg;

  @NonNull
  public final View vGameWaitingItemBgFront;

  private ItemGameWaitingPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civGameWaitingItemHead,
      @NonNull ImageView ivGameWaitingItemOwnerTag, @NonNull TextView tvGameWaitingItemOwner,
      @NonNull TextView tvGameWaitingUsername, @NonNull View vGameWaitingItemBg,
      @NonNull View vGameWaitingItemBgFront) {
    this.rootView = rootView;
    this.civGameWaitingItemHead = civGameWaitingItemHead;
    this.ivGameWaitingItemOwnerTag = ivGameWaitingItemOwnerTag;
    this.tvGameWaitingItemOwner = tvGameWaitingItemOwner;
    this.tvGameWaitingUsername = tvGameWaitingUsername;
    this.vGameWaitingItemBg = vGameWaitingItemBg;
    this.vGameWaitingItemBgFront = vGameWaitingItemBgFront;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameWaitingPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_* attributes are not applied as params here, because there is no parent to
    // generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameWaitingPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate followed by an optional manual addView; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_game_waiting_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameWaitingPeopleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order matches field order: head, owner tag, owner text, username, background, front
    // background. When several views are absent, only the earliest in this order appears in the
    // message.
    missingId: {
      id = R.id.civ_game_waiting_item_head;
      CircleImageView civGameWaitingItemHead = rootView.findViewById(id);
      if (civGameWaitingItemHead == null) {
        break missingId;
      }

      id = R.id.iv_game_waiting_item_owner_tag;
      ImageView ivGameWaitingItemOwnerTag = rootView.findViewById(id);
      if (ivGameWaitingItemOwnerTag == null) {
        break missingId;
      }

      id = R.id.tv_game_waiting_item_owner;
      TextView tvGameWaitingItemOwner = rootView.findViewById(id);
      if (tvGameWaitingItemOwner == null) {
        break missingId;
      }

      id = R.id.tv_game_waiting_username;
      TextView tvGameWaitingUsername = rootView.findViewById(id);
      if (tvGameWaitingUsername == null) {
        break missingId;
      }

      id = R.id.v_game_waiting_item_bg;
      View vGameWaitingItemBg = rootView.findViewById(id);
      if (vGameWaitingItemBg == null) {
        break missingId;
      }

      id = R.id.v_game_waiting_item_bg_front;
      View vGameWaitingItemBgFront = rootView.findViewById(id);
      if (vGameWaitingItemBgFront == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type would
      // be.
      return new ItemGameWaitingPeopleBinding((ConstraintLayout) rootView, civGameWaitingItemHead,
          ivGameWaitingItemOwnerTag, tvGameWaitingItemOwner, tvGameWaitingUsername,
          vGameWaitingItemBg, vGameWaitingItemBgFront);
    }
    // id keeps the value of the lookup that failed, since each step sets id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
