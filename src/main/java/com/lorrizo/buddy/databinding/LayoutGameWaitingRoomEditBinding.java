/*
 * Binds the left and right text views of layout_game_waiting_room_edit to final fields. Both
 * inflate overloads delegate to bind after creating the tree. bind finds the two ids under the
 * root in order, and either builds the instance or throws naming the first missing id.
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

public final class LayoutGameWaitingRoomEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGameRoomNamesLeft;

  @NonNull
  public final TextView tvGameRoomNamesRight;

  /**
   * Reached only from bind after both lookups succeeded, so neither text field is ever null.
   */
  private LayoutGameWaitingRoomEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGameRoomNamesLeft, @NonNull TextView tvGameRoomNamesRight) {
    this.rootView = rootView;
    this.tvGameRoomNamesLeft = tvGameRoomNamesLeft;
    this.tvGameRoomNamesRight = tvGameRoomNamesRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameWaitingRoomEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameWaitingRoomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params; addView below
    // attaches, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_game_waiting_room_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameWaitingRoomEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id and fails below.
    int id;
    missingId: {
      // With both ids missing, only tv_game_room_names_left is reported, because the left lookup
      // runs first and breaks out at once.
      id = R.id.tv_game_room_names_left;
      TextView tvGameRoomNamesLeft = rootView.findViewById(id);
      if (tvGameRoomNamesLeft == null) {
        break missingId;
      }

      id = R.id.tv_game_room_names_right;
      TextView tvGameRoomNamesRight = rootView.findViewById(id);
      if (tvGameRoomNamesRight == null) {
        break missingId;
      }

      return new LayoutGameWaitingRoomEditBinding((ConstraintLayout) rootView, tvGameRoomNamesLeft,
          tvGameRoomNamesRight);
    }
    // getResourceName gives the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
