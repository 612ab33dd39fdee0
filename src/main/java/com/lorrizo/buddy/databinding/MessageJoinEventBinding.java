/*
 * Binds the message_join_event layout to typed fields: a ConstraintLayout root with a CardView, a
 * RoundedImageView, five TextViews and two plain Views. The inflate overloads create that tree and
 * pass its root to bind, and bind can also be called on a root obtained elsewhere. bind searches
 * the nine children in field order and builds the binding only when every one exists, otherwise
 * throwing with the first missing id. So a binding in hand never has null fields.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class MessageJoinEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView rivShareMessageIcon;

  @NonNull
  public final TextView tvMessageName;

  @NonNull
  public final TextView tvShareMessageCheck;

  @NonNull
  public final TextView tvShareMessageDescription;

  @NonNull
  public final TextView tvShareMessageLocation;

  @NonNull
  public final TextView tvShareMessageTitle;

  @NonNull
  public final View vMessageBottomSpace;

  @NonNull
  public final View vShareMesssageColor;

  /**
   * Private; the only caller is bind, once all nine views have been found.
   */
  private MessageJoinEventBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull RoundedImageView rivShareMessageIcon, @NonNull TextView tvMessageName,
      @NonNull TextView tvShareMessageCheck, @NonNull TextView tvShareMessageDescription,
      @NonNull TextView tvShareMessageLocation, @NonNull TextView tvShareMessageTitle,
      @NonNull View vMessageBottomSpace, @NonNull View vShareMesssageColor) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rivShareMessageIcon = rivShareMessageIcon;
    this.tvMessageName = tvMessageName;
    this.tvShareMessageCheck = tvShareMessageCheck;
    this.tvShareMessageDescription = tvShareMessageDescription;
    this.tvShareMessageLocation = tvShareMessageLocation;
    this.tvShareMessageTitle = tvShareMessageTitle;
    this.vMessageBottomSpace = vMessageBottomSpace;
    this.vShareMesssageColor = vShareMesssageColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageJoinEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageJoinEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root rather than the parent; the
    // parent argument only supplies layout params for it.
    View root = inflater.inflate(R.layout.message_join_event, parent, false);
    if (attachToParent) {
      // Done only on request; with attachToParent true the parent must not be null, or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageJoinEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.riv_share_message_icon;
      RoundedImageView rivShareMessageIcon = rootView.findViewById(id);
      if (rivShareMessageIcon == null) {
        break missingId;
      }

      id = R.id.tv_message_name;
      TextView tvMessageName = rootView.findViewById(id);
      if (tvMessageName == null) {
        break missingId;
      }

      // If both tv_share_message_check and v_share_messsage_color are missing, the exception
      // reports tv_share_message_check, the earlier lookup.
      id = R.id.tv_share_message_check;
      TextView tvShareMessageCheck = rootView.findViewById(id);
      if (tvShareMessageCheck == null) {
        break missingId;
      }

      id = R.id.tv_share_message_description;
      TextView tvShareMessageDescription = rootView.findViewById(id);
      if (tvShareMessageDescription == null) {
        break missingId;
      }

      id = R.id.tv_share_message_location;
      TextView tvShareMessageLocation = rootView.findViewById(id);
      if (tvShareMessageLocation == null) {
        break missingId;
      }

      id = R.id.tv_share_message_title;
      TextView tvShareMessageTitle = rootView.findViewById(id);
      if (tvShareMessageTitle == null) {
        break missingId;
      }

      id = R.id.v_message_bottom_space;
      View vMessageBottomSpace = rootView.findViewById(id);
      if (vMessageBottomSpace == null) {
        break missingId;
      }

      id = R.id.v_share_messsage_color;
      View vShareMesssageColor = rootView.findViewById(id);
      if (vShareMesssageColor == null) {
        break missingId;
      }

      // Runs only after nine successful lookups; the root cast then demands a ConstraintLayout and
      // throws ClassCastException for any other root type.
      return new MessageJoinEventBinding((ConstraintLayout) rootView, cardView,
          rivShareMessageIcon, tvMessageName, tvShareMessageCheck, tvShareMessageDescription,
          tvShareMessageLocation, tvShareMessageTitle, vMessageBottomSpace, vShareMesssageColor);
    }
    // Reached only by break, with id still holding the lookup that returned null, which becomes
    // its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
