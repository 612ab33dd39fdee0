/*
 * Binds one status row: an avatar with an official badge, title, time and content text, like,
 * comment and more icons with counts, and the list variants of the photo, map and material content
 * views. Every inflate path ends in bind, which finds the children in declaration order and builds
 * the instance only when all are present. The first missing id ends binding with an exception
 * naming it. The root is also exposed as cslStatusListRoot, so the row's root can be reached
 * through getRoot or through that field.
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
import com.lorrizo.buddy.feature.budneighborhood.view.StatusListMapLayout;
import com.lorrizo.buddy.feature.budneighborhood.view.StatusListMaterialLayout;
import com.lorrizo.buddy.feature.budneighborhood.view.StatusListPhotoLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StatusListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civStatusListAvatar;

  /**
   * A ConstraintLayout found by id under the root, separate from cslStatusListRoot, which is the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout cslStatusItemContent;

  /**
   * The same object as rootView: bind assigns it from the root, not by lookup, so it can never
   * trigger the missing-id path.
   */
  @NonNull
  public final ConstraintLayout cslStatusListRoot;

  @NonNull
  public final ImageView ivStatusListAvatarOfficial;

  @NonNull
  public final ImageView ivStatusListComment;

  @NonNull
  public final ImageView ivStatusListLike;

  @NonNull
  public final ImageView ivStatusListMore;

  /**
   * Uses the StatusList* custom types, not the StatusDetail* types held by the detail header
   * binding, so the two layouts cannot share a binding class.
   */
  @NonNull
  public final StatusListMapLayout slmStatusListMap;

  @NonNull
  public final StatusListMaterialLayout slmlStatusListMaterial;

  @NonNull
  public final StatusListPhotoLayout slplStatusListPhoto;

  @NonNull
  public final TextView tvStatusListCommentNum;

  @NonNull
  public final TextView tvStatusListContent;

  @NonNull
  public final TextView tvStatusListLikeNum;

  @NonNull
  public final TextView tvStatusListTime;

  @NonNull
  public final TextView tvStatusListTitle;

  /**
   * Private, so instances exist only after bind has found every child. Several adjacent parameters
   * share a type, so a swap in argument order would still compile.
   */
  private StatusListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civStatusListAvatar, @NonNull ConstraintLayout cslStatusItemContent,
      @NonNull ConstraintLayout cslStatusListRoot,
      @NonNull ImageView ivStatusListAvatarOfficial, @NonNull ImageView ivStatusListComment,
      @NonNull ImageView ivStatusListLike, @NonNull ImageView ivStatusListMore,
      @NonNull StatusListMapLayout slmStatusListMap,
      @NonNull StatusListMaterialLayout slmlStatusListMaterial,
      @NonNull StatusListPhotoLayout slplStatusListPhoto,
      @NonNull TextView tvStatusListCommentNum, @NonNull TextView tvStatusListContent,
      @NonNull TextView tvStatusListLikeNum, @NonNull TextView tvStatusListTime,
      @NonNull TextView tvStatusListTitle) {
    this.rootView = rootView;
    this.civStatusListAvatar = civStatusListAvatar;
    this.cslStatusItemContent = cslStatusItemContent;
    this.cslStatusListRoot = cslStatusListRoot;
    this.ivStatusListAvatarOfficial = ivStatusListAvatarOfficial;
    this.ivStatusListComment = ivStatusListComment;
    this.ivStatusListLike = ivStatusListLike;
    this.ivStatusListMore = ivStatusListMore;
    this.slmStatusListMap = slmStatusListMap;
    this.slmlStatusListMaterial = slmlStatusListMaterial;
    this.slplStatusListPhoto = slplStatusListPhoto;
    this.tvStatusListCommentNum = tvStatusListCommentNum;
    this.tvStatusListContent = tvStatusListContent;
    this.tvStatusListLikeNum = tvStatusListLikeNum;
    this.tvStatusListTime = tvStatusListTime;
    this.tvStatusListTitle = tvStatusListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root; addView below attaches, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.status_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id on the failed lookup. For example, if slplStatusListPhoto is absent, id
    // ends as R.id.slplStatusListPhoto even though the map and material views were found.
    missingId: {
      id = R.id.civStatusListAvatar;
      CircleImageView civStatusListAvatar = rootView.findViewById(id);
      if (civStatusListAvatar == null) {
        break missingId;
      }

      id = R.id.cslStatusItemContent;
      ConstraintLayout cslStatusItemContent = rootView.findViewById(id);
      if (cslStatusItemContent == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast and reused. id keeps
      // R.id.cslStatusItemContent until the next assignment, which does no harm because no break
      // can happen in between. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout cslStatusListRoot = (ConstraintLayout) rootView;

      id = R.id.ivStatusListAvatarOfficial;
      ImageView ivStatusListAvatarOfficial = rootView.findViewById(id);
      if (ivStatusListAvatarOfficial == null) {
        break missingId;
      }

      id = R.id.ivStatusListComment;
      ImageView ivStatusListComment = rootView.findViewById(id);
      if (ivStatusListComment == null) {
        break missingId;
      }

      id = R.id.ivStatusListLike;
      ImageView ivStatusListLike = rootView.findViewById(id);
      if (ivStatusListLike == null) {
        break missingId;
      }

      id = R.id.ivStatusListMore;
      ImageView ivStatusListMore = rootView.findViewById(id);
      if (ivStatusListMore == null) {
        break missingId;
      }

      id = R.id.slmStatusListMap;
      // The implicit cast to the custom type throws ClassCastException if a view with this id has
      // another class, instead of reaching the missing-id branch.
      StatusListMapLayout slmStatusListMap = rootView.findViewById(id);
      if (slmStatusListMap == null) {
        break missingId;
      }

      id = R.id.slmlStatusListMaterial;
      StatusListMaterialLayout slmlStatusListMaterial = rootView.findViewById(id);
      if (slmlStatusListMaterial == null) {
        break missingId;
      }

      id = R.id.slplStatusListPhoto;
      StatusListPhotoLayout slplStatusListPhoto = rootView.findViewById(id);
      if (slplStatusListPhoto == null) {
        break missingId;
      }

      id = R.id.tvStatusListCommentNum;
      TextView tvStatusListCommentNum = rootView.findViewById(id);
      if (tvStatusListCommentNum == null) {
        break missingId;
      }

      id = R.id.tvStatusListContent;
      TextView tvStatusListContent = rootView.findViewById(id);
      if (tvStatusListContent == null) {
        break missingId;
      }

      id = R.id.tvStatusListLikeNum;
      TextView tvStatusListLikeNum = rootView.findViewById(id);
      if (tvStatusListLikeNum == null) {
        break missingId;
      }

      id = R.id.tvStatusListTime;
      TextView tvStatusListTime = rootView.findViewById(id);
      if (tvStatusListTime == null) {
        break missingId;
      }

      id = R.id.tvStatusListTitle;
      TextView tvStatusListTitle = rootView.findViewById(id);
      if (tvStatusListTitle == null) {
        break missingId;
      }

      // rootView goes in twice, once cast for the root field and once as the local
      // cslStatusListRoot set above, so both fields refer to one view.
      return new StatusListItemBinding((ConstraintLayout) rootView, civStatusListAvatar,
          cslStatusItemContent, cslStatusListRoot, ivStatusListAvatarOfficial, ivStatusListComment,
          ivStatusListLike, ivStatusListMore, slmStatusListMap, slmlStatusListMaterial,
          slplStatusListPhoto, tvStatusListCommentNum, tvStatusListContent, tvStatusListLikeNum,
          tvStatusListTime, tvStatusListTitle);
    }
    // Resolves the id of the first failed lookup to its resource name, so the exception names the
    // entry, such as id/tvStatusListTime, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
