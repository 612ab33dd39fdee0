/*
 * Binds the game feedback fragment layout and exposes its thirteen child views as typed, non-null
 * fields: an auto-fitting edit text, a top item layout, two tips layouts, three image views and
 * six text views. The inflate overloads inflate the layout and hand its root to bind, and bind can
 * also wrap a root already inflated elsewhere. bind looks up every child by id in a fixed order
 * and calls the private constructor only when all are found. If any is absent, it throws a
 * NullPointerException naming the first absent id. The binding keeps no state beyond these
 * references.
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

import com.ajwadshaikh.amazingautofitedittext.AmazingAutofitEditText;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.gamefeed.GameFeedTipsLayout;
import com.lorrizo.buddy.old.uiLayer.core.layout.gamefeed.GameFeedbackTopLayout;

public final class FragmentGameFeedbackBinding implements ViewBinding {
  /**
   * Private root view, returned by getRoot and typed as ConstraintLayout because bind casts the
   * view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmazingAutofitEditText aaetCobuddyNativeChatContent;

  /**
   * Assigning the result of findViewById to this type means bind throws a ClassCastException if
   * the view with this id has another class.
   */
  @NonNull
  public final GameFeedbackTopLayout gftlFeedbackTopItem;

  /**
   * The finish and sending tips share the class GameFeedTipsLayout and differ only in the id each
   * is looked up by.
   */
  @NonNull
  public final GameFeedTipsLayout gftlGameFeedbackTipsFinish;

  @NonNull
  public final GameFeedTipsLayout gftlGameFeedbackTipsSending;

  @NonNull
  public final ImageView ivCobuddyNativeChatBack;

  @NonNull
  public final ImageView ivCobuddyNativeChatSendLoadingBg;

  @NonNull
  public final ImageView ivCobuddyNativeChatSendLoadingIcon;

  @NonNull
  public final TextView tvCobuddyNativeChatEnd;

  @NonNull
  public final TextView tvCobuddyNativeChatSend;

  @NonNull
  public final TextView tvCobuddyNativeChatSubtitle;

  @NonNull
  public final TextView tvCobuddyNativeChatSure;

  @NonNull
  public final TextView tvCobuddyNativeChatTitle;

  @NonNull
  public final TextView tvCobuddyNativeTouchType;

  /**
   * Private, so every instance comes from bind with all thirteen references already checked
   * against null.
   */
  private FragmentGameFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmazingAutofitEditText aaetCobuddyNativeChatContent,
      @NonNull GameFeedbackTopLayout gftlFeedbackTopItem,
      @NonNull GameFeedTipsLayout gftlGameFeedbackTipsFinish,
      @NonNull GameFeedTipsLayout gftlGameFeedbackTipsSending,
      @NonNull ImageView ivCobuddyNativeChatBack,
      @NonNull ImageView ivCobuddyNativeChatSendLoadingBg,
      @NonNull ImageView ivCobuddyNativeChatSendLoadingIcon,
      @NonNull TextView tvCobuddyNativeChatEnd, @NonNull TextView tvCobuddyNativeChatSend,
      @NonNull TextView tvCobuddyNativeChatSubtitle, @NonNull TextView tvCobuddyNativeChatSure,
      @NonNull TextView tvCobuddyNativeChatTitle, @NonNull TextView tvCobuddyNativeTouchType) {
    this.rootView = rootView;
    this.aaetCobuddyNativeChatContent = aaetCobuddyNativeChatContent;
    this.gftlFeedbackTopItem = gftlFeedbackTopItem;
    this.gftlGameFeedbackTipsFinish = gftlGameFeedbackTipsFinish;
    this.gftlGameFeedbackTipsSending = gftlGameFeedbackTipsSending;
    this.ivCobuddyNativeChatBack = ivCobuddyNativeChatBack;
    this.ivCobuddyNativeChatSendLoadingBg = ivCobuddyNativeChatSendLoadingBg;
    this.ivCobuddyNativeChatSendLoadingIcon = ivCobuddyNativeChatSendLoadingIcon;
    this.tvCobuddyNativeChatEnd = tvCobuddyNativeChatEnd;
    this.tvCobuddyNativeChatSend = tvCobuddyNativeChatSend;
    this.tvCobuddyNativeChatSubtitle = tvCobuddyNativeChatSubtitle;
    this.tvCobuddyNativeChatSure = tvCobuddyNativeChatSure;
    this.tvCobuddyNativeChatTitle = tvCobuddyNativeChatTitle;
    this.tvCobuddyNativeTouchType = tvCobuddyNativeTouchType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; with attach true the inflater
    // would return parent and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.fragment_game_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor, and id is left holding
    // the id that failed.
    missingId: {
      // Order matters for the error: if both aaet_cobuddy_native_chat_content and
      // tv_cobuddy_native_touch_type are absent, only this first one is named and the rest are
      // never looked up.
      id = R.id.aaet_cobuddy_native_chat_content;
      AmazingAutofitEditText aaetCobuddyNativeChatContent = rootView.findViewById(id);
      if (aaetCobuddyNativeChatContent == null) {
        break missingId;
      }

      id = R.id.gftl_feedback_top_item;
      GameFeedbackTopLayout gftlFeedbackTopItem = rootView.findViewById(id);
      if (gftlFeedbackTopItem == null) {
        break missingId;
      }

      // Each tips field is tied to its own id, so exchanging those ids in the layout would
      // exchange which view each field points at without any error.
      id = R.id.gftl_game_feedback_tips_finish;
      GameFeedTipsLayout gftlGameFeedbackTipsFinish = rootView.findViewById(id);
      if (gftlGameFeedbackTipsFinish == null) {
        break missingId;
      }

      id = R.id.gftl_game_feedback_tips_sending;
      GameFeedTipsLayout gftlGameFeedbackTipsSending = rootView.findViewById(id);
      if (gftlGameFeedbackTipsSending == null) {
        break missingId;
      }

      id = R.id.iv_cobuddy_native_chat_back;
      ImageView ivCobuddyNativeChatBack = rootView.findViewById(id);
      if (ivCobuddyNativeChatBack == null) {
        break missingId;
      }

      id = R.id.iv_cobuddy_native_chat_send_loading_bg;
      ImageView ivCobuddyNativeChatSendLoadingBg = rootView.findViewById(id);
      if (ivCobuddyNativeChatSendLoadingBg == null) {
        break missingId;
      }

      id = R.id.iv_cobuddy_native_chat_send_loading_icon;
      ImageView ivCobuddyNativeChatSendLoadingIcon = rootView.findViewById(id);
      if (ivCobuddyNativeChatSendLoadingIcon == null) {
        break missingId;
      }

      id = R.id.tv_cobuddy_native_chat_end;
      TextView tvCobuddyNativeChatEnd = rootView.findViewById(id);
      if (tvCobuddyNativeChatEnd == null) {
        break missingId;
      }

      id = R.id.tv_cobuddy_native_chat_send;
      TextView tvCobuddyNativeChatSend = rootView.findViewById(id);
      if (tvCobuddyNativeChatSend == null) {
        break missingId;
      }

      id = R.id.tv_cobuddy_native_chat_subtitle;
      TextView tvCobuddyNativeChatSubtitle = rootView.findViewById(id);
      if (tvCobuddyNativeChatSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_cobuddy_native_chat_sure;
      TextView tvCobuddyNativeChatSure = rootView.findViewById(id);
      if (tvCobuddyNativeChatSure == null) {
        break missingId;
      }

      id = R.id.tv_cobuddy_native_chat_title;
      TextView tvCobuddyNativeChatTitle = rootView.findViewById(id);
      if (tvCobuddyNativeChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_cobuddy_native_touch_type;
      TextView tvCobuddyNativeTouchType = rootView.findViewById(id);
      if (tvCobuddyNativeTouchType == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws even after all
      // thirteen lookups have succeeded.
      return new FragmentGameFeedbackBinding((ConstraintLayout) rootView,
          aaetCobuddyNativeChatContent, gftlFeedbackTopItem, gftlGameFeedbackTipsFinish,
          gftlGameFeedbackTipsSending, ivCobuddyNativeChatBack, ivCobuddyNativeChatSendLoadingBg,
          ivCobuddyNativeChatSendLoadingIcon, tvCobuddyNativeChatEnd, tvCobuddyNativeChatSend,
          tvCobuddyNativeChatSubtitle, tvCobuddyNativeChatSure, tvCobuddyNativeChatTitle,
          tvCobuddyNativeTouchType);
    }
    // Maps the failed numeric id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
