/*
 * Binds the confirm-password screen's views to typed fields, so callers can reach them without
 * doing their own lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which then call bind, or pass an already inflated root straight to bind. bind
 * searches for every required view by ID under the root, in a fixed order, and hands the views it
 * finds to the private constructor. The first ID that finds nothing ends the search with an
 * exception naming that ID. Every field is final, so a binding object is fully set once and never
 * changes.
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
 * Holds the root plus fifteen child views of open_youth_mode_confirm_password_activity. Instances
 * come only from bind, because the constructor is private.
 */
public final class OpenYouthModeConfirmPasswordActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; that type holds because bind casts the root to
   * it before constructing.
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

  @NonNull
  public final EditText passwordEditText;

  /**
   * The four numbered cell layouts and their center images are each a required lookup in bind, so
   * a layout missing any one cell fails to bind instead of giving a partial set.
   */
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
   * Stores the views exactly as bind found them and does no lookups or checks of its own, so the
   * non-null promise on each field rests entirely on bind.
   */
  private OpenYouthModeConfirmPasswordActivityBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the root that was passed to bind, which is the top of the hierarchy that all the other
   * fields live under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenYouthModeConfirmPasswordActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenYouthModeConfirmPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A parent, when given, only supplies layout parameters
    // here, and attaching is done by hand below so that bind receives the inflated root rather
    // than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.open_youth_mode_confirm_password_activity, parent, false);
    // Passing attachToParent as true with a null parent fails with a NullPointerException at
    // addView, so callers who attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenYouthModeConfirmPasswordActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // Each step sets id before it searches, so when a break leaves this block, id still holds the
    // ID that failed. For example, if the back and desc views exist but the title is missing, the
    // break happens with id equal to R.id.openYouthModeSetPasswordTitle, and that name is
    // reported.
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root passes every
      // lookup and then fails here with a ClassCastException.
      return new OpenYouthModeConfirmPasswordActivityBinding((ConstraintLayout) rootView,
          openYouthModeSetPasswordBack, openYouthModeSetPasswordDesc, openYouthModeSetPasswordTitle,
          openYouthModeSetPasswordTopView, passwordEditText, passwordFourCenterImg,
          passwordFourLayout, passwordLayout, passwordOneCenterImg, passwordOneLayout,
          passwordThreeCenterImg, passwordThreeLayout, passwordTwoCenterImg, passwordTwoLayout,
          youthBottomBtn);
    }
    // getResourceName turns the numeric ID into its full name in the form package:type/entry, so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive an object with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
