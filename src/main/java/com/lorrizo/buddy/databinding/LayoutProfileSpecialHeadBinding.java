/*
 * Holds typed references to the ConstraintLayout root of layout_profile_special_head and five
 * required children. Control runs from inflate to bind to the private constructor. bind either
 * returns a fully filled holder or throws, so no field is left null. The views are fixed once bind
 * returns, and getRoot hands back the same root on every call.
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

public final class LayoutProfileSpecialHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID; findViewById checks the root itself before its
   * descendants, so the root would match if it carried this ID.
   */
  @NonNull
  public final ConstraintLayout cslSpecialHead;

  @NonNull
  public final ImageView ivSpecialHeadIcon;

  @NonNull
  public final ImageView ivSpecialHeadNew;

  @NonNull
  public final ImageView ivSpeialHeadInto;

  @NonNull
  public final TextView tvSpecialHeadTitle;

  private LayoutProfileSpecialHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSpecialHead, @NonNull ImageView ivSpecialHeadIcon,
      @NonNull ImageView ivSpecialHeadNew, @NonNull ImageView ivSpeialHeadInto,
      @NonNull TextView tvSpecialHeadTitle) {
    this.rootView = rootView;
    this.cslSpecialHead = cslSpecialHead;
    this.ivSpecialHeadIcon = ivSpecialHeadIcon;
    this.ivSpecialHeadNew = ivSpecialHeadNew;
    this.ivSpeialHeadInto = ivSpeialHeadInto;
    this.tvSpecialHeadTitle = tvSpecialHeadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout_ attributes yield no layout params; the
   * inflater only builds those from a parent, and the caller must attach the root itself.
   */
  @NonNull
  public static LayoutProfileSpecialHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileSpecialHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_special_head, parent, false);
    // Adding the root here, instead of inflating with attachToRoot true, keeps the inflated root
    // as the view handed to bind, since an attached inflate returns the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileSpecialHeadBinding bind(@NonNull View rootView) {
    // Look up each view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.csl_special_head;
      // The assignment casts the found view to ConstraintLayout, so a view with this ID but of
      // another type throws ClassCastException instead of breaking out.
      ConstraintLayout cslSpecialHead = rootView.findViewById(id);
      if (cslSpecialHead == null) {
        break missingId;
      }

      id = R.id.iv_special_head_icon;
      ImageView ivSpecialHeadIcon = rootView.findViewById(id);
      if (ivSpecialHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_special_head_new;
      ImageView ivSpecialHeadNew = rootView.findViewById(id);
      if (ivSpecialHeadNew == null) {
        break missingId;
      }

      // Example: if the first three lookups succeed but iv_speial_head_into is absent, the break
      // leaves id equal to R.id.iv_speial_head_into, and tv_special_head_title is never looked up.
      id = R.id.iv_speial_head_into;
      ImageView ivSpeialHeadInto = rootView.findViewById(id);
      if (ivSpeialHeadInto == null) {
        break missingId;
      }

      id = R.id.tv_special_head_title;
      TextView tvSpecialHeadTitle = rootView.findViewById(id);
      if (tvSpecialHeadTitle == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass; a root that is not a ConstraintLayout
      // then fails with ClassCastException.
      return new LayoutProfileSpecialHeadBinding((ConstraintLayout) rootView, cslSpecialHead,
          ivSpecialHeadIcon, ivSpecialHeadNew, ivSpeialHeadInto, tvSpecialHeadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a resource error, so code that wants
    // to catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
