/*
 * Binds create_bud_image_layout, a RelativeLayout holding a single avatar ImageView. inflate
 * creates the tree and passes it to bind, which either returns a binding with both views or throws
 * naming the missing id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class CreateBudImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCreateBudAvatarUrl;

  private CreateBudImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCreateBudAvatarUrl) {
    this.rootView = rootView;
    this.ivCreateBudAvatarUrl = ivCreateBudAvatarUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateBudImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateBudImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, if requested, is the separate addView
    // call.
    View root = inflater.inflate(R.layout.create_bud_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateBudImageLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // One lookup; a null result breaks out with id still set to iv_create_bud_avatar_url for the
    // message.
    missingId: {
      id = R.id.iv_create_bud_avatar_url;
      ImageView ivCreateBudAvatarUrl = rootView.findViewById(id);
      if (ivCreateBudAvatarUrl == null) {
        break missingId;
      }

      // The root is cast, so a root of another view type throws ClassCastException instead of the
      // missing-view error.
      return new CreateBudImageLayoutBinding((RelativeLayout) rootView, ivCreateBudAvatarUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
