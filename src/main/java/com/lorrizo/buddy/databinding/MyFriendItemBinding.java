/*
 * Binds one row of the my_friend_item layout: an avatar image, four text views and a divider view,
 * all held as final fields. inflate builds the row and passes it to bind. bind looks up each child
 * by ID and stops at the first one it cannot find. The cslFanRoot field is not looked up; it is
 * the root itself, so it and getRoot() return the same object.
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

/**
 * A view binding object that contains references to views defined in a layout XML file.
 */
public final class MyFriendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFriendAvatar;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout cslFanRoot;

  @NonNull
  public final TextView tvFriendId;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvFriendTitle;

  @NonNull
  public final TextView tvFriendTop;

  @NonNull
  public final View vFriendLine;

  private MyFriendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFriendAvatar, @NonNull ConstraintLayout cslFanRoot,
      @NonNull TextView tvFriendId, @NonNull TextView tvFriendName, @NonNull TextView tvFriendTitle,
      @NonNull TextView tvFriendTop, @NonNull View vFriendLine) {
    this.rootView = rootView;
    this.civFriendAvatar = civFriendAvatar;
    this.cslFanRoot = cslFanRoot;
    this.tvFriendId = tvFriendId;
    this.tvFriendName = tvFriendName;
    this.tvFriendTitle = tvFriendTitle;
    this.tvFriendTop = tvFriendTop;
    this.vFriendLine = vFriendLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the row detached so an adapter or caller can
    // decide where it goes. The true branch attaches it at once and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.my_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFriendItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. The code after this block uses it to report which view
    // was absent, such as tvFriendTitle when the first three lookups succeed.
    missingId: {
      id = R.id.civFriendAvatar;
      CircleImageView civFriendAvatar = rootView.findViewById(id);
      if (civFriendAvatar == null) {
        break missingId;
      }

      // No null check is needed because the root view is known to exist. The cast assumes the
      // layout's top element is a ConstraintLayout.
      ConstraintLayout cslFanRoot = (ConstraintLayout) rootView;

      id = R.id.tvFriendId;
      TextView tvFriendId = rootView.findViewById(id);
      if (tvFriendId == null) {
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

      id = R.id.vFriendLine;
      View vFriendLine = rootView.findViewById(id);
      if (vFriendLine == null) {
        break missingId;
      }

      return new MyFriendItemBinding((ConstraintLayout) rootView, civFriendAvatar, cslFanRoot,
          tvFriendId, tvFriendName, tvFriendTitle, tvFriendTop, vFriendLine);
    }
    // Converts the remembered ID to a resource name for the exception text; no further views are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
