/*
 * Binds the ugc_single_tag_maps_activity layout: a ConstraintLayout root and four required
 * children. inflate creates the tree and passes it to bind. bind searches each id in a fixed order
 * and constructs the immutable holder only when all four are found. If one is absent, it throws a
 * NullPointerException that names the first missing id.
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

public final class UgcSingleTagMapsActivityBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it comes from a cast in bind, not from a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView singleTagMapsBack;

  @NonNull
  public final TextView singleTagMapsCenterText;

  @NonNull
  public final RelativeLayout singleTagMapsTopView;

  /**
   * Must be a FrameLayout in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout ugcSingleTagMapsFragment;

  private UgcSingleTagMapsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView singleTagMapsBack, @NonNull TextView singleTagMapsCenterText,
      @NonNull RelativeLayout singleTagMapsTopView, @NonNull FrameLayout ugcSingleTagMapsFragment) {
    this.rootView = rootView;
    this.singleTagMapsBack = singleTagMapsBack;
    this.singleTagMapsCenterText = singleTagMapsCenterText;
    this.singleTagMapsTopView = singleTagMapsTopView;
    this.ugcSingleTagMapsFragment = ugcSingleTagMapsFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcSingleTagMapsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcSingleTagMapsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned; parent only affects layout
    // params, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.ugc_single_tag_maps_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcSingleTagMapsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Storing the id before each search lets the break report exactly the child that was not
      // found.
      id = R.id.singleTagMapsBack;
      ImageView singleTagMapsBack = rootView.findViewById(id);
      if (singleTagMapsBack == null) {
        break missingId;
      }

      id = R.id.singleTagMapsCenterText;
      TextView singleTagMapsCenterText = rootView.findViewById(id);
      if (singleTagMapsCenterText == null) {
        break missingId;
      }

      id = R.id.singleTagMapsTopView;
      RelativeLayout singleTagMapsTopView = rootView.findViewById(id);
      if (singleTagMapsTopView == null) {
        break missingId;
      }

      id = R.id.ugcSingleTagMapsFragment;
      FrameLayout ugcSingleTagMapsFragment = rootView.findViewById(id);
      if (ugcSingleTagMapsFragment == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException.
      return new UgcSingleTagMapsActivityBinding((ConstraintLayout) rootView, singleTagMapsBack,
          singleTagMapsCenterText, singleTagMapsTopView, ugcSingleTagMapsFragment);
    }
    // Example: if only ugcSingleTagMapsFragment is missing, the first three checks pass, id holds
    // R.id.ugcSingleTagMapsFragment, and the message ends with a name of the form
    // package:id/ugcSingleTagMapsFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
