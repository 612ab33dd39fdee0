/*
 * Wraps the user info empty-state layout: a ConstraintLayout root holding a single TextView.
 * inflate inflates detached, optionally adds the view to a parent, and then calls bind. bind
 * requires tvUserInfoEmpty to be present and throws otherwise.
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

public final class UserInfoEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUserInfoEmpty;

  private UserInfoEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvUserInfoEmpty) {
    this.rootView = rootView;
    this.tvUserInfoEmpty = tvUserInfoEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the returned view is this layout's own root.
    // Attaching then happens by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_info_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoEmptyViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvUserInfoEmpty;
      TextView tvUserInfoEmpty = rootView.findViewById(id);
      if (tvUserInfoEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new UserInfoEmptyViewBinding((ConstraintLayout) rootView, tvUserInfoEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing view, so a renamed or deleted id shows
    // up by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
