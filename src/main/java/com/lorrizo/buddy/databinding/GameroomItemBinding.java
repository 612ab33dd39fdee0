/*
 * Holds typed references to the nine child views of the gameroom_item layout and to its
 * ConstraintLayout root. Besides plain ImageViews and TextViews, the layout includes two
 * CircleImageViews and a GameRoomPlayerNameLayout. inflate builds the layout and passes it to
 * bind, or bind can be called on an existing view. bind resolves the IDs one at a time in a fixed
 * order and constructs the binding only when every one is found. The first absent ID ends the
 * lookup with a NullPointerException that names it.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.gameroom.GameRoomPlayerNameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GameroomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civGameroomPlayerBottom;

  @NonNull
  public final CircleImageView civGameroomPlayerTop;

  @NonNull
  public final GameRoomPlayerNameLayout grpnlGameroomNames;

  @NonNull
  public final ImageView ivGameRoomLoading;

  @NonNull
  public final ImageView ivGameroomIcon;

  @NonNull
  public final TextView tvGameroomJoin;

  @NonNull
  public final TextView tvGameroomPeople;

  @NonNull
  public final TextView tvGameroomRoomstatus;

  @NonNull
  public final TextView tvGameroomTitle;

  /**
   * Private, so instances come only from bind, and every field is guaranteed non-null when the
   * constructor runs.
   */
  private GameroomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civGameroomPlayerBottom,
      @NonNull CircleImageView civGameroomPlayerTop,
      @NonNull GameRoomPlayerNameLayout grpnlGameroomNames, @NonNull ImageView ivGameRoomLoading,
      @NonNull ImageView ivGameroomIcon, @NonNull TextView tvGameroomJoin,
      @NonNull TextView tvGameroomPeople, @NonNull TextView tvGameroomRoomstatus,
      @NonNull TextView tvGameroomTitle) {
    this.rootView = rootView;
    this.civGameroomPlayerBottom = civGameroomPlayerBottom;
    this.civGameroomPlayerTop = civGameroomPlayerTop;
    this.grpnlGameroomNames = grpnlGameroomNames;
    this.ivGameRoomLoading = ivGameRoomLoading;
    this.ivGameroomIcon = ivGameroomIcon;
    this.tvGameroomJoin = tvGameroomJoin;
    this.tvGameroomPeople = tvGameroomPeople;
    this.tvGameroomRoomstatus = tvGameroomRoomstatus;
    this.tvGameroomTitle = tvGameroomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameroomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is returned detached and its root layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameroomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attach is always false, so the explicit
    // addView does the attaching. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.gameroom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameroomItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor. id then still holds the ID whose
    // lookup just failed, and the error message uses it.
    missingId: {
      id = R.id.civ_gameroom_player_bottom;
      CircleImageView civGameroomPlayerBottom = rootView.findViewById(id);
      if (civGameroomPlayerBottom == null) {
        break missingId;
      }

      id = R.id.civ_gameroom_player_top;
      CircleImageView civGameroomPlayerTop = rootView.findViewById(id);
      if (civGameroomPlayerTop == null) {
        break missingId;
      }

      id = R.id.grpnl_gameroom_names;
      // The view's class in the layout must be GameRoomPlayerNameLayout or a subclass; if the ID
      // is found on a different view type, assigning it fails with ClassCastException.
      GameRoomPlayerNameLayout grpnlGameroomNames = rootView.findViewById(id);
      if (grpnlGameroomNames == null) {
        break missingId;
      }

      id = R.id.iv_game_room_loading;
      ImageView ivGameRoomLoading = rootView.findViewById(id);
      if (ivGameRoomLoading == null) {
        break missingId;
      }

      id = R.id.iv_gameroom_icon;
      ImageView ivGameroomIcon = rootView.findViewById(id);
      if (ivGameroomIcon == null) {
        break missingId;
      }

      id = R.id.tv_gameroom_join;
      TextView tvGameroomJoin = rootView.findViewById(id);
      if (tvGameroomJoin == null) {
        break missingId;
      }

      id = R.id.tv_gameroom_people;
      TextView tvGameroomPeople = rootView.findViewById(id);
      if (tvGameroomPeople == null) {
        break missingId;
      }

      id = R.id.tv_gameroom_roomstatus;
      TextView tvGameroomRoomstatus = rootView.findViewById(id);
      if (tvGameroomRoomstatus == null) {
        break missingId;
      }

      id = R.id.tv_gameroom_title;
      TextView tvGameroomTitle = rootView.findViewById(id);
      if (tvGameroomTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new GameroomItemBinding((ConstraintLayout) rootView, civGameroomPlayerBottom,
          civGameroomPlayerTop, grpnlGameroomNames, ivGameRoomLoading, ivGameroomIcon,
          tvGameroomJoin, tvGameroomPeople, tvGameroomRoomstatus, tvGameroomTitle);
    }
    // getResourceName converts the saved int ID into a package:id/name string, so the exception
    // names the absent view, for example id/tv_gameroom_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
