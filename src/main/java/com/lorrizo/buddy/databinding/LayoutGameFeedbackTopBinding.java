/*
 * Binds layout_game_feedback_top, whose views come partly from libraries: a CircleImageView, a
 * CardView and an HtmlTextView next to two plain ImageViews. The inflate overloads inflate the
 * layout detached, attach it on request and pass the root to bind. bind resolves the five children
 * in a fixed order and builds the holder only when none is missing. Callers then work on the
 * public fields directly, since the binding adds no behaviour beyond lookup.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class LayoutGameFeedbackTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field types must match the classes declared in the layout, because findViewById's result is
   * cast to them on assignment; a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView civGameFeedbackTopItem;

  @NonNull
  public final CardView cvJumpFeedbackTopItem;

  @NonNull
  public final HtmlTextView htvContentFeedbackTopItem;

  @NonNull
  public final ImageView ivGameFeedbackTopItemCover;

  @NonNull
  public final ImageView ivJumpFeedbackTopItem;

  private LayoutGameFeedbackTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civGameFeedbackTopItem, @NonNull CardView cvJumpFeedbackTopItem,
      @NonNull HtmlTextView htvContentFeedbackTopItem, @NonNull ImageView ivGameFeedbackTopItemCover,
      @NonNull ImageView ivJumpFeedbackTopItem) {
    this.rootView = rootView;
    this.civGameFeedbackTopItem = civGameFeedbackTopItem;
    this.cvJumpFeedbackTopItem = cvJumpFeedbackTopItem;
    this.htvContentFeedbackTopItem = htvContentFeedbackTopItem;
    this.ivGameFeedbackTopItemCover = ivGameFeedbackTopItemCover;
    this.ivJumpFeedbackTopItem = ivJumpFeedbackTopItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameFeedbackTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameFeedbackTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_feedback_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameFeedbackTopBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The order is circle image, card, HTML text, cover, then jump icon, and the first null ends
    // the search. For example, with the card absent the HTML text is never looked up and the
    // card's id appears in the message.
    missingId: {
      id = R.id.civ_game_feedback_top_item;
      CircleImageView civGameFeedbackTopItem = rootView.findViewById(id);
      if (civGameFeedbackTopItem == null) {
        break missingId;
      }

      id = R.id.cv_jump_feedback_top_item;
      CardView cvJumpFeedbackTopItem = rootView.findViewById(id);
      if (cvJumpFeedbackTopItem == null) {
        break missingId;
      }

      id = R.id.htv_content_feedback_top_item;
      HtmlTextView htvContentFeedbackTopItem = rootView.findViewById(id);
      if (htvContentFeedbackTopItem == null) {
        break missingId;
      }

      id = R.id.iv_game_feedback_top_item_cover;
      ImageView ivGameFeedbackTopItemCover = rootView.findViewById(id);
      if (ivGameFeedbackTopItemCover == null) {
        break missingId;
      }

      id = R.id.iv_jump_feedback_top_item;
      ImageView ivJumpFeedbackTopItem = rootView.findViewById(id);
      if (ivJumpFeedbackTopItem == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root of another type still
      // gets its missing-child check first.
      return new LayoutGameFeedbackTopBinding((ConstraintLayout) rootView, civGameFeedbackTopItem,
          cvJumpFeedbackTopItem, htvContentFeedbackTopItem, ivGameFeedbackTopItemCover,
          ivJumpFeedbackTopItem);
    }
    // The message embeds the full resource name, which makes the failing layout entry identifiable
    // from a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
