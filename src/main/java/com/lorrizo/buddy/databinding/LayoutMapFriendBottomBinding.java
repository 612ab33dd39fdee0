/*
 * Wraps the layout_map_friend_bottom layout, which holds fifteen child views: a CircleImageView,
 * three nested ConstraintLayouts, six ImageViews, four TextViews and a plain View. inflate builds
 * the root view under an optional parent and hands it to bind. bind finds each child by ID in the
 * same order as the fields and returns a binding only when all fifteen are present. The first ID
 * that cannot be found is turned into its resource name and reported in a NullPointerException, so
 * bind never returns a partly filled binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and set once in the constructor, so the references stay fixed for
 * the binding's life and are not updated by later changes to the view tree.
 */
public final class LayoutMapFriendBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civGameFeedbackTopItem;

  @NonNull
  public final ConstraintLayout cslStatusFriendBottom;

  @NonNull
  public final ConstraintLayout cslStatusFriendInfo;

  @NonNull
  public final ConstraintLayout cslStatusFriendTop;

  @NonNull
  public final ImageView ivGameFeedbackTopItemCover;

  @NonNull
  public final ImageView ivMapFriendClose;

  @NonNull
  public final ImageView ivStatusFriendBioInto;

  @NonNull
  public final ImageView ivStatusFriendConnect;

  @NonNull
  public final ImageView ivStatusFriendConnectIcon;

  @NonNull
  public final ImageView ivStatusFriendLoading;

  @NonNull
  public final TextView tvStatusFriendBio;

  @NonNull
  public final TextView tvStatusFriendConnectText;

  @NonNull
  public final TextView tvStatusFriendName;

  @NonNull
  public final TextView tvStatusFriendTime;

  @NonNull
  public final View vStatusFriendDivideLine;

  /**
   * Takes all fifteen views by position, and bind passes them in the same order. Adding a view
   * means updating the field list, this signature and the call in bind together.
   */
  private LayoutMapFriendBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civGameFeedbackTopItem,
      @NonNull ConstraintLayout cslStatusFriendBottom,
      @NonNull ConstraintLayout cslStatusFriendInfo, @NonNull ConstraintLayout cslStatusFriendTop,
      @NonNull ImageView ivGameFeedbackTopItemCover, @NonNull ImageView ivMapFriendClose,
      @NonNull ImageView ivStatusFriendBioInto, @NonNull ImageView ivStatusFriendConnect,
      @NonNull ImageView ivStatusFriendConnectIcon, @NonNull ImageView ivStatusFriendLoading,
      @NonNull TextView tvStatusFriendBio, @NonNull TextView tvStatusFriendConnectText,
      @NonNull TextView tvStatusFriendName, @NonNull TextView tvStatusFriendTime,
      @NonNull View vStatusFriendDivideLine) {
    this.rootView = rootView;
    this.civGameFeedbackTopItem = civGameFeedbackTopItem;
    this.cslStatusFriendBottom = cslStatusFriendBottom;
    this.cslStatusFriendInfo = cslStatusFriendInfo;
    this.cslStatusFriendTop = cslStatusFriendTop;
    this.ivGameFeedbackTopItemCover = ivGameFeedbackTopItemCover;
    this.ivMapFriendClose = ivMapFriendClose;
    this.ivStatusFriendBioInto = ivStatusFriendBioInto;
    this.ivStatusFriendConnect = ivStatusFriendConnect;
    this.ivStatusFriendConnectIcon = ivStatusFriendConnectIcon;
    this.ivStatusFriendLoading = ivStatusFriendLoading;
    this.tvStatusFriendBio = tvStatusFriendBio;
    this.tvStatusFriendConnectText = tvStatusFriendConnectText;
    this.tvStatusFriendName = tvStatusFriendName;
    this.tvStatusFriendTime = tvStatusFriendTime;
    this.vStatusFriendDivideLine = vStatusFriendDivideLine;
  }

  /**
   * Returns the layout's outer ConstraintLayout, which is the view to add to a window or
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container is available to build layout parameters for the root,
   * and the result is left detached.
   */
  @NonNull
  public static LayoutMapFriendBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapFriendBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. attachToRoot stays false so that
    // bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_map_friend_bottom, parent, false);
    // Attaching is done here by hand. A null parent with attachToParent true makes this call fail
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapFriendBottomBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its ID.
    int id;
    // id holds the ID of the lookup in progress, so when a check breaks out of this block it still
    // names the view that was missing.
    missingId: {
      // findViewById searches rootView and its descendants. A view with this ID but a different
      // class fails on the assignment with a ClassCastException rather than yielding null.
      id = R.id.civ_game_feedback_top_item;
      CircleImageView civGameFeedbackTopItem = rootView.findViewById(id);
      if (civGameFeedbackTopItem == null) {
        break missingId;
      }

      id = R.id.csl_status_friend_bottom;
      ConstraintLayout cslStatusFriendBottom = rootView.findViewById(id);
      if (cslStatusFriendBottom == null) {
        break missingId;
      }

      id = R.id.csl_status_friend_info;
      ConstraintLayout cslStatusFriendInfo = rootView.findViewById(id);
      if (cslStatusFriendInfo == null) {
        break missingId;
      }

      id = R.id.csl_status_friend_top;
      ConstraintLayout cslStatusFriendTop = rootView.findViewById(id);
      if (cslStatusFriendTop == null) {
        break missingId;
      }

      id = R.id.iv_game_feedback_top_item_cover;
      ImageView ivGameFeedbackTopItemCover = rootView.findViewById(id);
      if (ivGameFeedbackTopItemCover == null) {
        break missingId;
      }

      id = R.id.iv_map_friend_close;
      ImageView ivMapFriendClose = rootView.findViewById(id);
      if (ivMapFriendClose == null) {
        break missingId;
      }

      id = R.id.iv_status_friend_bio_into;
      ImageView ivStatusFriendBioInto = rootView.findViewById(id);
      if (ivStatusFriendBioInto == null) {
        break missingId;
      }

      id = R.id.iv_status_friend_connect;
      ImageView ivStatusFriendConnect = rootView.findViewById(id);
      if (ivStatusFriendConnect == null) {
        break missingId;
      }

      id = R.id.iv_status_friend_connect_icon;
      ImageView ivStatusFriendConnectIcon = rootView.findViewById(id);
      if (ivStatusFriendConnectIcon == null) {
        break missingId;
      }

      id = R.id.iv_status_friend_loading;
      ImageView ivStatusFriendLoading = rootView.findViewById(id);
      if (ivStatusFriendLoading == null) {
        break missingId;
      }

      id = R.id.tv_status_friend_bio;
      TextView tvStatusFriendBio = rootView.findViewById(id);
      if (tvStatusFriendBio == null) {
        break missingId;
      }

      id = R.id.tv_status_friend_connect_text;
      TextView tvStatusFriendConnectText = rootView.findViewById(id);
      if (tvStatusFriendConnectText == null) {
        break missingId;
      }

      id = R.id.tv_status_friend_name;
      TextView tvStatusFriendName = rootView.findViewById(id);
      if (tvStatusFriendName == null) {
        break missingId;
      }

      id = R.id.tv_status_friend_time;
      TextView tvStatusFriendTime = rootView.findViewById(id);
      if (tvStatusFriendTime == null) {
        break missingId;
      }

      id = R.id.v_status_friend_divide_line;
      View vStatusFriendDivideLine = rootView.findViewById(id);
      if (vStatusFriendDivideLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top-level element is another type
      // throws ClassCastException here even when every child was found.
      return new LayoutMapFriendBottomBinding((ConstraintLayout) rootView, civGameFeedbackTopItem,
          cslStatusFriendBottom, cslStatusFriendInfo, cslStatusFriendTop,
          ivGameFeedbackTopItemCover, ivMapFriendClose, ivStatusFriendBioInto, ivStatusFriendConnect,
          ivStatusFriendConnectIcon, ivStatusFriendLoading, tvStatusFriendBio,
          tvStatusFriendConnectText, tvStatusFriendName, tvStatusFriendTime, vStatusFriendDivideLine
          );
    }
    // Reached only through a break. getResourceName turns id into a package:type/entry name, such
    // as one ending in id/tv_status_friend_name, which is clearer in a crash log than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
