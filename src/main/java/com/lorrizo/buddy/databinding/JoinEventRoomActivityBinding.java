/*
 * Binds the join_event_room_activity layout: a ConstraintLayout root holding a
 * CustomBtnWithLoading, an EditText, an ImageView and two CustomStrokeTextViews. inflate creates
 * the tree without attaching it and may then add it to the parent. bind resolves the five IDs in
 * order and throws, naming the first one that is missing, if any lookup fails.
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

public final class JoinEventRoomActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading cbwlJoinEventRoom;

  /**
   * Declared as EditText, so the element with this ID must be an EditText or a subclass, or bind's
   * assignment fails.
   */
  @NonNull
  public final EditText edtJoinEventRoomCode;

  @NonNull
  public final ImageView ivJoinEventRoomBack;

  @NonNull
  public final CustomStrokeTextView tvJoinEventRoomTitle;

  @NonNull
  public final CustomStrokeTextView tvJoinRoomTips;

  private JoinEventRoomActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading cbwlJoinEventRoom, @NonNull EditText edtJoinEventRoomCode,
      @NonNull ImageView ivJoinEventRoomBack, @NonNull CustomStrokeTextView tvJoinEventRoomTitle,
      @NonNull CustomStrokeTextView tvJoinRoomTips) {
    this.rootView = rootView;
    this.cbwlJoinEventRoom = cbwlJoinEventRoom;
    this.edtJoinEventRoomCode = edtJoinEventRoomCode;
    this.ivJoinEventRoomBack = ivJoinEventRoomBack;
    this.tvJoinEventRoomTitle = tvJoinEventRoomTitle;
    this.tvJoinRoomTips = tvJoinRoomTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinEventRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so it can be added to exactly one container later. Adding it to a
    // second container without first removing it throws IllegalStateException.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinEventRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams. Returning the inflated view rather than the
    // parent is what lets bind cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.join_event_room_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinEventRoomActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cbwlJoinEventRoom;
      CustomBtnWithLoading cbwlJoinEventRoom = rootView.findViewById(id);
      if (cbwlJoinEventRoom == null) {
        break missingId;
      }

      id = R.id.edtJoinEventRoomCode;
      EditText edtJoinEventRoomCode = rootView.findViewById(id);
      if (edtJoinEventRoomCode == null) {
        break missingId;
      }

      id = R.id.ivJoinEventRoomBack;
      ImageView ivJoinEventRoomBack = rootView.findViewById(id);
      if (ivJoinEventRoomBack == null) {
        break missingId;
      }

      id = R.id.tvJoinEventRoomTitle;
      CustomStrokeTextView tvJoinEventRoomTitle = rootView.findViewById(id);
      if (tvJoinEventRoomTitle == null) {
        break missingId;
      }

      // tvJoinRoomTips is the last lookup, so its ID is reported only when all four earlier views
      // were found.
      id = R.id.tvJoinRoomTips;
      CustomStrokeTextView tvJoinRoomTips = rootView.findViewById(id);
      if (tvJoinRoomTips == null) {
        break missingId;
      }

      // All five views exist at this point. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new JoinEventRoomActivityBinding((ConstraintLayout) rootView, cbwlJoinEventRoom,
          edtJoinEventRoomCode, ivJoinEventRoomBack, tvJoinEventRoomTitle, tvJoinRoomTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
