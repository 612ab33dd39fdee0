/*
 * Binds the ConstraintLayout root of layout_proifle_top and nine required children to final
 * fields. The children have mixed types, including a CircleImageView, two LinearLayouts and a
 * UserInfoNumLayout. inflate builds the tree and passes its root to bind, which looks each child
 * up by ID and casts it to the field's type. The private constructor runs only when all nine are
 * found, so callers never see a partly bound holder.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;
import com.lorrizo.buddy.old.uiLayer.core.layout.userinfo.UserInfoNumLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutProifleTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CircleImageView from the de.hdodenhof circleimageview library; the view under iv_avatar must
   * be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarOfficalCover;

  @NonNull
  public final ImageView ivCopy;

  /**
   * llProfileOfficial and llProfileTop are both LinearLayouts but are found under different IDs,
   * so each must be present in the layout.
   */
  @NonNull
  public final LinearLayout llProfileOfficial;

  @NonNull
  public final LinearLayout llProfileTop;

  @NonNull
  public final TextView tvBirthdayEmoji;

  @NonNull
  public final TextView tvBirthdayEmpty;

  @NonNull
  public final CustomStrokeTextView tvBuddyId;

  /**
   * Typed as UserInfoNumLayout, so the view found under uinl_user_info_num must be of that type
   * for bind to succeed.
   */
  @NonNull
  public final UserInfoNumLayout uinlUserInfoNum;

  /**
   * Several arguments share a type, such as the two ImageViews, two LinearLayouts and two
   * TextViews, so the call in bind must pass them in this exact order; a swap would compile and
   * assign the wrong view.
   */
  private LayoutProifleTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivAvatarOfficalCover,
      @NonNull ImageView ivCopy, @NonNull LinearLayout llProfileOfficial,
      @NonNull LinearLayout llProfileTop, @NonNull TextView tvBirthdayEmoji,
      @NonNull TextView tvBirthdayEmpty, @NonNull CustomStrokeTextView tvBuddyId,
      @NonNull UserInfoNumLayout uinlUserInfoNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarOfficalCover = ivAvatarOfficalCover;
    this.ivCopy = ivCopy;
    this.llProfileOfficial = llProfileOfficial;
    this.llProfileTop = llProfileTop;
    this.tvBirthdayEmoji = tvBirthdayEmoji;
    this.tvBirthdayEmpty = tvBirthdayEmpty;
    this.tvBuddyId = tvBuddyId;
    this.uinlUserInfoNum = uinlUserInfoNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProifleTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProifleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's own root, which is what bind
    // needs and what the cast in bind expects.
    View root = inflater.inflate(R.layout.layout_proifle_top, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProifleTopBinding bind(@NonNull View rootView) {
    // Look up each view in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each of the nine lookups, so when a null check breaks out, id names
    // the view that was missing.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_offical_cover;
      ImageView ivAvatarOfficalCover = rootView.findViewById(id);
      if (ivAvatarOfficalCover == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ll_profile_official;
      LinearLayout llProfileOfficial = rootView.findViewById(id);
      if (llProfileOfficial == null) {
        break missingId;
      }

      id = R.id.ll_profile_top;
      LinearLayout llProfileTop = rootView.findViewById(id);
      if (llProfileTop == null) {
        break missingId;
      }

      id = R.id.tv_birthday_emoji;
      TextView tvBirthdayEmoji = rootView.findViewById(id);
      if (tvBirthdayEmoji == null) {
        break missingId;
      }

      // Example: if the first six views are found but tv_birthday_empty is not, id is
      // R.id.tv_birthday_empty at the break, and tv_buddy_id and uinl_user_info_num are never
      // looked up.
      id = R.id.tv_birthday_empty;
      TextView tvBirthdayEmpty = rootView.findViewById(id);
      if (tvBirthdayEmpty == null) {
        break missingId;
      }

      id = R.id.tv_buddy_id;
      CustomStrokeTextView tvBuddyId = rootView.findViewById(id);
      if (tvBuddyId == null) {
        break missingId;
      }

      id = R.id.uinl_user_info_num;
      UserInfoNumLayout uinlUserInfoNum = rootView.findViewById(id);
      if (uinlUserInfoNum == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the root cast throws
      // ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new LayoutProifleTopBinding((ConstraintLayout) rootView, ivAvatar, ivAvatarOfficalCover,
          ivCopy, llProfileOfficial, llProfileTop, tvBirthdayEmoji, tvBirthdayEmpty, tvBuddyId,
          uinlUserInfoNum);
    }
    // getResourceName expands the failed ID into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that name appended by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
