/*
 * Binds the ugc_select_publish_map_activity layout to final typed fields. inflate builds the tree
 * and hands it to bind. bind checks nine ids in a fixed order and stops at the first one that is
 * absent. Only when all nine are present does it call the private constructor, with the root cast
 * to ConstraintLayout, so every field of an instance holds a found view.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class UgcSelectPublishMapActivityBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the only field that comes from a cast rather than a
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ImageView ivCoverIntoIcon;

  @NonNull
  public final ImageView ivCoverNewIcon;

  @NonNull
  public final ImageView ivReleaseIntoIcon;

  @NonNull
  public final ImageView ivReleaseNewIcon;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView ugcReleaseBtnCoverTextView;

  @NonNull
  public final TextView ugcReleaseBtnNewTextView;

  private UgcSelectPublishMapActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView centerText, @NonNull ImageView ivCoverIntoIcon,
      @NonNull ImageView ivCoverNewIcon, @NonNull ImageView ivReleaseIntoIcon,
      @NonNull ImageView ivReleaseNewIcon, @NonNull RelativeLayout topView,
      @NonNull TextView ugcReleaseBtnCoverTextView, @NonNull TextView ugcReleaseBtnNewTextView) {
    this.rootView = rootView;
    this.back = back;
    this.centerText = centerText;
    this.ivCoverIntoIcon = ivCoverIntoIcon;
    this.ivCoverNewIcon = ivCoverNewIcon;
    this.ivReleaseIntoIcon = ivReleaseIntoIcon;
    this.ivReleaseNewIcon = ivReleaseNewIcon;
    this.topView = topView;
    this.ugcReleaseBtnCoverTextView = ugcReleaseBtnCoverTextView;
    this.ugcReleaseBtnNewTextView = ugcReleaseBtnNewTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcSelectPublishMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller gets a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcSelectPublishMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params. Adding the root by
    // hand keeps the return value the layout root, and with attachToParent true a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.ugc_select_publish_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcSelectPublishMapActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The back id comes from the com.instabug.all R class, not the app's R; the search still
      // runs over this layout's tree, so it succeeds only if a view here carries that id value.
      id = com.instabug.all.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.centerText;
      TextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.ivCoverIntoIcon;
      ImageView ivCoverIntoIcon = rootView.findViewById(id);
      if (ivCoverIntoIcon == null) {
        break missingId;
      }

      id = R.id.ivCoverNewIcon;
      ImageView ivCoverNewIcon = rootView.findViewById(id);
      if (ivCoverNewIcon == null) {
        break missingId;
      }

      id = R.id.ivReleaseIntoIcon;
      ImageView ivReleaseIntoIcon = rootView.findViewById(id);
      if (ivReleaseIntoIcon == null) {
        break missingId;
      }

      id = R.id.ivReleaseNewIcon;
      ImageView ivReleaseNewIcon = rootView.findViewById(id);
      if (ivReleaseNewIcon == null) {
        break missingId;
      }

      // topView is a child found by id, distinct from the ConstraintLayout root, and must be a
      // RelativeLayout or the cast throws ClassCastException.
      id = R.id.topView;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.ugcReleaseBtnCoverTextView;
      TextView ugcReleaseBtnCoverTextView = rootView.findViewById(id);
      if (ugcReleaseBtnCoverTextView == null) {
        break missingId;
      }

      id = R.id.ugcReleaseBtnNewTextView;
      TextView ugcReleaseBtnNewTextView = rootView.findViewById(id);
      if (ugcReleaseBtnNewTextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new UgcSelectPublishMapActivityBinding((ConstraintLayout) rootView, back, centerText,
          ivCoverIntoIcon, ivCoverNewIcon, ivReleaseIntoIcon, ivReleaseNewIcon, topView,
          ugcReleaseBtnCoverTextView, ugcReleaseBtnNewTextView);
    }
    // Example: if back and centerText are found but ivCoverIntoIcon is not, id holds
    // R.id.ivCoverIntoIcon, and getResourceName turns it into a name of the form
    // package:id/ivCoverIntoIcon for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
