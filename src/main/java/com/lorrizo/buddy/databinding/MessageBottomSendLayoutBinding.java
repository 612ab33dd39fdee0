/*
 * Wraps the message_bottom_send_layout layout, whose single required child is the tvChat text
 * view. inflate parses the layout, optionally attaches it, and calls bind. bind returns a binding
 * when tvChat is found and otherwise throws with that ID's resource name.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class MessageBottomSendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChat;

  private MessageBottomSendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChat) {
    this.rootView = rootView;
    this.tvChat = tvChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBottomSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBottomSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.message_bottom_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBottomSendLayoutBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be reported by name.
    int id;
    // With only one lookup, a break here always reports tvChat.
    missingId: {
      id = R.id.tvChat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new MessageBottomSendLayoutBinding((ConstraintLayout) rootView, tvChat);
    }
    // Produces a package:type/entry name ending in id/tvChat for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
