/*
 * Gives typed access to the fragment_create_room layout: a root ConstraintLayout with an EditText,
 * an ImageView, a TopBarLayout and eight TextViews. The static entry points form one chain: the
 * one-argument inflate calls the three-argument one, which calls bind. Only bind calls the private
 * constructor, and only after every child lookup has returned non-null.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;

public final class FragmentCreateRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtCreateRoom;

  @NonNull
  public final ImageView ivCreateRoomLoading;

  /**
   * TopBarLayout is an app class fetched by a typed findViewById, so the layout must declare that
   * class or a subclass at tbl_create_room, or bind throws ClassCastException.
   */
  @NonNull
  public final TopBarLayout tblCreateRoom;

  @NonNull
  public final TextView tvCreateRoomAuth;

  @NonNull
  public final TextView tvCreateRoomLength;

  @NonNull
  public final TextView tvCreateRoomPrivate;

  @NonNull
  public final TextView tvCreateRoomPrivateDesc;

  @NonNull
  public final TextView tvCreateRoomPublic;

  @NonNull
  public final TextView tvCreateRoomPublicDesc;

  @NonNull
  public final TextView tvCreateRoomStart;

  @NonNull
  public final TextView tvCreateRoomTitle;

  private FragmentCreateRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtCreateRoom, @NonNull ImageView ivCreateRoomLoading,
      @NonNull TopBarLayout tblCreateRoom, @NonNull TextView tvCreateRoomAuth,
      @NonNull TextView tvCreateRoomLength, @NonNull TextView tvCreateRoomPrivate,
      @NonNull TextView tvCreateRoomPrivateDesc, @NonNull TextView tvCreateRoomPublic,
      @NonNull TextView tvCreateRoomPublicDesc, @NonNull TextView tvCreateRoomStart,
      @NonNull TextView tvCreateRoomTitle) {
    this.rootView = rootView;
    this.edtCreateRoom = edtCreateRoom;
    this.ivCreateRoomLoading = ivCreateRoomLoading;
    this.tblCreateRoom = tblCreateRoom;
    this.tvCreateRoomAuth = tvCreateRoomAuth;
    this.tvCreateRoomLength = tvCreateRoomLength;
    this.tvCreateRoomPrivate = tvCreateRoomPrivate;
    this.tvCreateRoomPrivateDesc = tvCreateRoomPrivateDesc;
    this.tvCreateRoomPublic = tvCreateRoomPublic;
    this.tvCreateRoomPublicDesc = tvCreateRoomPublicDesc;
    this.tvCreateRoomStart = tvCreateRoomStart;
    this.tvCreateRoomTitle = tvCreateRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams here because attachToRoot is false; addView below attaches,
    // and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_create_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRoomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces eleven nested ifs: any null jumps past the return straight to the
    // throw, with id left on the failed lookup.
    missingId: {
      id = R.id.edt_create_room;
      EditText edtCreateRoom = rootView.findViewById(id);
      if (edtCreateRoom == null) {
        break missingId;
      }

      id = R.id.iv_create_room_loading;
      ImageView ivCreateRoomLoading = rootView.findViewById(id);
      if (ivCreateRoomLoading == null) {
        break missingId;
      }

      id = R.id.tbl_create_room;
      TopBarLayout tblCreateRoom = rootView.findViewById(id);
      if (tblCreateRoom == null) {
        break missingId;
      }

      id = R.id.tv_create_room_auth;
      TextView tvCreateRoomAuth = rootView.findViewById(id);
      if (tvCreateRoomAuth == null) {
        break missingId;
      }

      id = R.id.tv_create_room_length;
      TextView tvCreateRoomLength = rootView.findViewById(id);
      if (tvCreateRoomLength == null) {
        break missingId;
      }

      id = R.id.tv_create_room_private;
      TextView tvCreateRoomPrivate = rootView.findViewById(id);
      if (tvCreateRoomPrivate == null) {
        break missingId;
      }

      id = R.id.tv_create_room_private_desc;
      TextView tvCreateRoomPrivateDesc = rootView.findViewById(id);
      if (tvCreateRoomPrivateDesc == null) {
        break missingId;
      }

      id = R.id.tv_create_room_public;
      TextView tvCreateRoomPublic = rootView.findViewById(id);
      if (tvCreateRoomPublic == null) {
        break missingId;
      }

      id = R.id.tv_create_room_public_desc;
      TextView tvCreateRoomPublicDesc = rootView.findViewById(id);
      if (tvCreateRoomPublicDesc == null) {
        break missingId;
      }

      id = R.id.tv_create_room_start;
      TextView tvCreateRoomStart = rootView.findViewById(id);
      if (tvCreateRoomStart == null) {
        break missingId;
      }

      id = R.id.tv_create_room_title;
      TextView tvCreateRoomTitle = rootView.findViewById(id);
      if (tvCreateRoomTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentCreateRoomBinding((ConstraintLayout) rootView, edtCreateRoom,
          ivCreateRoomLoading, tblCreateRoom, tvCreateRoomAuth, tvCreateRoomLength,
          tvCreateRoomPrivate, tvCreateRoomPrivateDesc, tvCreateRoomPublic, tvCreateRoomPublicDesc,
          tvCreateRoomStart, tvCreateRoomTitle);
    }
    // Example: with only tv_create_room_title missing, ten lookups pass and id equals
    // R.id.tv_create_room_title. The message is then "Missing required view with ID: " followed by
    // the package:id/tv_create_room_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
