/*
 * Binds the dialog_leave_room layout, which holds a message and two action texts under a
 * RelativeLayout root. Both inflate overloads pass through bind, which resolves the three text
 * views by id and throws, naming the first one that is absent, if any lookup returns null.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class DialogLeaveRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLeaveRoomLeave;

  @NonNull
  public final TextView tvLeaveRoomMessage;

  @NonNull
  public final TextView tvLeaveRoomRethink;

  private DialogLeaveRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLeaveRoomLeave, @NonNull TextView tvLeaveRoomMessage,
      @NonNull TextView tvLeaveRoomRethink) {
    this.rootView = rootView;
    this.tvLeaveRoomLeave = tvLeaveRoomLeave;
    this.tvLeaveRoomMessage = tvLeaveRoomMessage;
    this.tvLeaveRoomRethink = tvLeaveRoomRethink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView handles that and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_leave_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run leave, message, rethink. id keeps the last value set, so after a break it points
    // at the view that was not found.
    missingId: {
      id = R.id.tv_leave_room_leave;
      TextView tvLeaveRoomLeave = rootView.findViewById(id);
      if (tvLeaveRoomLeave == null) {
        break missingId;
      }

      id = R.id.tv_leave_room_message;
      TextView tvLeaveRoomMessage = rootView.findViewById(id);
      if (tvLeaveRoomMessage == null) {
        break missingId;
      }

      id = R.id.tv_leave_room_rethink;
      TextView tvLeaveRoomRethink = rootView.findViewById(id);
      if (tvLeaveRoomRethink == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new DialogLeaveRoomBinding((RelativeLayout) rootView, tvLeaveRoomLeave,
          tvLeaveRoomMessage, tvLeaveRoomRethink);
    }
    // Resolves the stored id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
