/*
 * Binds the friends_item_comic layout: a ConstraintLayout root with a circular avatar image, a
 * name label and a plain outline view. inflate builds the tree from the layout and passes its root
 * to bind. bind then finds each child by ID and throws a NullPointerException naming the first one
 * it cannot find.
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

public final class FriendsItemComicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFriendAvatar;

  @NonNull
  public final TextView tvFriendName;

  /**
   * Held as a plain View, so only View methods such as setBackground or setVisibility are
   * available on it without a cast.
   */
  @NonNull
  public final View vBackgroundOutline;

  private FriendsItemComicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFriendAvatar, @NonNull TextView tvFriendName,
      @NonNull View vBackgroundOutline) {
    this.rootView = rootView;
    this.civFriendAvatar = civFriendAvatar;
    this.tvFriendName = tvFriendName;
    this.vBackgroundOutline = vBackgroundOutline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsItemComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsItemComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's root as the returned view. Attaching,
    // when requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.friends_item_comic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsItemComicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out with id holding the failing ID. For example, a layout lacking
    // tv_friend_name leaves id at R.id.tv_friend_name, and the message names it.
    missingId: {
      id = R.id.civ_friend_avatar;
      CircleImageView civFriendAvatar = rootView.findViewById(id);
      if (civFriendAvatar == null) {
        break missingId;
      }

      id = R.id.tv_friend_name;
      TextView tvFriendName = rootView.findViewById(id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.v_background_outline;
      View vBackgroundOutline = rootView.findViewById(id);
      if (vBackgroundOutline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FriendsItemComicBinding((ConstraintLayout) rootView, civFriendAvatar, tvFriendName,
          vBackgroundOutline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
