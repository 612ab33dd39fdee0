/*
 * Wraps the message_fragment_bottom_bar layout so callers reach its message EditText and send
 * ImageView through typed fields rather than repeated lookups. Both inflate overloads build the
 * view tree and pass its root to bind, which is also the entry point for a view already inflated
 * elsewhere. bind is the only place an instance is made.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class MessageFragmentBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final ImageView ivMessageSend;

  /**
   * Private, so every instance has passed bind's lookups first and none of its fields is null.
   */
  private MessageFragmentBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtMessage, @NonNull ImageView ivMessageSend) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.ivMessageSend = ivMessageSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the next step
    // so the returned root is the layout itself, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.message_fragment_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBottomBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edt_message;
      EditText edtMessage = rootView.findViewById(id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.iv_message_send;
      ImageView ivMessageSend = rootView.findViewById(id);
      if (ivMessageSend == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new MessageFragmentBottomBarBinding((ConstraintLayout) rootView, edtMessage,
          ivMessageSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
