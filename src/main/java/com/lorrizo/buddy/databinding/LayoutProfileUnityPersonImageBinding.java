/*
 * Binds the ConstraintLayout root of layout_profile_unity_person_image and nine required children,
 * which form two parallel groups plus two icons. inflate creates the tree and passes its root to
 * bind. bind runs nine ID lookups in a fixed sequence and stops at the first absent view. Only a
 * complete set reaches the private constructor, so every public field is non-null and fixed for
 * the life of the holder.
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
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class LayoutProfileUnityPersonImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cocosRightIcon and rightIcon are separate ImageViews looked up under different IDs,
   * R.id.cocosRightIcon and R.id.rightIcon, so the layout must contain both.
   */
  @NonNull
  public final ImageView cocosRightIcon;

  /**
   * cslCocosPersonImage and cslUnityPersonImage are both required; bind throws if either container
   * is missing from the layout.
   */
  @NonNull
  public final ConstraintLayout cslCocosPersonImage;

  @NonNull
  public final ConstraintLayout cslUnityPersonImage;

  @NonNull
  public final ImageView ivCocosPersonImageIcon;

  @NonNull
  public final ImageView ivUnityPersonImageIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * tvCocosPersonImageText and tvUnityPersonImageText are plain TextViews, while the title below
   * is a CustomStrokeTextView; the view under each ID must match its declared type, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView tvCocosPersonImageText;

  @NonNull
  public final TextView tvUnityPersonImageText;

  @NonNull
  public final CustomStrokeTextView tvUnityPersonImageTitle;

  /**
   * The argument order must match the field order in bind's call below; several arguments share a
   * type, so a swap would still compile and would assign the wrong view.
   */
  private LayoutProfileUnityPersonImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cocosRightIcon, @NonNull ConstraintLayout cslCocosPersonImage,
      @NonNull ConstraintLayout cslUnityPersonImage, @NonNull ImageView ivCocosPersonImageIcon,
      @NonNull ImageView ivUnityPersonImageIcon, @NonNull ImageView rightIcon,
      @NonNull TextView tvCocosPersonImageText, @NonNull TextView tvUnityPersonImageText,
      @NonNull CustomStrokeTextView tvUnityPersonImageTitle) {
    this.rootView = rootView;
    this.cocosRightIcon = cocosRightIcon;
    this.cslCocosPersonImage = cslCocosPersonImage;
    this.cslUnityPersonImage = cslUnityPersonImage;
    this.ivCocosPersonImageIcon = ivCocosPersonImageIcon;
    this.ivUnityPersonImageIcon = ivUnityPersonImageIcon;
    this.rightIcon = rightIcon;
    this.tvCocosPersonImageText = tvCocosPersonImageText;
    this.tvUnityPersonImageText = tvUnityPersonImageText;
    this.tvUnityPersonImageTitle = tvUnityPersonImageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutProfileUnityPersonImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileUnityPersonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what bind receives; a
    // non-null parent only contributes layout params at this step.
    View root = inflater.inflate(R.layout.layout_profile_unity_person_image, parent, false);
    // Attaching needs a non-null parent; with a null one, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileUnityPersonImageBinding bind(@NonNull View rootView) {
    // Look up each view in turn; the first missing one is reported by its ID.
    int id;
    // Any of the nine null checks can break out of this block; id then holds the ID that failed,
    // because it is reassigned just before each lookup.
    missingId: {
      id = R.id.cocosRightIcon;
      ImageView cocosRightIcon = rootView.findViewById(id);
      if (cocosRightIcon == null) {
        break missingId;
      }

      id = R.id.csl_cocos_person_image;
      ConstraintLayout cslCocosPersonImage = rootView.findViewById(id);
      if (cslCocosPersonImage == null) {
        break missingId;
      }

      id = R.id.csl_unity_person_image;
      ConstraintLayout cslUnityPersonImage = rootView.findViewById(id);
      if (cslUnityPersonImage == null) {
        break missingId;
      }

      // Example: if the three views before it are found but iv_cocos_person_image_icon is not, id
      // equals R.id.iv_cocos_person_image_icon when the break runs, and the five later lookups are
      // skipped.
      id = R.id.iv_cocos_person_image_icon;
      ImageView ivCocosPersonImageIcon = rootView.findViewById(id);
      if (ivCocosPersonImageIcon == null) {
        break missingId;
      }

      id = R.id.iv_unity_person_image_icon;
      ImageView ivUnityPersonImageIcon = rootView.findViewById(id);
      if (ivUnityPersonImageIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tv_cocos_person_image_text;
      TextView tvCocosPersonImageText = rootView.findViewById(id);
      if (tvCocosPersonImageText == null) {
        break missingId;
      }

      id = R.id.tv_unity_person_image_text;
      TextView tvUnityPersonImageText = rootView.findViewById(id);
      if (tvUnityPersonImageText == null) {
        break missingId;
      }

      id = R.id.tv_unity_person_image_title;
      CustomStrokeTextView tvUnityPersonImageTitle = rootView.findViewById(id);
      if (tvUnityPersonImageTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root cast throws ClassCastException if
      // the view passed in is not a ConstraintLayout.
      return new LayoutProfileUnityPersonImageBinding((ConstraintLayout) rootView, cocosRightIcon,
          cslCocosPersonImage, cslUnityPersonImage, ivCocosPersonImageIcon, ivUnityPersonImageIcon,
          rightIcon, tvCocosPersonImageText, tvUnityPersonImageText, tvUnityPersonImageTitle);
    }
    // getResourceName turns the failed ID into its "package:id/name" form so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
