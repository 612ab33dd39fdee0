/*
 * Binds the dialog_game_room_people_info layout, whose RelativeLayout root holds a circular head
 * image from the CircleImageView library, five text views and a plain header view. inflate creates
 * the tree and hands it to bind, and bind can also be called on a view inflated elsewhere. One
 * field, rlGameRoomPeople, is never looked up: it is the root itself. It and getRoot therefore
 * return the same object, and it can never be reported missing.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogGameRoomPeopleInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civGameRoomPeopleInfoHeadurl;

  @NonNull
  public final RelativeLayout rlGameRoomPeople;

  @NonNull
  public final TextView tvGameRoomAdd;

  @NonNull
  public final TextView tvGameRoomPeopleDesc;

  @NonNull
  public final TextView tvGameRoomPeopleNick;

  @NonNull
  public final TextView tvGameRoomPeoplePage;

  @NonNull
  public final TextView tvGameRoomPeopleUid;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View vGameRoomPeopleInfoHeader;

  private DialogGameRoomPeopleInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civGameRoomPeopleInfoHeadurl,
      @NonNull RelativeLayout rlGameRoomPeople, @NonNull TextView tvGameRoomAdd,
      @NonNull TextView tvGameRoomPeopleDesc, @NonNull TextView tvGameRoomPeopleNick,
      @NonNull TextView tvGameRoomPeoplePage, @NonNull TextView tvGameRoomPeopleUid,
      @NonNull View vGameRoomPeopleInfoHeader) {
    this.rootView = rootView;
    this.civGameRoomPeopleInfoHeadurl = civGameRoomPeopleInfoHeadurl;
    this.rlGameRoomPeople = rlGameRoomPeople;
    this.tvGameRoomAdd = tvGameRoomAdd;
    this.tvGameRoomPeopleDesc = tvGameRoomPeopleDesc;
    this.tvGameRoomPeopleNick = tvGameRoomPeopleNick;
    this.tvGameRoomPeoplePage = tvGameRoomPeoplePage;
    this.tvGameRoomPeopleUid = tvGameRoomPeopleUid;
    this.vGameRoomPeopleInfoHeader = vGameRoomPeopleInfoHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameRoomPeopleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameRoomPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout parameters; the addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_room_people_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameRoomPeopleInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id behind. Checks run top
    // to bottom, so when several views are missing the head image is reported first.
    missingId: {
      id = R.id.civ_game_room_people_info_headurl;
      CircleImageView civGameRoomPeopleInfoHeadurl = rootView.findViewById(id);
      if (civGameRoomPeopleInfoHeadurl == null) {
        break missingId;
      }

      // The root is reused here instead of calling findViewById, so no null check applies; the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlGameRoomPeople = (RelativeLayout) rootView;

      id = R.id.tv_game_room_add;
      TextView tvGameRoomAdd = rootView.findViewById(id);
      if (tvGameRoomAdd == null) {
        break missingId;
      }

      id = R.id.tv_game_room_people_desc;
      TextView tvGameRoomPeopleDesc = rootView.findViewById(id);
      if (tvGameRoomPeopleDesc == null) {
        break missingId;
      }

      id = R.id.tv_game_room_people_nick;
      TextView tvGameRoomPeopleNick = rootView.findViewById(id);
      if (tvGameRoomPeopleNick == null) {
        break missingId;
      }

      id = R.id.tv_game_room_people_page;
      TextView tvGameRoomPeoplePage = rootView.findViewById(id);
      if (tvGameRoomPeoplePage == null) {
        break missingId;
      }

      id = R.id.tv_game_room_people_uid;
      TextView tvGameRoomPeopleUid = rootView.findViewById(id);
      if (tvGameRoomPeopleUid == null) {
        break missingId;
      }

      id = R.id.v_game_room_people_info_header;
      View vGameRoomPeopleInfoHeader = rootView.findViewById(id);
      if (vGameRoomPeopleInfoHeader == null) {
        break missingId;
      }

      // rootView is passed twice after the same cast, once as the private root and once as
      // rlGameRoomPeople.
      return new DialogGameRoomPeopleInfoBinding((RelativeLayout) rootView,
          civGameRoomPeopleInfoHeadurl, rlGameRoomPeople, tvGameRoomAdd, tvGameRoomPeopleDesc,
          tvGameRoomPeopleNick, tvGameRoomPeoplePage, tvGameRoomPeopleUid,
          vGameRoomPeopleInfoHeader);
    }
    // Turns the stored id into a full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
