/*
 * Wraps the root of the add_friend_empty_view layout, which exposes no child views, so binding
 * only checks for null and casts the root to ConstraintLayout. Both inflate overloads end in bind,
 * and the one-argument form inflates with no parent.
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

public final class AddFriendEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AddFriendEmptyViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it, while
    // attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.add_friend_empty_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendEmptyViewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a root of another type fails at the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AddFriendEmptyViewBinding((ConstraintLayout) rootView);
  }
}
