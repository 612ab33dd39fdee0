/*
 * Binds the fragment_cobuddy_chat layout, whose single required child is a DWebView from the
 * dsbridge library. The inflate methods inflate the layout and call bind. bind finds the web view
 * and requires the root to be a ConstraintLayout.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import wendu.dsbridge.DWebView;

public final class FragmentCobuddyChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DWebView dwvCobuddyChat;

  private FragmentCobuddyChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull DWebView dwvCobuddyChat) {
    this.rootView = rootView;
    this.dwvCobuddyChat = dwvCobuddyChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCobuddyChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCobuddyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the new root; addView below attaches it
    // only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_cobuddy_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCobuddyChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.dwv_cobuddy_chat;
      DWebView dwvCobuddyChat = rootView.findViewById(id);
      if (dwvCobuddyChat == null) {
        break missingId;
      }

      // Nothing about the web view is set up here; the binding only stores the reference beside
      // the root.
      return new FragmentCobuddyChatBinding((ConstraintLayout) rootView, dwvCobuddyChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
