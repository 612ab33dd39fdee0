/*
 * Holds six text views from layout_game_room_player_name, one field per player slot numbered 1 to
 * 6, with each field matching the id carrying the same number. inflate creates the tree and
 * delegates to bind. bind looks up the ids in slot order and builds the instance only when all six
 * exist; otherwise it throws with the resource name of the first absent id.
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

public final class LayoutGameRoomPlayerNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGameRoomNamesPlayer1;

  @NonNull
  public final TextView tvGameRoomNamesPlayer2;

  @NonNull
  public final TextView tvGameRoomNamesPlayer3;

  @NonNull
  public final TextView tvGameRoomNamesPlayer4;

  @NonNull
  public final TextView tvGameRoomNamesPlayer5;

  @NonNull
  public final TextView tvGameRoomNamesPlayer6;

  /**
   * Only bind calls this constructor, so every one of the six fields is non-null on any instance;
   * a layout with fewer than six slots cannot be bound at all.
   */
  private LayoutGameRoomPlayerNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGameRoomNamesPlayer1, @NonNull TextView tvGameRoomNamesPlayer2,
      @NonNull TextView tvGameRoomNamesPlayer3, @NonNull TextView tvGameRoomNamesPlayer4,
      @NonNull TextView tvGameRoomNamesPlayer5, @NonNull TextView tvGameRoomNamesPlayer6) {
    this.rootView = rootView;
    this.tvGameRoomNamesPlayer1 = tvGameRoomNamesPlayer1;
    this.tvGameRoomNamesPlayer2 = tvGameRoomNamesPlayer2;
    this.tvGameRoomNamesPlayer3 = tvGameRoomNamesPlayer3;
    this.tvGameRoomNamesPlayer4 = tvGameRoomNamesPlayer4;
    this.tvGameRoomNamesPlayer5 = tvGameRoomNamesPlayer5;
    this.tvGameRoomNamesPlayer6 = tvGameRoomNamesPlayer6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameRoomPlayerNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameRoomPlayerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce layout params; addView attaches the view afterwards, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_room_player_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameRoomPlayerNameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id and fails below.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the slots may sit at any depth;
      // if two views share one id, the first match in that search is taken.
      id = R.id.tv_game_room_names_player1;
      TextView tvGameRoomNamesPlayer1 = rootView.findViewById(id);
      if (tvGameRoomNamesPlayer1 == null) {
        break missingId;
      }

      id = R.id.tv_game_room_names_player2;
      TextView tvGameRoomNamesPlayer2 = rootView.findViewById(id);
      if (tvGameRoomNamesPlayer2 == null) {
        break missingId;
      }

      id = R.id.tv_game_room_names_player3;
      TextView tvGameRoomNamesPlayer3 = rootView.findViewById(id);
      if (tvGameRoomNamesPlayer3 == null) {
        break missingId;
      }

      // Worked case: slots 1 to 3 found and slot 4 absent leaves id set to
      // tv_game_room_names_player4, so the message names it and slots 5 and 6 are never looked up.
      id = R.id.tv_game_room_names_player4;
      TextView tvGameRoomNamesPlayer4 = rootView.findViewById(id);
      if (tvGameRoomNamesPlayer4 == null) {
        break missingId;
      }

      id = R.id.tv_game_room_names_player5;
      TextView tvGameRoomNamesPlayer5 = rootView.findViewById(id);
      if (tvGameRoomNamesPlayer5 == null) {
        break missingId;
      }

      id = R.id.tv_game_room_names_player6;
      TextView tvGameRoomNamesPlayer6 = rootView.findViewById(id);
      if (tvGameRoomNamesPlayer6 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; another root type throws
      // ClassCastException even when all six slots were found.
      return new LayoutGameRoomPlayerNameBinding((ConstraintLayout) rootView,
          tvGameRoomNamesPlayer1, tvGameRoomNamesPlayer2, tvGameRoomNamesPlayer3,
          tvGameRoomNamesPlayer4, tvGameRoomNamesPlayer5, tvGameRoomNamesPlayer6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
