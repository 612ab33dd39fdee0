/*
 * Binds the user-info bottom layout to typed references: a ConstraintLayout root, the icon
 * ImageView and the days TextView. Both inflate overloads end in bind, and callers holding an
 * already inflated view can call bind directly. bind looks up each child once and either builds
 * the instance or throws, so a binding that exists always holds non-null views.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class LayoutUserInfoBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserInfoIcon;

  @NonNull
  public final TextView tvUserInfoDays;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already checked for null.
   */
  private LayoutUserInfoBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserInfoIcon, @NonNull TextView tvUserInfoDays) {
    this.rootView = rootView;
    this.ivUserInfoIcon = ivUserInfoIcon;
    this.tvUserInfoDays = tvUserInfoDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while it still uses parent for layout
    // params; attaching is done by hand below. When attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.layout_user_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoBottomBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and goes to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.iv_user_info_icon;
      ImageView ivUserInfoIcon = rootView.findViewById(id);
      if (ivUserInfoIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_info_days;
      TextView tvUserInfoDays = rootView.findViewById(id);
      if (tvUserInfoDays == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutUserInfoBottomBinding((ConstraintLayout) rootView, ivUserInfoIcon,
          tvUserInfoDays);
    }
    // getResourceName turns the numeric ID into its readable "package:type/name" form, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
