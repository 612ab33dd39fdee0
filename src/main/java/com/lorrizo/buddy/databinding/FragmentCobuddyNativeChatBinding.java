/*
 * Binds the fragment_cobuddy_native_chat layout: an auto-fitting edit text from a third-party
 * library, three image views and six text views. Both inflate methods inflate the layout and then
 * call bind. bind resolves ten ids in a fixed order and builds the binding only when all of them
 * are found. A missing id stops the lookups and raises a NullPointerException that carries the
 * resource name. The binding holds view references and no listeners or state.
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

public final class FragmentCobuddyNativeChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only input field in this binding; its type is AmazingAutofitEditText, so code that needs
   * the library's own methods can use this reference without casting.
   */
  @NonNull
  public final AmazingAutofitEditText aaetCobuddyNativeChatContent;

  @NonNull
  public final ImageView ivCobuddyNativeChatBack;

  /**
   * The two send-loading images are separate fields, so each can be shown, hidden or animated on
   * its own.
   */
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
   * Each parameter maps one-to-one onto a final field, in the same order bind passes them; adding
   * a view means changing this list, the fields and the call in bind together.
   */
  private FragmentCobuddyNativeChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmazingAutofitEditText aaetCobuddyNativeChatContent,
      @NonNull ImageView ivCobuddyNativeChatBack,
      @NonNull ImageView ivCobuddyNativeChatSendLoadingBg,
      @NonNull ImageView ivCobuddyNativeChatSendLoadingIcon,
      @NonNull TextView tvCobuddyNativeChatEnd, @NonNull TextView tvCobuddyNativeChatSend,
      @NonNull TextView tvCobuddyNativeChatSubtitle, @NonNull TextView tvCobuddyNativeChatSure,
      @NonNull TextView tvCobuddyNativeChatTitle, @NonNull TextView tvCobuddyNativeTouchType) {
    this.rootView = rootView;
    this.aaetCobuddyNativeChatContent = aaetCobuddyNativeChatContent;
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
  public static FragmentCobuddyNativeChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_* attributes on the root element are dropped during inflation,
    // because nothing is available to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCobuddyNativeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation because inflating with true returns the parent,
    // which bind could not use as its root.
    View root = inflater.inflate(R.layout.fragment_cobuddy_native_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCobuddyNativeChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // The first lookup is the edit text, so if the layout is missing several ids, this one is
      // the first to be reported.
      id = R.id.aaet_cobuddy_native_chat_content;
      AmazingAutofitEditText aaetCobuddyNativeChatContent = rootView.findViewById(id);
      if (aaetCobuddyNativeChatContent == null) {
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

      // Reached only after all ten lookups succeed. The cast then requires the root view itself to
      // be a ConstraintLayout, or ClassCastException is thrown.
      return new FragmentCobuddyNativeChatBinding((ConstraintLayout) rootView,
          aaetCobuddyNativeChatContent, ivCobuddyNativeChatBack, ivCobuddyNativeChatSendLoadingBg,
          ivCobuddyNativeChatSendLoadingIcon, tvCobuddyNativeChatEnd, tvCobuddyNativeChatSend,
          tvCobuddyNativeChatSubtitle, tvCobuddyNativeChatSure, tvCobuddyNativeChatTitle,
          tvCobuddyNativeTouchType);
    }
    // If the id is not a defined resource, getResourceName throws Resources.NotFoundException
    // instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
