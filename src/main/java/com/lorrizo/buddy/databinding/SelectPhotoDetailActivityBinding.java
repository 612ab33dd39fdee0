/*
 * Binds the select_photo_detail_activity layout, whose three required children are all ImageViews,
 * to typed fields. The inflate overloads create the tree and delegate to bind. bind finds each
 * child by ID and reports the first missing one by resource name; otherwise it constructs the
 * binding with a ConstraintLayout root.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class SelectPhotoDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatarDetail;

  @NonNull
  public final ImageView ivAvatarDetailBack;

  @NonNull
  public final ImageView ivSelectPhotoStatus;

  private SelectPhotoDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatarDetail, @NonNull ImageView ivAvatarDetailBack,
      @NonNull ImageView ivSelectPhotoStatus) {
    this.rootView = rootView;
    this.ivAvatarDetail = ivAvatarDetail;
    this.ivAvatarDetailBack = ivAvatarDetailBack;
    this.ivSelectPhotoStatus = ivSelectPhotoStatus;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers need no cast to use its
   * layout API.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_photo_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoDetailActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // ivAvatarDetail is checked first, so it is the one named whenever it is absent, even if
      // later IDs are absent too.
      id = R.id.ivAvatarDetail;
      ImageView ivAvatarDetail = rootView.findViewById(id);
      if (ivAvatarDetail == null) {
        break missingId;
      }

      id = R.id.ivAvatarDetailBack;
      ImageView ivAvatarDetailBack = rootView.findViewById(id);
      if (ivAvatarDetailBack == null) {
        break missingId;
      }

      id = R.id.ivSelectPhotoStatus;
      ImageView ivSelectPhotoStatus = rootView.findViewById(id);
      if (ivSelectPhotoStatus == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; another root type passes every child lookup
      // and then throws ClassCastException at this cast.
      return new SelectPhotoDetailActivityBinding((ConstraintLayout) rootView, ivAvatarDetail,
          ivAvatarDetailBack, ivSelectPhotoStatus);
    }
    // Reached only through break, with id still holding the failing ID; getResourceName expands it
    // to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
