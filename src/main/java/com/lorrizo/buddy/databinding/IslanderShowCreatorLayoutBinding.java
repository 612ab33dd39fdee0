/*
 * Gives typed access to the views of islander_show_creator_layout: a ConstraintLayout root, a
 * CircleImageView, an ImageView and a TextView. bind looks up each one once and holds it in a
 * final field. inflate builds the view tree and hands it to bind, so both entry paths share one
 * set of checks and fail the same way when an ID is absent.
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

public final class IslanderShowCreatorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civCreatorAvatar;

  @NonNull
  public final ImageView ivCreatorAvatarOfficalIcon;

  @NonNull
  public final TextView tvCreatorName;

  private IslanderShowCreatorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCreatorAvatar, @NonNull ImageView ivCreatorAvatarOfficalIcon,
      @NonNull TextView tvCreatorName) {
    this.rootView = rootView;
    this.civCreatorAvatar = civCreatorAvatar;
    this.ivCreatorAvatarOfficalIcon = ivCreatorAvatarOfficalIcon;
    this.tvCreatorName = tvCreatorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IslanderShowCreatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IslanderShowCreatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.islander_show_creator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IslanderShowCreatorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.civ_creator_avatar;
      // findViewById searches rootView and all its descendants, so the match can sit at any depth.
      // The XML element must be a CircleImageView or a subclass, or the assignment throws
      // ClassCastException.
      CircleImageView civCreatorAvatar = rootView.findViewById(id);
      if (civCreatorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_creator_avatar_offical_icon;
      ImageView ivCreatorAvatarOfficalIcon = rootView.findViewById(id);
      if (ivCreatorAvatarOfficalIcon == null) {
        break missingId;
      }

      id = R.id.tv_creator_name;
      TextView tvCreatorName = rootView.findViewById(id);
      if (tvCreatorName == null) {
        break missingId;
      }

      return new IslanderShowCreatorLayoutBinding((ConstraintLayout) rootView, civCreatorAvatar,
          ivCreatorAvatarOfficalIcon, tvCreatorName);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable ID, for example one ending in id/tv_creator_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
