/*
 * Wraps the publish-my-maps screen layout. Its ConstraintLayout root holds a back image, a
 * centered title text, a RelativeLayout top bar and a FrameLayout used as a fragment container.
 * Both inflate overloads build the view tree and pass it to bind. bind finds each child by ID and
 * stores it in a final public field, so callers reach every view directly, already cast, without
 * searching the tree again.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class UgcPublishmymapsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView publishMyMapsBack;

  @NonNull
  public final TextView publishMyMapsCenterText;

  @NonNull
  public final RelativeLayout publishMyMapsTopView;

  @NonNull
  public final FrameLayout ugcMapsFragment;

  private UgcPublishmymapsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView publishMyMapsBack, @NonNull TextView publishMyMapsCenterText,
      @NonNull RelativeLayout publishMyMapsTopView, @NonNull FrameLayout ugcMapsFragment) {
    this.rootView = rootView;
    this.publishMyMapsBack = publishMyMapsBack;
    this.publishMyMapsCenterText = publishMyMapsCenterText;
    this.publishMyMapsTopView = publishMyMapsTopView;
    this.ugcMapsFragment = ugcMapsFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPublishmymapsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPublishmymapsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that attaching can happen explicitly below. A
    // non-null parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.ugc_publishmymaps_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPublishmymapsActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed.
    // Lookups run in a fixed order, and only the first missing view is reported.
    missingId: {
      id = R.id.publishMyMapsBack;
      ImageView publishMyMapsBack = (ImageView) rootView.findViewById(id);
      if (publishMyMapsBack == null) {
        break missingId;
      }

      id = R.id.publishMyMapsCenterText;
      TextView publishMyMapsCenterText = (TextView) rootView.findViewById(id);
      if (publishMyMapsCenterText == null) {
        break missingId;
      }

      id = R.id.publishMyMapsTopView;
      RelativeLayout publishMyMapsTopView = (RelativeLayout) rootView.findViewById(id);
      if (publishMyMapsTopView == null) {
        break missingId;
      }

      id = R.id.ugcMapsFragment;
      FrameLayout ugcMapsFragment = (FrameLayout) rootView.findViewById(id);
      if (ugcMapsFragment == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new UgcPublishmymapsActivityBinding((ConstraintLayout) rootView, publishMyMapsBack,
          publishMyMapsCenterText, publishMyMapsTopView, ugcMapsFragment);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // resource name, so the exception message names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
