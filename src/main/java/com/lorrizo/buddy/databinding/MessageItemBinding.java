/*
 * Binds the message_item layout, whose root is a SwipeLayout holding a top and bottom
 * ConstraintLayout, images, text fields and an included send-message layout. inflate builds the
 * tree and hands its root to bind, which resolves twelve child ids in field order and constructs
 * the binding only when every one is found. The included layout is exposed as its own
 * SendMessageLayoutBinding rather than a raw View. On the first missing id, bind throws and names
 * that id.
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

import com.daimajia.swipe.SwipeLayout;
import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MessageItemBinding implements ViewBinding {
  /**
   * Typed as SwipeLayout because bind casts the layout root to it; the two ConstraintLayout fields
   * are children found by id.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout cslBottomView;

  @NonNull
  public final ConstraintLayout cslTopView;

  @NonNull
  public final ImageView ivCobuddyGameStatus;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final CircleImageView ivMessage;

  @NonNull
  public final ImageView ivMessageOfficalCover;

  /**
   * Holds the nested binding made from the included view at layout_send_message, not the view
   * itself.
   */
  @NonNull
  public final SendMessageLayoutBinding layoutSendMessage;

  @NonNull
  public final TextView tvEmojiCode;

  @NonNull
  public final TextView tvMessageRedPoint;

  @NonNull
  public final TextView tvMesssage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind calls it, after all twelve lookups and the nested bind have produced their
   * values.
   */
  private MessageItemBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout cslBottomView, @NonNull ConstraintLayout cslTopView,
      @NonNull ImageView ivCobuddyGameStatus, @NonNull ImageView ivDelete,
      @NonNull CircleImageView ivMessage, @NonNull ImageView ivMessageOfficalCover,
      @NonNull SendMessageLayoutBinding layoutSendMessage, @NonNull TextView tvEmojiCode,
      @NonNull TextView tvMessageRedPoint, @NonNull TextView tvMesssage, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cslBottomView = cslBottomView;
    this.cslTopView = cslTopView;
    this.ivCobuddyGameStatus = ivCobuddyGameStatus;
    this.ivDelete = ivDelete;
    this.ivMessage = ivMessage;
    this.ivMessageOfficalCover = ivMessageOfficalCover;
    this.layoutSendMessage = layoutSendMessage;
    this.tvEmojiCode = tvEmojiCode;
    this.tvMessageRedPoint = tvMessageRedPoint;
    this.tvMesssage = tvMesssage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented, unattached inflate; adding getRoot to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the SwipeLayout root is returned and bound. A true
    // attachToParent adds it to parent afterward and requires parent to be non-null.
    View root = inflater.inflate(R.layout.message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.csl_bottom_view;
      ConstraintLayout cslBottomView = rootView.findViewById(id);
      if (cslBottomView == null) {
        break missingId;
      }

      id = R.id.csl_top_view;
      ConstraintLayout cslTopView = rootView.findViewById(id);
      if (cslTopView == null) {
        break missingId;
      }

      id = R.id.iv_cobuddy_game_status;
      ImageView ivCobuddyGameStatus = rootView.findViewById(id);
      if (ivCobuddyGameStatus == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_message;
      CircleImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_message_offical_cover;
      ImageView ivMessageOfficalCover = rootView.findViewById(id);
      if (ivMessageOfficalCover == null) {
        break missingId;
      }

      id = R.id.layout_send_message;
      View layoutSendMessage = rootView.findViewById(id);
      // The null check runs before the nested bind, so an absent include is reported here under
      // its own id.
      if (layoutSendMessage == null) {
        break missingId;
      }
      // Hands lookup of the included layout's own children to SendMessageLayoutBinding, before the
      // remaining TextViews are checked.
      SendMessageLayoutBinding binding_layoutSendMessage = SendMessageLayoutBinding.bind(layoutSendMessage);

      id = R.id.tv_emoji_code;
      TextView tvEmojiCode = rootView.findViewById(id);
      if (tvEmojiCode == null) {
        break missingId;
      }

      id = R.id.tv_message_red_point;
      TextView tvMessageRedPoint = rootView.findViewById(id);
      if (tvMessageRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_messsage;
      TextView tvMesssage = rootView.findViewById(id);
      if (tvMesssage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Last lookup. If tv_name and tv_time are both absent, the exception names only tv_name,
      // since the search stops at the first miss.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new MessageItemBinding((SwipeLayout) rootView, cslBottomView, cslTopView,
          ivCobuddyGameStatus, ivDelete, ivMessage, ivMessageOfficalCover, binding_layoutSendMessage,
          tvEmojiCode, tvMessageRedPoint, tvMesssage, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
