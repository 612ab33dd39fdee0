/*
 * Binds the status detail header layout: an avatar with an official badge, title, time and content
 * text, like and comment icons with their counts, a more icon, and three custom content views for
 * photo, map and material. A layout inflated through either inflate overload, or a view passed
 * straight to bind, is resolved in bind, which finds all fourteen children in declaration order.
 * The instance is built only if every one is found. The first absent id stops binding with an
 * exception naming it, and later ids are not checked.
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
import com.lorrizo.buddy.feature.budneighborhood.view.StatusDetailMapLayout;
import com.lorrizo.buddy.feature.budneighborhood.view.StatusDetailMaterialLayout;
import com.lorrizo.buddy.feature.budneighborhood.view.StatusDetailPhotoLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StatusDetailTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civStatusListAvatar;

  /**
   * A nested ConstraintLayout found by id under the root; it is held alongside rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cslStatusItemContent;

  @NonNull
  public final ImageView ivStatusListAvatarOfficial;

  @NonNull
  public final ImageView ivStatusListComment;

  @NonNull
  public final ImageView ivStatusListLike;

  @NonNull
  public final ImageView ivStatusListMore;

  /**
   * Declared with the app's own StatusDetailPhotoLayout type, so the layout must give this id to a
   * view of that class.
   */
  @NonNull
  public final StatusDetailPhotoLayout sdplStatusListPhoto;

  @NonNull
  public final StatusDetailMapLayout slmStatusListMap;

  @NonNull
  public final StatusDetailMaterialLayout slmlStatusListMaterial;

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
   * Private, so an instance exists only once bind has found every child. The parameter list holds
   * several TextView and ImageView parameters in a row, which the compiler cannot tell apart if
   * they are swapped.
   */
  private StatusDetailTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civStatusListAvatar, @NonNull ConstraintLayout cslStatusItemContent,
      @NonNull ImageView ivStatusListAvatarOfficial, @NonNull ImageView ivStatusListComment,
      @NonNull ImageView ivStatusListLike, @NonNull ImageView ivStatusListMore,
      @NonNull StatusDetailPhotoLayout sdplStatusListPhoto,
      @NonNull StatusDetailMapLayout slmStatusListMap,
      @NonNull StatusDetailMaterialLayout slmlStatusListMaterial,
      @NonNull TextView tvStatusListCommentNum, @NonNull TextView tvStatusListContent,
      @NonNull TextView tvStatusListLikeNum, @NonNull TextView tvStatusListTime,
      @NonNull TextView tvStatusListTitle) {
    this.rootView = rootView;
    this.civStatusListAvatar = civStatusListAvatar;
    this.cslStatusItemContent = cslStatusItemContent;
    this.ivStatusListAvatarOfficial = ivStatusListAvatarOfficial;
    this.ivStatusListComment = ivStatusListComment;
    this.ivStatusListLike = ivStatusListLike;
    this.ivStatusListMore = ivStatusListMore;
    this.sdplStatusListPhoto = sdplStatusListPhoto;
    this.slmStatusListMap = slmStatusListMap;
    this.slmlStatusListMaterial = slmlStatusListMaterial;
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
  public static StatusDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by addView so that
    // bind always receives the inflated root rather than the parent. attachToParent true with a
    // null parent is not allowed.
    View root = inflater.inflate(R.layout.status_detail_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusDetailTopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break below jumps past the return with id set to the failed lookup. For example, if
    // slmStatusListMap is absent, id ends as R.id.slmStatusListMap and the eight views already
    // found before it are dropped.
    missingId: {
      id = R.id.civStatusListAvatar;
      // findViewById searches rootView and its descendants, so if the id appears more than once
      // the first match reached is used.
      CircleImageView civStatusListAvatar = rootView.findViewById(id);
      if (civStatusListAvatar == null) {
        break missingId;
      }

      id = R.id.cslStatusItemContent;
      ConstraintLayout cslStatusItemContent = rootView.findViewById(id);
      if (cslStatusItemContent == null) {
        break missingId;
      }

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

      id = R.id.sdplStatusListPhoto;
      // findViewById's result is cast to the declared type here. A view that has this id but
      // another class throws ClassCastException instead of reaching the missing-id branch.
      StatusDetailPhotoLayout sdplStatusListPhoto = rootView.findViewById(id);
      if (sdplStatusListPhoto == null) {
        break missingId;
      }

      id = R.id.slmStatusListMap;
      StatusDetailMapLayout slmStatusListMap = rootView.findViewById(id);
      if (slmStatusListMap == null) {
        break missingId;
      }

      id = R.id.slmlStatusListMaterial;
      StatusDetailMaterialLayout slmlStatusListMaterial = rootView.findViewById(id);
      if (slmlStatusListMaterial == null) {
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

      // The root cast throws ClassCastException if the top view is not a ConstraintLayout. The
      // argument order must match the constructor's, because same-typed views swapped here would
      // still compile.
      return new StatusDetailTopViewBinding((ConstraintLayout) rootView, civStatusListAvatar,
          cslStatusItemContent, ivStatusListAvatarOfficial, ivStatusListComment, ivStatusListLike,
          ivStatusListMore, sdplStatusListPhoto, slmStatusListMap, slmlStatusListMaterial,
          tvStatusListCommentNum, tvStatusListContent, tvStatusListLikeNum, tvStatusListTime,
          tvStatusListTitle);
    }
    // Turns the numeric id into its full resource name, so the message names the missing entry,
    // such as id/tvStatusListTitle, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
