/*
 * Binds the fragment_status_friend_connect layout to fourteen final fields so callers can reach
 * its child views without doing their own lookups. Either inflate overload inflates the layout
 * without attaching it, adds it to parent only when asked, and hands the root to bind. bind looks
 * up each required id in a fixed order and throws a NullPointerException naming the first one that
 * is absent. Only bind calls the private constructor, so every field of a returned binding is
 * non-null, and getRoot hands back the same ConstraintLayout that bind received.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.gamefeed.GameFeedTipsLayout;
import com.lorrizo.buddy.old.uiLayer.core.layout.status.StatusFriendConnectBottomLayout;

/**
 * Every view reference is final and set once in the constructor, so a binding always points at the
 * views of the one inflation it was built from.
 */
public final class FragmentStatusFriendConnectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is named after its layout id with underscores dropped and each following
   * word capitalised, so aaet_cobuddy_native_chat_content becomes aaetCobuddyNativeChatContent.
   */
  @NonNull
  public final AmazingAutofitEditText aaetCobuddyNativeChatContent;

  /**
   * The finish and sending fields share the GameFeedTipsLayout type and differ only by id, so
   * using one where the other was meant still compiles.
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

  /**
   * Typed as RoundedImageView rather than ImageView, so the view under iv_status_friend_connect
   * must be a RoundedImageView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivStatusFriendConnect;

  @NonNull
  public final StatusFriendConnectBottomLayout sfcbStatusFriendConnect;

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
   * Private, so bind is the only way to build a binding, and bind reaches this call only after all
   * fourteen lookups returned non-null views. The parameters follow the same order as the lookups
   * in bind.
   */
  private FragmentStatusFriendConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmazingAutofitEditText aaetCobuddyNativeChatContent,
      @NonNull GameFeedTipsLayout gftlGameFeedbackTipsFinish,
      @NonNull GameFeedTipsLayout gftlGameFeedbackTipsSending,
      @NonNull ImageView ivCobuddyNativeChatBack,
      @NonNull ImageView ivCobuddyNativeChatSendLoadingBg,
      @NonNull ImageView ivCobuddyNativeChatSendLoadingIcon,
      @NonNull RoundedImageView ivStatusFriendConnect,
      @NonNull StatusFriendConnectBottomLayout sfcbStatusFriendConnect,
      @NonNull TextView tvCobuddyNativeChatEnd, @NonNull TextView tvCobuddyNativeChatSend,
      @NonNull TextView tvCobuddyNativeChatSubtitle, @NonNull TextView tvCobuddyNativeChatSure,
      @NonNull TextView tvCobuddyNativeChatTitle, @NonNull TextView tvCobuddyNativeTouchType) {
    this.rootView = rootView;
    this.aaetCobuddyNativeChatContent = aaetCobuddyNativeChatContent;
    this.gftlGameFeedbackTipsFinish = gftlGameFeedbackTipsFinish;
    this.gftlGameFeedbackTipsSending = gftlGameFeedbackTipsSending;
    this.ivCobuddyNativeChatBack = ivCobuddyNativeChatBack;
    this.ivCobuddyNativeChatSendLoadingBg = ivCobuddyNativeChatSendLoadingBg;
    this.ivCobuddyNativeChatSendLoadingIcon = ivCobuddyNativeChatSendLoadingIcon;
    this.ivStatusFriendConnect = ivStatusFriendConnect;
    this.sfcbStatusFriendConnect = sfcbStatusFriendConnect;
    this.tvCobuddyNativeChatEnd = tvCobuddyNativeChatEnd;
    this.tvCobuddyNativeChatSend = tvCobuddyNativeChatSend;
    this.tvCobuddyNativeChatSubtitle = tvCobuddyNativeChatSubtitle;
    this.tvCobuddyNativeChatSure = tvCobuddyNativeChatSure;
    this.tvCobuddyNativeChatTitle = tvCobuddyNativeChatTitle;
    this.tvCobuddyNativeTouchType = tvCobuddyNativeTouchType;
  }

  /**
   * Returns the root that bind received, already cast to ConstraintLayout, without any further
   * lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentStatusFriendConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout parameters for the root.
   * attachToParent decides whether the root is then added to parent as its last child.
   */
  @NonNull
  public static FragmentStatusFriendConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of
    // parent, which is what bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_status_friend_connect, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so callers that pass
    // true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so if a lookup fails the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that holds all fourteen ids in its subtree;
   * findViewById searches rootView together with all of its descendants.
   */
  @NonNull
  public static FragmentStatusFriendConnectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup leave through one shared break. Code after the
    // block runs only when a view was missing, because a complete set returns from inside it.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // If this first view is absent, none of the later thirteen ids are looked up.
      id = R.id.aaet_cobuddy_native_chat_content;
      AmazingAutofitEditText aaetCobuddyNativeChatContent = rootView.findViewById(id);
      if (aaetCobuddyNativeChatContent == null) {
        break missingId;
      }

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

      id = R.id.iv_status_friend_connect;
      RoundedImageView ivStatusFriendConnect = rootView.findViewById(id);
      if (ivStatusFriendConnect == null) {
        break missingId;
      }

      id = R.id.sfcb_status_friend_connect;
      StatusFriendConnectBottomLayout sfcbStatusFriendConnect = rootView.findViewById(id);
      if (sfcbStatusFriendConnect == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child view was found.
      return new FragmentStatusFriendConnectBinding((ConstraintLayout) rootView,
          aaetCobuddyNativeChatContent, gftlGameFeedbackTipsFinish, gftlGameFeedbackTipsSending,
          ivCobuddyNativeChatBack, ivCobuddyNativeChatSendLoadingBg,
          ivCobuddyNativeChatSendLoadingIcon, ivStatusFriendConnect, sfcbStatusFriendConnect,
          tvCobuddyNativeChatEnd, tvCobuddyNativeChatSend, tvCobuddyNativeChatSubtitle,
          tvCobuddyNativeChatSure, tvCobuddyNativeChatTitle, tvCobuddyNativeTouchType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so if
    // sfcb_status_friend_connect were the first view missing, the message would end in
    // id/sfcb_status_friend_connect.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads, which return whatever bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
