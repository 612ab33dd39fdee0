/*
 * Wraps the send_message_layout layout, a ConstraintLayout holding a single TextView for the
 * message text. inflate builds the view tree and hands it to bind. bind confirms the text view
 * exists and wraps both views in a holder whose fields do not change afterwards.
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

public final class SendMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSendMessageText;

  private SendMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSendMessageText) {
    this.rootView = rootView;
    this.tvSendMessageText = tvSendMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is handled by the explicit addView
    // that follows.
    View root = inflater.inflate(R.layout.send_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMessageLayoutBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is kept for the error below.
    int id;
    missingId: {
      // The search covers the root and all its descendants, so the text view may sit at any depth
      // inside the layout.
      TextView tvSendMessageText = rootView.findViewById(R.id.tv_send_message_text);
      if (tvSendMessageText == null) {
        id = R.id.tv_send_message_text;
        break missingId;
      }
      // Binding fails with ClassCastException if the root is not a ConstraintLayout, even when the
      // text view is present.
      return new SendMessageLayoutBinding((ConstraintLayout) rootView, tvSendMessageText);
    }
    // Reached only after a break, when id holds the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
