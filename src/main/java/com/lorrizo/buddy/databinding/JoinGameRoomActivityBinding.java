/*
 * Binds the join_game_room_activity layout and gives typed final fields for its ConstraintLayout
 * root, a CustomBtnWithLoading, an EditText, an ImageView and two CustomStrokeTextViews. Callers
 * go through inflate or bind. inflate builds the view tree and passes the new root to bind. bind
 * checks the five IDs one by one and constructs the binding only when every lookup returns a view.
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
import com.lorrizo.buddy.feature.ugc.customView.CustomBtnWithLoading;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class JoinGameRoomActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading cbwlJoinGameRoom;

  @NonNull
  public final EditText edtJoinGameRoomCode;

  @NonNull
  public final ImageView ivJoinGameRoomBack;

  @NonNull
  public final CustomStrokeTextView tvJoinGameRoomTitle;

  /**
   * R.id.tvJoinRoomTips is resolved only among rootView and its descendants, so it binds to this
   * layout's view even though JoinEventRoomActivityBinding uses the same ID.
   */
  @NonNull
  public final CustomStrokeTextView tvJoinRoomTips;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private JoinGameRoomActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading cbwlJoinGameRoom, @NonNull EditText edtJoinGameRoomCode,
      @NonNull ImageView ivJoinGameRoomBack, @NonNull CustomStrokeTextView tvJoinGameRoomTitle,
      @NonNull CustomStrokeTextView tvJoinRoomTips) {
    this.rootView = rootView;
    this.cbwlJoinGameRoom = cbwlJoinGameRoom;
    this.edtJoinGameRoomCode = edtJoinGameRoomCode;
    this.ivJoinGameRoomBack = ivJoinGameRoomBack;
    this.tvJoinGameRoomTitle = tvJoinGameRoomTitle;
    this.tvJoinRoomTips = tvJoinRoomTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinGameRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not applied until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinGameRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.join_game_room_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here; a null parent is
      // only valid with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinGameRoomActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The lookup order matches the constructor's argument order. Reordering the lookups changes
      // which ID the exception reports when several views are missing.
      id = R.id.cbwlJoinGameRoom;
      CustomBtnWithLoading cbwlJoinGameRoom = rootView.findViewById(id);
      if (cbwlJoinGameRoom == null) {
        break missingId;
      }

      id = R.id.edtJoinGameRoomCode;
      EditText edtJoinGameRoomCode = rootView.findViewById(id);
      if (edtJoinGameRoomCode == null) {
        break missingId;
      }

      id = R.id.ivJoinGameRoomBack;
      ImageView ivJoinGameRoomBack = rootView.findViewById(id);
      if (ivJoinGameRoomBack == null) {
        break missingId;
      }

      id = R.id.tvJoinGameRoomTitle;
      CustomStrokeTextView tvJoinGameRoomTitle = rootView.findViewById(id);
      if (tvJoinGameRoomTitle == null) {
        break missingId;
      }

      id = R.id.tvJoinRoomTips;
      CustomStrokeTextView tvJoinRoomTips = rootView.findViewById(id);
      if (tvJoinRoomTips == null) {
        break missingId;
      }

      return new JoinGameRoomActivityBinding((ConstraintLayout) rootView, cbwlJoinGameRoom,
          edtJoinGameRoomCode, ivJoinGameRoomBack, tvJoinGameRoomTitle, tvJoinRoomTips);
    }
    // Example: if edtJoinGameRoomCode is absent, id holds R.id.edtJoinGameRoomCode and the message
    // ends with that name, prefixed by its package and the id/ type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
