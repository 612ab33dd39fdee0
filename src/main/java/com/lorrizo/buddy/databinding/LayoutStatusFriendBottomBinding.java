/*
 * Binds the layout_status_friend_bottom layout, giving typed fields for its ten views under a
 * ConstraintLayout root: a CircleImageView, a nested ConstraintLayout, three ImageViews, a
 * RecyclerView, a SmartRefreshLayout and three TextViews. Both inflate overloads funnel into bind,
 * which resolves each view by id in alphabetical id order. bind keeps the last tried id in a local
 * so that the first failure can be reported by name. The constructor is private, so bind is the
 * only way to obtain an instance, and it reaches the constructor only after every lookup has
 * returned a non-null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutStatusFriendBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civGameFeedbackTopItem;

  @NonNull
  public final ConstraintLayout cslStatusFriendInfo;

  @NonNull
  public final ImageView ivGameFeedbackTopItemCover;

  @NonNull
  public final ImageView ivStatusFriendConnect;

  @NonNull
  public final ImageView ivStatusFriendConnectIcon;

  @NonNull
  public final RecyclerView rvEmojiNeighborhoodList;

  @NonNull
  public final SmartRefreshLayout srlEmojiNeighborhood;

  @NonNull
  public final TextView tvStatusFriendConnectText;

  @NonNull
  public final TextView tvStatusFriendName;

  @NonNull
  public final TextView tvStatusFriendTime;

  /**
   * Private: instances come only from bind, which passes views already checked non-null, so every
   * final field here stays non-null for the binding's lifetime.
   */
  private LayoutStatusFriendBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civGameFeedbackTopItem,
      @NonNull ConstraintLayout cslStatusFriendInfo,
      @NonNull ImageView ivGameFeedbackTopItemCover, @NonNull ImageView ivStatusFriendConnect,
      @NonNull ImageView ivStatusFriendConnectIcon, @NonNull RecyclerView rvEmojiNeighborhoodList,
      @NonNull SmartRefreshLayout srlEmojiNeighborhood,
      @NonNull TextView tvStatusFriendConnectText, @NonNull TextView tvStatusFriendName,
      @NonNull TextView tvStatusFriendTime) {
    this.rootView = rootView;
    this.civGameFeedbackTopItem = civGameFeedbackTopItem;
    this.cslStatusFriendInfo = cslStatusFriendInfo;
    this.ivGameFeedbackTopItemCover = ivGameFeedbackTopItemCover;
    this.ivStatusFriendConnect = ivStatusFriendConnect;
    this.ivStatusFriendConnectIcon = ivStatusFriendConnectIcon;
    this.rvEmojiNeighborhoodList = rvEmojiNeighborhoodList;
    this.srlEmojiNeighborhood = srlEmojiNeighborhood;
    this.tvStatusFriendConnectText = tvStatusFriendConnectText;
    this.tvStatusFriendName = tvStatusFriendName;
    this.tvStatusFriendTime = tvStatusFriendTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusFriendBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the XML's root layout params are dropped and the view is
    // left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusFriendBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, if given, only supplies layout params, and
    // attaching waits until the view exists so bind sees the same root either way.
    View root = inflater.inflate(R.layout.layout_status_friend_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusFriendBottomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.civ_game_feedback_top_item;
      // findViewById searches rootView and all its descendants and returns the first match, so
      // these ids must be unique within this layout for the fields to point at the intended views.
      CircleImageView civGameFeedbackTopItem = (CircleImageView) rootView.findViewById(id);
      if (civGameFeedbackTopItem == null) {
        break missingId;
      }

      id = R.id.csl_status_friend_info;
      ConstraintLayout cslStatusFriendInfo = (ConstraintLayout) rootView.findViewById(id);
      if (cslStatusFriendInfo == null) {
        break missingId;
      }

      id = R.id.iv_game_feedback_top_item_cover;
      ImageView ivGameFeedbackTopItemCover = (ImageView) rootView.findViewById(id);
      if (ivGameFeedbackTopItemCover == null) {
        break missingId;
      }

      id = R.id.iv_status_friend_connect;
      ImageView ivStatusFriendConnect = (ImageView) rootView.findViewById(id);
      if (ivStatusFriendConnect == null) {
        break missingId;
      }

      id = R.id.iv_status_friend_connect_icon;
      ImageView ivStatusFriendConnectIcon = (ImageView) rootView.findViewById(id);
      if (ivStatusFriendConnectIcon == null) {
        break missingId;
      }

      // These casts assume the XML types match; a view with this id but of another class throws
      // ClassCastException rather than reaching the null check.
      id = R.id.rv_emoji_neighborhood_list;
      RecyclerView rvEmojiNeighborhoodList = (RecyclerView) rootView.findViewById(id);
      if (rvEmojiNeighborhoodList == null) {
        break missingId;
      }

      id = R.id.srl_emoji_neighborhood;
      SmartRefreshLayout srlEmojiNeighborhood = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlEmojiNeighborhood == null) {
        break missingId;
      }

      id = R.id.tv_status_friend_connect_text;
      TextView tvStatusFriendConnectText = (TextView) rootView.findViewById(id);
      if (tvStatusFriendConnectText == null) {
        break missingId;
      }

      id = R.id.tv_status_friend_name;
      TextView tvStatusFriendName = (TextView) rootView.findViewById(id);
      if (tvStatusFriendName == null) {
        break missingId;
      }

      // Last lookup: with both name and time absent, the earlier tv_status_friend_name check
      // breaks first, so that is the one reported.
      id = R.id.tv_status_friend_time;
      TextView tvStatusFriendTime = (TextView) rootView.findViewById(id);
      if (tvStatusFriendTime == null) {
        break missingId;
      }

      // Only the root is cast here, after all ten lookups, so a root that is not a
      // ConstraintLayout is detected only once every child was found.
      return new LayoutStatusFriendBottomBinding((ConstraintLayout) rootView,
          civGameFeedbackTopItem, cslStatusFriendInfo, ivGameFeedbackTopItemCover,
          ivStatusFriendConnect, ivStatusFriendConnectIcon, rvEmojiNeighborhoodList,
          srlEmojiNeighborhood, tvStatusFriendConnectText, tvStatusFriendName, tvStatusFriendTime);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. For example, a
    // missing tv_status_friend_time gives "Missing required view with ID:
    // com.lorrizo.buddy:id/tv_status_friend_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
