/*
 * Binds layout_delete_friend, whose root holds a plain background view and an included layout
 * wrapped in its own ViewDeleteFriendBinding. bind first checks both ids, then hands the included
 * view to ViewDeleteFriendBinding.bind so that class resolves its children. The nested binding is
 * then kept as a field.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class LayoutDeleteFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vBackground;

  /**
   * Exposes the included layout through its own binding, so its children are reached as
   * viewDeleteFriend's fields rather than as fields of this class.
   */
  @NonNull
  public final ViewDeleteFriendBinding viewDeleteFriend;

  private LayoutDeleteFriendBinding(@NonNull ConstraintLayout rootView, @NonNull View vBackground,
      @NonNull ViewDeleteFriendBinding viewDeleteFriend) {
    this.rootView = rootView;
    this.vBackground = vBackground;
    this.viewDeleteFriend = viewDeleteFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_delete_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteFriendBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.v_background;
      View vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.view_delete_friend;
      View viewDeleteFriend = rootView.findViewById(id);
      if (viewDeleteFriend == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Anything
      // that call throws propagates out of this bind unchanged.
      ViewDeleteFriendBinding binding_viewDeleteFriend = ViewDeleteFriendBinding.bind(viewDeleteFriend);

      return new LayoutDeleteFriendBinding((ConstraintLayout) rootView, vBackground,
          binding_viewDeleteFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
