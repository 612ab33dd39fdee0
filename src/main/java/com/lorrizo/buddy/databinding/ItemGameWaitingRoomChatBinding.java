/*
 * Binds the item_game_waiting_room_chat layout to two TextViews and one plain View under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind returns the binding
 * when all three ids are found, otherwise it throws a NullPointerException naming the first one
 * that is missing.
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

public final class ItemGameWaitingRoomChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWaitingroomChatContent;

  @NonNull
  public final TextView tvWaitingroomChatName;

  @NonNull
  public final View vWaitingroomChatTag;

  private ItemGameWaitingRoomChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWaitingroomChatContent, @NonNull TextView tvWaitingroomChatName,
      @NonNull View vWaitingroomChatTag) {
    this.rootView = rootView;
    this.tvWaitingroomChatContent = tvWaitingroomChatContent;
    this.tvWaitingroomChatName = tvWaitingroomChatName;
    this.vWaitingroomChatTag = vWaitingroomChatTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameWaitingRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the row is inflated detached and
    // without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameWaitingRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params. The later addView
    // attaches the view, which is why parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_waiting_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameWaitingRoomChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks content, then name, then tag. For example, a layout lacking both
    // tv_waitingroom_chat_name and v_waitingroom_chat_tag throws with the name's id, and the tag
    // lookup never runs.
    missingId: {
      id = R.id.tv_waitingroom_chat_content;
      TextView tvWaitingroomChatContent = rootView.findViewById(id);
      if (tvWaitingroomChatContent == null) {
        break missingId;
      }

      id = R.id.tv_waitingroom_chat_name;
      TextView tvWaitingroomChatName = rootView.findViewById(id);
      if (tvWaitingroomChatName == null) {
        break missingId;
      }

      id = R.id.v_waitingroom_chat_tag;
      View vWaitingroomChatTag = rootView.findViewById(id);
      if (vWaitingroomChatTag == null) {
        break missingId;
      }

      // A top view that is not a ConstraintLayout makes this cast throw ClassCastException instead
      // of the missing-view exception.
      return new ItemGameWaitingRoomChatBinding((ConstraintLayout) rootView,
          tvWaitingroomChatContent, tvWaitingroomChatName, vWaitingroomChatTag);
    }
    // getResourceName resolves the numeric id left in id to its full resource name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
