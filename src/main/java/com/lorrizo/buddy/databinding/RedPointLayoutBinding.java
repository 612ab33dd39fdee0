/*
 * Binds red_point_layout, exposing its two TextViews as final fields over a ConstraintLayout root.
 * Instances come only through inflate or bind, and bind fails with NullPointerException naming the
 * first absent id.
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

public final class RedPointLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHomepageAddfriendNewMulti;

  @NonNull
  public final TextView tvHomepageAddfriendNewSingle;

  private RedPointLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHomepageAddfriendNewMulti,
      @NonNull TextView tvHomepageAddfriendNewSingle) {
    this.rootView = rootView;
    this.tvHomepageAddfriendNewMulti = tvHomepageAddfriendNewMulti;
    this.tvHomepageAddfriendNewSingle = tvHomepageAddfriendNewSingle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which bind
    // requires.
    View root = inflater.inflate(R.layout.red_point_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPointLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.tv_homepage_addfriend_new_multi;
      TextView tvHomepageAddfriendNewMulti = rootView.findViewById(id);
      if (tvHomepageAddfriendNewMulti == null) {
        break missingId;
      }

      // If the multi view exists but this one does not, the first check passes and the break
      // leaves id at R.id.tv_homepage_addfriend_new_single, which the message then names.
      id = R.id.tv_homepage_addfriend_new_single;
      TextView tvHomepageAddfriendNewSingle = rootView.findViewById(id);
      if (tvHomepageAddfriendNewSingle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RedPointLayoutBinding((ConstraintLayout) rootView, tvHomepageAddfriendNewMulti,
          tvHomepageAddfriendNewSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
