/*
 * Binds one row of a liked-friends list: a ConstraintLayout holding a circular avatar, an ID
 * TextView, a name TextView and a plain View used as a line. inflate overloads inflate the layout
 * and pass it to bind. bind checks the four children in a fixed order and builds the holder only
 * if all are present, so a row holder can reuse these references without further lookups.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LikeFriendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civLikeFriendAvatar;

  @NonNull
  public final TextView tvLikeFriendId;

  @NonNull
  public final TextView tvLikeFriendName;

  @NonNull
  public final View vLikeFriendLine;

  /**
   * Private; every instance comes from bind once all four children have been found.
   */
  private LikeFriendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civLikeFriendAvatar, @NonNull TextView tvLikeFriendId,
      @NonNull TextView tvLikeFriendName, @NonNull View vLikeFriendLine) {
    this.rootView = rootView;
    this.civLikeFriendAvatar = civLikeFriendAvatar;
    this.tvLikeFriendId = tvLikeFriendId;
    this.tvLikeFriendName = tvLikeFriendName;
    this.vLikeFriendLine = vLikeFriendLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, addView attaches the root instead,
    // which needs a non-null parent; with false, the caller owns the root, as a list adapter does
    // when it hands rows to its list.
    View root = inflater.inflate(R.layout.like_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeFriendItemBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    // The lookups run in field order, avatar first, so if several views are missing only the first
    // one found missing is reported.
    missingId: {
      id = R.id.civLikeFriendAvatar;
      CircleImageView civLikeFriendAvatar = rootView.findViewById(id);
      if (civLikeFriendAvatar == null) {
        break missingId;
      }

      id = R.id.tvLikeFriendId;
      TextView tvLikeFriendId = rootView.findViewById(id);
      if (tvLikeFriendId == null) {
        break missingId;
      }

      id = R.id.tvLikeFriendName;
      TextView tvLikeFriendName = rootView.findViewById(id);
      if (tvLikeFriendName == null) {
        break missingId;
      }

      // vLikeFriendLine is looked up as a plain View, so any widget type with this ID is accepted.
      id = R.id.vLikeFriendLine;
      View vLikeFriendLine = rootView.findViewById(id);
      if (vLikeFriendLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only works on a view whose top element is a
      // ConstraintLayout.
      return new LikeFriendItemBinding((ConstraintLayout) rootView, civLikeFriendAvatar,
          tvLikeFriendId, tvLikeFriendName, vLikeFriendLine);
    }
    // Reached only by a break. id is the last ID assigned, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
