/*
 * Binds the ugc_map_detail_my_friend_item layout, whose ConstraintLayout root holds a
 * CircleImageView, an ImageView and three TextViews, with the root also exposed as cslFanRoot.
 * inflate builds the tree and hands it to bind, which finds each child by id and throws if one is
 * missing, so a returned binding has every field set. The root must be a ConstraintLayout, because
 * bind casts it for both rootView and cslFanRoot.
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

public final class UgcMapDetailMyFriendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFriendAvatar;

  @NonNull
  public final ConstraintLayout cslFanRoot;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvFriendTitle;

  @NonNull
  public final TextView tvFriendTop;

  private UgcMapDetailMyFriendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFriendAvatar, @NonNull ConstraintLayout cslFanRoot,
      @NonNull ImageView selectImage, @NonNull TextView tvFriendName,
      @NonNull TextView tvFriendTitle, @NonNull TextView tvFriendTop) {
    this.rootView = rootView;
    this.civFriendAvatar = civFriendAvatar;
    this.cslFanRoot = cslFanRoot;
    this.selectImage = selectImage;
    this.tvFriendName = tvFriendName;
    this.tvFriendTitle = tvFriendTitle;
    this.tvFriendTop = tvFriendTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcMapDetailMyFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the item is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcMapDetailMyFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; parent must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.ugc_map_detail_my_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcMapDetailMyFriendItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.civFriendAvatar;
      CircleImageView civFriendAvatar = rootView.findViewById(id);
      if (civFriendAvatar == null) {
        break missingId;
      }

      // No id is set here, so this view is never the one named in an error; a root of another type
      // throws ClassCastException at this cast.
      ConstraintLayout cslFanRoot = (ConstraintLayout) rootView;

      id = R.id.selectImage;
      ImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tvFriendName;
      TextView tvFriendName = rootView.findViewById(id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tvFriendTitle;
      TextView tvFriendTitle = rootView.findViewById(id);
      if (tvFriendTitle == null) {
        break missingId;
      }

      id = R.id.tvFriendTop;
      TextView tvFriendTop = rootView.findViewById(id);
      if (tvFriendTop == null) {
        break missingId;
      }

      // All five looked-up children exist at this point.
      return new UgcMapDetailMyFriendItemBinding((ConstraintLayout) rootView, civFriendAvatar,
          cslFanRoot, selectImage, tvFriendName, tvFriendTitle, tvFriendTop);
    }
    // For example, if tvFriendTitle is absent, id still holds R.id.tvFriendTitle and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
