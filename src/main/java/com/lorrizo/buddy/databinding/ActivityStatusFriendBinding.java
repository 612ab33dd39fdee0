/*
 * Binds the status-friend layout, whose only required child is a FragmentContainerView. inflate
 * loads R.layout.activity_status_friend, and bind checks for fl_status_friend before wrapping the
 * ConstraintLayout root.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ActivityStatusFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container for a fragment; this binding only keeps a reference to it and does not add or manage
   * any fragment itself.
   */
  @NonNull
  public final FragmentContainerView flStatusFriend;

  private ActivityStatusFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView flStatusFriend) {
    this.rootView = rootView;
    this.flStatusFriend = flStatusFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, then added manually if requested;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_status_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_status_friend;
      FragmentContainerView flStatusFriend = rootView.findViewById(id);
      if (flStatusFriend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityStatusFriendBinding((ConstraintLayout) rootView, flStatusFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
