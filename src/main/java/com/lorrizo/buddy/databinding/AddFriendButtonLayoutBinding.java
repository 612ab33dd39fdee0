/*
 * Binds add_friend_button_layout: its root ConstraintLayout also serves as the button container,
 * and it holds one TextView child. inflate builds the tree, and bind resolves the child before
 * constructing the instance.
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

public final class AddFriendButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than from
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout cslAddFriendButton;

  @NonNull
  public final TextView tvUserInfoAddFriend;

  private AddFriendButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslAddFriendButton, @NonNull TextView tvUserInfoAddFriend) {
    this.rootView = rootView;
    this.cslAddFriendButton = cslAddFriendButton;
    this.tvUserInfoAddFriend = tvUserInfoAddFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_friend_button_layout, parent, false);
    // Attaching is done here rather than by the inflater, so a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, only a cast, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout cslAddFriendButton = (ConstraintLayout) rootView;

      id = R.id.tv_user_info_add_friend;
      // findViewById searches the root and its descendants; a null result breaks out with id set
      // to this view's id.
      TextView tvUserInfoAddFriend = (TextView) rootView.findViewById(id);
      if (tvUserInfoAddFriend == null) {
        break missingId;
      }

      return new AddFriendButtonLayoutBinding((ConstraintLayout) rootView, cslAddFriendButton,
          tvUserInfoAddFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
