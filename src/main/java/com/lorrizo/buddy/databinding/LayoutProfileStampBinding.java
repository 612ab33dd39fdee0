/*
 * Gathers the seven required views of layout_profile_stamp, together with its ConstraintLayout
 * root, into final public fields. inflate builds the tree and hands its root to bind. bind
 * searches the tree for each ID and calls the private constructor only once all seven are found. A
 * holder therefore never exists with a missing view, and its references stay fixed from then on.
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
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class LayoutProfileStampBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslStamp;

  @NonNull
  public final ConstraintLayout cslUnityHead;

  @NonNull
  public final ImageView ivStampIcon;

  @NonNull
  public final ImageView ivUnityHead;

  @NonNull
  public final CustomStrokeTextView tvStampText;

  @NonNull
  public final CustomStrokeTextView tvStampTitle;

  @NonNull
  public final CustomStrokeTextView tvUnityHead;

  /**
   * All arguments come from bind's successful lookups; nothing here validates them.
   */
  private LayoutProfileStampBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslStamp, @NonNull ConstraintLayout cslUnityHead,
      @NonNull ImageView ivStampIcon, @NonNull ImageView ivUnityHead,
      @NonNull CustomStrokeTextView tvStampText, @NonNull CustomStrokeTextView tvStampTitle,
      @NonNull CustomStrokeTextView tvUnityHead) {
    this.rootView = rootView;
    this.cslStamp = cslStamp;
    this.cslUnityHead = cslUnityHead;
    this.ivStampIcon = ivStampIcon;
    this.ivUnityHead = ivUnityHead;
    this.tvStampText = tvStampText;
    this.tvStampTitle = tvStampTitle;
    this.tvUnityHead = tvUnityHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form passes a null parent and false, so the returned root is detached and the
   * caller must add it to a container.
   */
  @NonNull
  public static LayoutProfileStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used here only to build layout params; attaching is left to the addView
    // call below, so inflate returns the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_profile_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileStampBinding bind(@NonNull View rootView) {
    // Look up each view in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, carrying
    // the last ID assigned to id.
    missingId: {
      id = R.id.csl_stamp;
      ConstraintLayout cslStamp = rootView.findViewById(id);
      if (cslStamp == null) {
        break missingId;
      }

      id = R.id.csl_unity_head;
      ConstraintLayout cslUnityHead = rootView.findViewById(id);
      if (cslUnityHead == null) {
        break missingId;
      }

      id = R.id.iv_stamp_icon;
      ImageView ivStampIcon = rootView.findViewById(id);
      if (ivStampIcon == null) {
        break missingId;
      }

      // Example: with csl_stamp, csl_unity_head and iv_stamp_icon present but ivUnityHead absent,
      // id is left at R.id.ivUnityHead and the last three lookups never run.
      id = R.id.ivUnityHead;
      ImageView ivUnityHead = rootView.findViewById(id);
      if (ivUnityHead == null) {
        break missingId;
      }

      id = R.id.tv_stamp_text;
      CustomStrokeTextView tvStampText = rootView.findViewById(id);
      if (tvStampText == null) {
        break missingId;
      }

      id = R.id.tv_stamp_title;
      CustomStrokeTextView tvStampTitle = rootView.findViewById(id);
      if (tvStampTitle == null) {
        break missingId;
      }

      id = R.id.tvUnityHead;
      CustomStrokeTextView tvUnityHead = rootView.findViewById(id);
      if (tvUnityHead == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the root passed in is not a ConstraintLayout.
      return new LayoutProfileStampBinding((ConstraintLayout) rootView, cslStamp, cslUnityHead,
          ivStampIcon, ivUnityHead, tvStampText, tvStampTitle, tvUnityHead);
    }
    // getResourceName expands the failed numeric ID to its "package:id/name" form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
