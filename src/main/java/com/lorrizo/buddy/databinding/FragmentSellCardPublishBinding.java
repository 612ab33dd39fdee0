/*
 * Binds the sell-card publish layout to typed references: inflate inflates
 * fragment_sell_card_publish and passes the root to bind. bind finds an ImageView, a TopBarLayout,
 * two GameFeedTipsLayout views and the bscsp_sell_card_publish view. It wraps that last view with
 * BottomSellCardSetPriceBinding.bind and keeps the result as a nested binding. If any required
 * view is absent, bind throws, so a returned binding has every field set.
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
import com.lorrizo.buddy.uiLayer.core.layout.gamefeed.GameFeedTipsLayout;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;

public final class FragmentSellCardPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the bscsp_sell_card_publish view rather than the raw view.
   */
  @NonNull
  public final BottomSellCardSetPriceBinding bscspSellCardPublish;

  /**
   * The fail and success tips are two distinct GameFeedTipsLayout views under separate IDs, and
   * bind checks them in that order.
   */
  @NonNull
  public final GameFeedTipsLayout gftlGameFeedbackTipsSendFail;

  @NonNull
  public final GameFeedTipsLayout gftlGameFeedbackTipsSendSuccess;

  @NonNull
  public final ImageView ivSellCardPublishContent;

  @NonNull
  public final TopBarLayout tblSellCardPublish;

  private FragmentSellCardPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSellCardSetPriceBinding bscspSellCardPublish,
      @NonNull GameFeedTipsLayout gftlGameFeedbackTipsSendFail,
      @NonNull GameFeedTipsLayout gftlGameFeedbackTipsSendSuccess,
      @NonNull ImageView ivSellCardPublishContent, @NonNull TopBarLayout tblSellCardPublish) {
    this.rootView = rootView;
    this.bscspSellCardPublish = bscspSellCardPublish;
    this.gftlGameFeedbackTipsSendFail = gftlGameFeedbackTipsSendFail;
    this.gftlGameFeedbackTipsSendSuccess = gftlGameFeedbackTipsSendSuccess;
    this.ivSellCardPublishContent = ivSellCardPublishContent;
    this.tblSellCardPublish = tblSellCardPublish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellCardPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellCardPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for it,
    // while adding the view is left to the check below. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_sell_card_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellCardPublishBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.bscsp_sell_card_publish;
      // Kept as a plain View because it goes straight into the nested binding's bind.
      View bscspSellCardPublish = rootView.findViewById(id);
      if (bscspSellCardPublish == null) {
        break missingId;
      }
      // Built right after its view is found and before the four remaining lookups, so it runs even
      // if one of those later lookups fails.
      BottomSellCardSetPriceBinding binding_bscspSellCardPublish = BottomSellCardSetPriceBinding.bind(bscspSellCardPublish);

      id = R.id.gftl_game_feedback_tips_send_fail;
      GameFeedTipsLayout gftlGameFeedbackTipsSendFail = rootView.findViewById(id);
      if (gftlGameFeedbackTipsSendFail == null) {
        break missingId;
      }

      id = R.id.gftl_game_feedback_tips_send_success;
      GameFeedTipsLayout gftlGameFeedbackTipsSendSuccess = rootView.findViewById(id);
      if (gftlGameFeedbackTipsSendSuccess == null) {
        break missingId;
      }

      id = R.id.iv_sell_card_publish_content;
      ImageView ivSellCardPublishContent = rootView.findViewById(id);
      if (ivSellCardPublishContent == null) {
        break missingId;
      }

      id = R.id.tbl_sell_card_publish;
      TopBarLayout tblSellCardPublish = rootView.findViewById(id);
      if (tblSellCardPublish == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views. The cast needs rootView to be a
      // ConstraintLayout.
      return new FragmentSellCardPublishBinding((ConstraintLayout) rootView,
          binding_bscspSellCardPublish, gftlGameFeedbackTipsSendFail, gftlGameFeedbackTipsSendSuccess,
          ivSellCardPublishContent, tblSellCardPublish);
    }
    // For example, if gftl_game_feedback_tips_send_success is absent, id still holds that ID and
    // the message ends with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
