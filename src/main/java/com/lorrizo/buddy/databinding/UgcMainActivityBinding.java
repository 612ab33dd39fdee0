/*
 * Holds the three ImageViews of the ugc_main_activity layout: mainClose, ugcBeigin and
 * ugcCommunityMap. inflate inflates the layout and passes its root to bind. bind looks up each
 * image by ID in that order and returns the binding only when all three exist.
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

public final class UgcMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainClose;

  @NonNull
  public final ImageView ugcBeigin;

  @NonNull
  public final ImageView ugcCommunityMap;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private UgcMainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mainClose,
      @NonNull ImageView ugcBeigin, @NonNull ImageView ugcCommunityMap) {
    this.rootView = rootView;
    this.mainClose = mainClose;
    this.ugcBeigin = ugcBeigin;
    this.ugcCommunityMap = ugcCommunityMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, with no parent LayoutParams; an activity can pass getRoot
    // to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_main_activity, parent, false);
    // Attaching requires a non-null parent, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcMainActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is updated before every lookup so the shared failure path below can name the missing
    // view.
    missingId: {
      id = R.id.mainClose;
      ImageView mainClose = rootView.findViewById(id);
      if (mainClose == null) {
        break missingId;
      }

      id = R.id.ugcBeigin;
      ImageView ugcBeigin = rootView.findViewById(id);
      if (ugcBeigin == null) {
        break missingId;
      }

      id = R.id.ugcCommunityMap;
      ImageView ugcCommunityMap = rootView.findViewById(id);
      if (ugcCommunityMap == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new UgcMainActivityBinding((ConstraintLayout) rootView, mainClose, ugcBeigin,
          ugcCommunityMap);
    }
    // The error names the first absent view in lookup order: mainClose, then ugcBeigin, then
    // ugcCommunityMap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
