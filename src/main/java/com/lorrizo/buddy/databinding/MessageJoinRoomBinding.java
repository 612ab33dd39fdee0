/*
 * Holds typed references to the views of the message_join_room layout, so callers reach them as
 * fields instead of looking them up by id. Both inflate overloads build the view tree and hand its
 * root to bind. bind resolves every required child once, in a fixed order. It either returns a
 * binding with all fields set, or throws naming the first id it could not find. The instance keeps
 * nothing but these final references, so it can be used as soon as a factory method returns.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class MessageJoinRoomBinding implements ViewBinding {
    /**
     * Root of the inflated tree; it is private so it is reached only through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivShareMessageJoinRoomLoading;

    @NonNull
    public final RoundedImageView rivShareMessageIcon;

    @NonNull
    public final TextView tvMessageName;

    @NonNull
    public final TextView tvShareMessageCheck;

    @NonNull
    public final TextView tvShareMessageDescription;

    @NonNull
    public final TextView tvShareMessageTitle;

    @NonNull
    public final View vMessageBottomSpace;

    @NonNull
    public final View vShareMesssageColor;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found.
     */
    private MessageJoinRoomBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull ImageView ivShareMessageJoinRoomLoading,
            @NonNull RoundedImageView rivShareMessageIcon, @NonNull TextView tvMessageName,
            @NonNull TextView tvShareMessageCheck, @NonNull TextView tvShareMessageDescription,
            @NonNull TextView tvShareMessageTitle, @NonNull View vMessageBottomSpace,
            @NonNull View vShareMesssageColor) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivShareMessageJoinRoomLoading = ivShareMessageJoinRoomLoading;
        this.rivShareMessageIcon = rivShareMessageIcon;
        this.tvMessageName = tvMessageName;
        this.tvShareMessageCheck = tvShareMessageCheck;
        this.tvShareMessageDescription = tvShareMessageDescription;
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
    public static MessageJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to it, while false makes
        // inflate return the layout's own root rather than the parent, which is the view bind
        // needs; attaching is done on the next lines instead.
        View root = inflater.inflate(R.layout.message_join_room, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, as addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageJoinRoomBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The checks run in this order, so when several views are absent only the first one
            // here is reported.
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.iv_share_message_join_room_loading;
            ImageView ivShareMessageJoinRoomLoading = rootView.findViewById(id);
            if (ivShareMessageJoinRoomLoading == null) {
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

            // The cast requires the layout root itself to be a ConstraintLayout; a root of another
            // class fails here with a ClassCastException rather than the missing-view error.
            return new MessageJoinRoomBinding((ConstraintLayout) rootView, cardView,
                    ivShareMessageJoinRoomLoading, rivShareMessageIcon, tvMessageName,
                    tvShareMessageCheck, tvShareMessageDescription, tvShareMessageTitle,
                    vMessageBottomSpace, vShareMesssageColor);
        }
        // Reached only through a break, so id holds the missing view's id; e.g. if cardView and
        // the loading image are found but riv_share_message_icon is not, id is
        // R.id.riv_share_message_icon and its resource name, of the form package:id/entry, goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
