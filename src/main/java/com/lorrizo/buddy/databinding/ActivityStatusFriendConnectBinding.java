/*
 * Binds the activity_status_friend_connect layout, whose one required child is a
 * FragmentContainerView inside a ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind either returns a binding holding that container or throws with the missing id's name.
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

public final class ActivityStatusFriendConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView flStatusFriendConnect;

  private ActivityStatusFriendConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView flStatusFriendConnect) {
    this.rootView = rootView;
    this.flStatusFriendConnect = flStatusFriendConnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusFriendConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusFriendConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. Attaching is manual, so attachToParent=true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_status_friend_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusFriendConnectBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the break leads to one shared error path that turns id into a
    // readable resource name.
    missingId: {
      id = R.id.fl_status_friend_connect;
      FragmentContainerView flStatusFriendConnect = rootView.findViewById(id);
      if (flStatusFriendConnect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityStatusFriendConnectBinding((ConstraintLayout) rootView,
          flStatusFriendConnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
