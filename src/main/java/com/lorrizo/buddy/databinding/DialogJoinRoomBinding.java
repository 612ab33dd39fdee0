/*
 * Binds the dialog_join_room layout: an EditText for input, a close image, a loading image, a
 * title and a confirm text, all under a RelativeLayout root. A caller gets a binding from inflate,
 * which creates the view tree, or from bind on an existing tree. Either way bind checks every
 * child and throws if one is absent, so the fields are never null.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class DialogJoinRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtJoinRoom;

  @NonNull
  public final ImageView ivDialogJoinRoomClose;

  @NonNull
  public final ImageView ivJoinRoomDialogLoading;

  @NonNull
  public final TextView tvDialogJoinRoomTitle;

  @NonNull
  public final TextView tvJoinRoomConfirm;

  private DialogJoinRoomBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtJoinRoom,
      @NonNull ImageView ivDialogJoinRoomClose, @NonNull ImageView ivJoinRoomDialogLoading,
      @NonNull TextView tvDialogJoinRoomTitle, @NonNull TextView tvJoinRoomConfirm) {
    this.rootView = rootView;
    this.edtJoinRoom = edtJoinRoom;
    this.ivDialogJoinRoomClose = ivDialogJoinRoomClose;
    this.ivJoinRoomDialogLoading = ivJoinRoomDialogLoading;
    this.tvDialogJoinRoomTitle = tvDialogJoinRoomTitle;
    this.tvJoinRoomConfirm = tvJoinRoomConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_join_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The edit field is checked first and the confirm text last; if several are missing, id holds
    // only the first one that failed.
    missingId: {
      id = R.id.edt_join_room;
      EditText edtJoinRoom = rootView.findViewById(id);
      if (edtJoinRoom == null) {
        break missingId;
      }

      id = R.id.iv_dialog_join_room_close;
      ImageView ivDialogJoinRoomClose = rootView.findViewById(id);
      if (ivDialogJoinRoomClose == null) {
        break missingId;
      }

      id = R.id.iv_join_room_dialog_loading;
      ImageView ivJoinRoomDialogLoading = rootView.findViewById(id);
      if (ivJoinRoomDialogLoading == null) {
        break missingId;
      }

      id = R.id.tv_dialog_join_room_title;
      TextView tvDialogJoinRoomTitle = rootView.findViewById(id);
      if (tvDialogJoinRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_join_room_confirm;
      TextView tvJoinRoomConfirm = rootView.findViewById(id);
      if (tvJoinRoomConfirm == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException instead
      // of the missing-view error.
      return new DialogJoinRoomBinding((RelativeLayout) rootView, edtJoinRoom, ivDialogJoinRoomClose,
          ivJoinRoomDialogLoading, tvDialogJoinRoomTitle, tvJoinRoomConfirm);
    }
    // getResourceName expands the stored id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
