/*
 * Binds the activity_user_info layout, exposing one FragmentContainerView inside a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind returns a binding only if
 * the container is found by id, otherwise it throws with the id's name.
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

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvUserInfo;

  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvUserInfo) {
    this.rootView = rootView;
    this.fcvUserInfo = fcvUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is manual below, so
    // attachToParent=true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the shared error path with id still holding fcv_user_info.
    missingId: {
      id = R.id.fcv_user_info;
      FragmentContainerView fcvUserInfo = rootView.findViewById(id);
      if (fcvUserInfo == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, fcvUserInfo);
    }
    // The numeric id becomes its resource name so the message identifies the missing container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
