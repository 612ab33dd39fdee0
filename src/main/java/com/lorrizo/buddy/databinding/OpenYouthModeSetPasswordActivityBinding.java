/*
 * Binds the set-password screen's views to typed fields, using the same view IDs and field names
 * as the confirm-password binding but a different layout. Either inflate overload inflates
 * open_youth_mode_set_password_activity and passes the root to bind, or a caller passes an
 * existing root to bind directly. bind looks up each required view under that root in a fixed
 * order and constructs the binding only when all of them are found. A missing view stops the
 * lookups and raises an exception naming the first ID that was not found.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

/**
 * Wraps a root ConstraintLayout and fifteen of its descendants. The private constructor means bind
 * is the only way to get an instance.
 */
public final class OpenYouthModeSetPasswordActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind has already cast it to ConstraintLayout, so no later cast can fail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView openYouthModeSetPasswordBack;

  @NonNull
  public final CustomStrokeTextView openYouthModeSetPasswordDesc;

  @NonNull
  public final CustomStrokeTextView openYouthModeSetPasswordTitle;

  @NonNull
  public final RelativeLayout openYouthModeSetPasswordTopView;

  /**
   * The text field that the four cell layouts below sit alongside. Like every other field, it is
   * guaranteed non-null once bind returns.
   */
  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ImageView passwordFourCenterImg;

  @NonNull
  public final ConstraintLayout passwordFourLayout;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final ImageView passwordOneCenterImg;

  @NonNull
  public final ConstraintLayout passwordOneLayout;

  @NonNull
  public final ImageView passwordThreeCenterImg;

  @NonNull
  public final ConstraintLayout passwordThreeLayout;

  @NonNull
  public final ImageView passwordTwoCenterImg;

  @NonNull
  public final ConstraintLayout passwordTwoLayout;

  @NonNull
  public final CustomStrokeTextView youthBottomBtn;

  /**
   * Performs plain assignment with no validation; every argument has already been null-checked in
   * bind.
   */
  private OpenYouthModeSetPasswordActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView openYouthModeSetPasswordBack,
      @NonNull CustomStrokeTextView openYouthModeSetPasswordDesc,
      @NonNull CustomStrokeTextView openYouthModeSetPasswordTitle,
      @NonNull RelativeLayout openYouthModeSetPasswordTopView, @NonNull EditText passwordEditText,
      @NonNull ImageView passwordFourCenterImg, @NonNull ConstraintLayout passwordFourLayout,
      @NonNull ConstraintLayout passwordLayout, @NonNull ImageView passwordOneCenterImg,
      @NonNull ConstraintLayout passwordOneLayout, @NonNull ImageView passwordThreeCenterImg,
      @NonNull ConstraintLayout passwordThreeLayout, @NonNull ImageView passwordTwoCenterImg,
      @NonNull ConstraintLayout passwordTwoLayout,
      @NonNull CustomStrokeTextView youthBottomBtn) {
    this.rootView = rootView;
    this.openYouthModeSetPasswordBack = openYouthModeSetPasswordBack;
    this.openYouthModeSetPasswordDesc = openYouthModeSetPasswordDesc;
    this.openYouthModeSetPasswordTitle = openYouthModeSetPasswordTitle;
    this.openYouthModeSetPasswordTopView = openYouthModeSetPasswordTopView;
    this.passwordEditText = passwordEditText;
    this.passwordFourCenterImg = passwordFourCenterImg;
    this.passwordFourLayout = passwordFourLayout;
    this.passwordLayout = passwordLayout;
    this.passwordOneCenterImg = passwordOneCenterImg;
    this.passwordOneLayout = passwordOneLayout;
    this.passwordThreeCenterImg = passwordThreeCenterImg;
    this.passwordThreeLayout = passwordThreeLayout;
    this.passwordTwoCenterImg = passwordTwoCenterImg;
    this.passwordTwoLayout = passwordTwoLayout;
    this.youthBottomBtn = youthBottomBtn;
  }

  /**
   * Gives back the same root object that bind was called with, so the root and the fields refer to
   * one hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenYouthModeSetPasswordActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenYouthModeSetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. With a parent present, the inflater uses it only
    // for the root's layout parameters, and the return value stays the inflated root that bind
    // needs.
    View root = inflater.inflate(R.layout.open_youth_mode_set_password_activity, parent, false);
    // The manual attach happens before bind, so the views are already in the parent when the
    // fields are set. A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenYouthModeSetPasswordActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the throw, with id
    // naming the lookup that came back null. For example, if every view up to passwordEditText
    // exists but passwordFourCenterImg does not, the message names passwordFourCenterImg even if
    // later views are also missing.
    missingId: {
      id = R.id.openYouthModeSetPasswordBack;
      ImageView openYouthModeSetPasswordBack = rootView.findViewById(id);
      if (openYouthModeSetPasswordBack == null) {
        break missingId;
      }

      id = R.id.openYouthModeSetPasswordDesc;
      CustomStrokeTextView openYouthModeSetPasswordDesc = rootView.findViewById(id);
      if (openYouthModeSetPasswordDesc == null) {
        break missingId;
      }

      id = R.id.openYouthModeSetPasswordTitle;
      CustomStrokeTextView openYouthModeSetPasswordTitle = rootView.findViewById(id);
      if (openYouthModeSetPasswordTitle == null) {
        break missingId;
      }

      id = R.id.openYouthModeSetPasswordTopView;
      RelativeLayout openYouthModeSetPasswordTopView = rootView.findViewById(id);
      if (openYouthModeSetPasswordTopView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordFourCenterImg;
      ImageView passwordFourCenterImg = rootView.findViewById(id);
      if (passwordFourCenterImg == null) {
        break missingId;
      }

      id = R.id.passwordFourLayout;
      ConstraintLayout passwordFourLayout = rootView.findViewById(id);
      if (passwordFourLayout == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      ConstraintLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordOneCenterImg;
      ImageView passwordOneCenterImg = rootView.findViewById(id);
      if (passwordOneCenterImg == null) {
        break missingId;
      }

      id = R.id.passwordOneLayout;
      ConstraintLayout passwordOneLayout = rootView.findViewById(id);
      if (passwordOneLayout == null) {
        break missingId;
      }

      id = R.id.passwordThreeCenterImg;
      ImageView passwordThreeCenterImg = rootView.findViewById(id);
      if (passwordThreeCenterImg == null) {
        break missingId;
      }

      id = R.id.passwordThreeLayout;
      ConstraintLayout passwordThreeLayout = rootView.findViewById(id);
      if (passwordThreeLayout == null) {
        break missingId;
      }

      id = R.id.passwordTwoCenterImg;
      ImageView passwordTwoCenterImg = rootView.findViewById(id);
      if (passwordTwoCenterImg == null) {
        break missingId;
      }

      id = R.id.passwordTwoLayout;
      ConstraintLayout passwordTwoLayout = rootView.findViewById(id);
      if (passwordTwoLayout == null) {
        break missingId;
      }

      id = R.id.youthBottomBtn;
      CustomStrokeTextView youthBottomBtn = rootView.findViewById(id);
      if (youthBottomBtn == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. A root that is not a ConstraintLayout
      // fails at this cast with a ClassCastException instead of the missing-view message.
      return new OpenYouthModeSetPasswordActivityBinding((ConstraintLayout) rootView,
          openYouthModeSetPasswordBack, openYouthModeSetPasswordDesc, openYouthModeSetPasswordTitle,
          openYouthModeSetPasswordTopView, passwordEditText, passwordFourCenterImg, passwordFourLayout,
          passwordLayout, passwordOneCenterImg, passwordOneLayout, passwordThreeCenterImg,
          passwordThreeLayout, passwordTwoCenterImg, passwordTwoLayout, youthBottomBtn);
    }
    // Converts the failing numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure as a NullPointerException rather than returning null, so no half-bound
    // object escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
