/*
 * Wraps the inflated ugc_stat_activity layout in an object with direct references to eighteen
 * child views plus the root, built once so later code reads fields instead of searching the tree.
 * Either inflate overload creates the tree and hands it to bind, which resolves every ID in
 * declaration order. The private constructor runs only after all lookups succeed. A missing view
 * aborts with a NullPointerException naming its ID, and a root that is not a ConstraintLayout
 * makes bind throw ClassCastException.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class UgcStatActivityBinding implements ViewBinding {
  /**
   * Private so the root is exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statBack;

  @NonNull
  public final ImageView statBudMoneyImage;

  @NonNull
  public final TextView statBudMoneyStr;

  @NonNull
  public final TextView statBudMoneyText;

  /**
   * Declared as View, so bind does not cast it and the layout may use any view class for this ID.
   */
  @NonNull
  public final View statLine;

  @NonNull
  public final ImageView statPlayNumImage;

  @NonNull
  public final TextView statPlayNumStr;

  @NonNull
  public final TextView statPlayNumText;

  @NonNull
  public final ImageView statStepImage;

  @NonNull
  public final TextView statStepStr;

  @NonNull
  public final TextView statStepText;

  /**
   * The only RelativeLayout among the bound views; bind casts to that class, so changing this
   * view's class in the layout requires changing this field type too.
   */
  @NonNull
  public final RelativeLayout statTopView;

  @NonNull
  public final ImageView statUpImage;

  @NonNull
  public final TextView statUpStr;

  @NonNull
  public final TextView statUpText;

  @NonNull
  public final ImageView ugcStatImage;

  /**
   * bind casts this lookup to CardView, so the layout element under ugcStatImageCard must be a
   * CardView or a subclass.
   */
  @NonNull
  public final CardView ugcStatImageCard;

  @NonNull
  public final TextView ugcStatMapName;

  /**
   * Argument order must match the call at the end of bind; many adjacent parameters share the
   * ImageView or TextView type, so swapping two would still compile but bind fields to the wrong
   * views.
   */
  private UgcStatActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView statBack,
      @NonNull ImageView statBudMoneyImage, @NonNull TextView statBudMoneyStr,
      @NonNull TextView statBudMoneyText, @NonNull View statLine,
      @NonNull ImageView statPlayNumImage, @NonNull TextView statPlayNumStr,
      @NonNull TextView statPlayNumText, @NonNull ImageView statStepImage,
      @NonNull TextView statStepStr, @NonNull TextView statStepText,
      @NonNull RelativeLayout statTopView, @NonNull ImageView statUpImage,
      @NonNull TextView statUpStr, @NonNull TextView statUpText, @NonNull ImageView ugcStatImage,
      @NonNull CardView ugcStatImageCard, @NonNull TextView ugcStatMapName) {
    this.rootView = rootView;
    this.statBack = statBack;
    this.statBudMoneyImage = statBudMoneyImage;
    this.statBudMoneyStr = statBudMoneyStr;
    this.statBudMoneyText = statBudMoneyText;
    this.statLine = statLine;
    this.statPlayNumImage = statPlayNumImage;
    this.statPlayNumStr = statPlayNumStr;
    this.statPlayNumText = statPlayNumText;
    this.statStepImage = statStepImage;
    this.statStepStr = statStepStr;
    this.statStepText = statStepText;
    this.statTopView = statTopView;
    this.statUpImage = statUpImage;
    this.statUpStr = statUpStr;
    this.statUpText = statUpText;
    this.ugcStatImage = ugcStatImage;
    this.ugcStatImageCard = ugcStatImageCard;
    this.ugcStatMapName = ugcStatMapName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcStatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcStatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root;
    // attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.ugc_stat_activity, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcStatActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Each failed lookup breaks out with id still set to that view's ID. For example, if both
    // statLine and ugcStatMapName are absent, only statLine is reported, since it is checked
    // first.
    missingId: {
      id = R.id.statBack;
      ImageView statBack = (ImageView) rootView.findViewById(id);
      if (statBack == null) {
        break missingId;
      }

      id = R.id.statBudMoneyImage;
      ImageView statBudMoneyImage = (ImageView) rootView.findViewById(id);
      if (statBudMoneyImage == null) {
        break missingId;
      }

      id = R.id.statBudMoneyStr;
      TextView statBudMoneyStr = (TextView) rootView.findViewById(id);
      if (statBudMoneyStr == null) {
        break missingId;
      }

      id = R.id.statBudMoneyText;
      TextView statBudMoneyText = (TextView) rootView.findViewById(id);
      if (statBudMoneyText == null) {
        break missingId;
      }

      id = R.id.statLine;
      // Typed as View, so no cast is needed and only the null check can fail here.
      View statLine = rootView.findViewById(id);
      if (statLine == null) {
        break missingId;
      }

      id = R.id.statPlayNumImage;
      ImageView statPlayNumImage = (ImageView) rootView.findViewById(id);
      if (statPlayNumImage == null) {
        break missingId;
      }

      id = R.id.statPlayNumStr;
      TextView statPlayNumStr = (TextView) rootView.findViewById(id);
      if (statPlayNumStr == null) {
        break missingId;
      }

      id = R.id.statPlayNumText;
      TextView statPlayNumText = (TextView) rootView.findViewById(id);
      if (statPlayNumText == null) {
        break missingId;
      }

      id = R.id.statStepImage;
      ImageView statStepImage = (ImageView) rootView.findViewById(id);
      if (statStepImage == null) {
        break missingId;
      }

      id = R.id.statStepStr;
      TextView statStepStr = (TextView) rootView.findViewById(id);
      if (statStepStr == null) {
        break missingId;
      }

      id = R.id.statStepText;
      TextView statStepText = (TextView) rootView.findViewById(id);
      if (statStepText == null) {
        break missingId;
      }

      id = R.id.statTopView;
      // A view under statTopView that is not a RelativeLayout throws ClassCastException on this
      // cast rather than the missing-view error.
      RelativeLayout statTopView = (RelativeLayout) rootView.findViewById(id);
      if (statTopView == null) {
        break missingId;
      }

      id = R.id.statUpImage;
      ImageView statUpImage = (ImageView) rootView.findViewById(id);
      if (statUpImage == null) {
        break missingId;
      }

      id = R.id.statUpStr;
      TextView statUpStr = (TextView) rootView.findViewById(id);
      if (statUpStr == null) {
        break missingId;
      }

      id = R.id.statUpText;
      TextView statUpText = (TextView) rootView.findViewById(id);
      if (statUpText == null) {
        break missingId;
      }

      id = R.id.ugcStatImage;
      ImageView ugcStatImage = (ImageView) rootView.findViewById(id);
      if (ugcStatImage == null) {
        break missingId;
      }

      id = R.id.ugcStatImageCard;
      CardView ugcStatImageCard = (CardView) rootView.findViewById(id);
      if (ugcStatImageCard == null) {
        break missingId;
      }

      id = R.id.ugcStatMapName;
      TextView ugcStatMapName = (TextView) rootView.findViewById(id);
      if (ugcStatMapName == null) {
        break missingId;
      }

      // Only reached after all eighteen lookups returned non-null; the root cast to
      // ConstraintLayout is unchecked.
      return new UgcStatActivityBinding((ConstraintLayout) rootView, statBack, statBudMoneyImage,
          statBudMoneyStr, statBudMoneyText, statLine, statPlayNumImage, statPlayNumStr,
          statPlayNumText, statStepImage, statStepStr, statStepText, statTopView, statUpImage,
          statUpStr, statUpText, ugcStatImage, ugcStatImageCard, ugcStatMapName);
    }
    // The error carries the resource name in package:type/entry form, for example
    // package:id/statLine, instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
