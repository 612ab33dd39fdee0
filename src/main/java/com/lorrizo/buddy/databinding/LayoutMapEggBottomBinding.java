/*
 * Binds the layout_map_egg_bottom layout, whose root is a ConstraintLayout, to nine typed view
 * references: a CircleImageView, a nested ConstraintLayout, three ImageViews and four TextViews.
 * Both inflate overloads inflate the layout and end in bind. bind is the only caller of the
 * private constructor: it looks up each id in a fixed order, throws on the first id that is
 * missing, and otherwise returns an object that only stores the references.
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

public final class LayoutMapEggBottomBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; the ConstraintLayout type means bind must receive a
   * ConstraintLayout, or the cast before construction fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civGameFeedbackTopItem;

  /**
   * A ConstraintLayout that is found like any other child of the root; findViewById searches the
   * whole subtree, so views inside it are reached the same way as direct children.
   */
  @NonNull
  public final ConstraintLayout cslStatusEggInfo;

  @NonNull
  public final ImageView ivGameFeedbackTopItemCover;

  @NonNull
  public final ImageView ivMapFriendClose;

  @NonNull
  public final ImageView ivStatusEggLoading;

  @NonNull
  public final TextView tvStatusEggConnectText;

  @NonNull
  public final TextView tvStatusEggName;

  @NonNull
  public final TextView tvStatusEggSuccessConnectText;

  @NonNull
  public final TextView tvStatusEggTime;

  /**
   * Stores the nine views as given, with no checks of its own; the null checks all happen in bind
   * beforehand.
   */
  private LayoutMapEggBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civGameFeedbackTopItem,
      @NonNull ConstraintLayout cslStatusEggInfo, @NonNull ImageView ivGameFeedbackTopItemCover,
      @NonNull ImageView ivMapFriendClose, @NonNull ImageView ivStatusEggLoading,
      @NonNull TextView tvStatusEggConnectText, @NonNull TextView tvStatusEggName,
      @NonNull TextView tvStatusEggSuccessConnectText, @NonNull TextView tvStatusEggTime) {
    this.rootView = rootView;
    this.civGameFeedbackTopItem = civGameFeedbackTopItem;
    this.cslStatusEggInfo = cslStatusEggInfo;
    this.ivGameFeedbackTopItemCover = ivGameFeedbackTopItemCover;
    this.ivMapFriendClose = ivMapFriendClose;
    this.ivStatusEggLoading = ivStatusEggLoading;
    this.tvStatusEggConnectText = tvStatusEggConnectText;
    this.tvStatusEggName = tvStatusEggName;
    this.tvStatusEggSuccessConnectText = tvStatusEggSuccessConnectText;
    this.tvStatusEggTime = tvStatusEggTime;
  }

  /**
   * Narrows the return type to ConstraintLayout, so the root can be used as a layout without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapEggBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, so its layout_ attributes
    // take effect only once a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapEggBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but does not attach the view, so the LayoutParams match
    // parent's type; the add below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_map_egg_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains these ids; findViewById returns the first match it
   * finds, including rootView itself, and the cast at each assignment throws ClassCastException if
   * the view has another class.
   */
  @NonNull
  public static LayoutMapEggBottomBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      // Example: if civ_game_feedback_top_item and csl_status_egg_info are found but
      // iv_game_feedback_top_item_cover is not, id holds R.id.iv_game_feedback_top_item_cover at
      // the break, and the six later ids are never searched.
      id = R.id.civ_game_feedback_top_item;
      CircleImageView civGameFeedbackTopItem = rootView.findViewById(id);
      if (civGameFeedbackTopItem == null) {
        break missingId;
      }

      id = R.id.csl_status_egg_info;
      ConstraintLayout cslStatusEggInfo = rootView.findViewById(id);
      if (cslStatusEggInfo == null) {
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

      id = R.id.iv_status_egg_loading;
      ImageView ivStatusEggLoading = rootView.findViewById(id);
      if (ivStatusEggLoading == null) {
        break missingId;
      }

      id = R.id.tv_status_egg_connect_text;
      TextView tvStatusEggConnectText = rootView.findViewById(id);
      if (tvStatusEggConnectText == null) {
        break missingId;
      }

      id = R.id.tv_status_egg_name;
      TextView tvStatusEggName = rootView.findViewById(id);
      if (tvStatusEggName == null) {
        break missingId;
      }

      id = R.id.tv_status_egg_success_connect_text;
      TextView tvStatusEggSuccessConnectText = rootView.findViewById(id);
      if (tvStatusEggSuccessConnectText == null) {
        break missingId;
      }

      id = R.id.tv_status_egg_time;
      TextView tvStatusEggTime = rootView.findViewById(id);
      if (tvStatusEggTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new LayoutMapEggBottomBinding((ConstraintLayout) rootView, civGameFeedbackTopItem,
          cslStatusEggInfo, ivGameFeedbackTopItemCover, ivMapFriendClose, ivStatusEggLoading,
          tvStatusEggConnectText, tvStatusEggName, tvStatusEggSuccessConnectText, tvStatusEggTime);
    }
    // getResourceName gives the full package:id/entry name, so the message ends with something
    // like id/tv_status_egg_time rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
