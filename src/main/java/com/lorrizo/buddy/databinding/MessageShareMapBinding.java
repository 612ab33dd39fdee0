/*
 * Maps the message_share_map layout to typed view fields: a card, a rounded icon, four text views
 * and two plain views under a ConstraintLayout root. inflate builds the tree, optionally adds it
 * to a parent and passes the root to bind. bind checks the eight ids in order and either returns a
 * binding with every field filled or throws naming the first id it could not find. Its fields and
 * lookup order match the join-room binding, except that there is no loading image.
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

public final class MessageShareMapBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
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
    public final TextView tvShareMessageTitle;

    @NonNull
    public final View vMessageBottomSpace;

    @NonNull
    public final View vShareMesssageColor;

    /**
     * Private so every instance comes from bind, with all views already verified.
     */
    private MessageShareMapBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull RoundedImageView rivShareMessageIcon, @NonNull TextView tvMessageName,
            @NonNull TextView tvShareMessageCheck, @NonNull TextView tvShareMessageDescription,
            @NonNull TextView tvShareMessageTitle, @NonNull View vMessageBottomSpace,
            @NonNull View vShareMesssageColor) {
        this.rootView = rootView;
        this.cardView = cardView;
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
    public static MessageShareMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageShareMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself rather than the parent, which
        // is the view bind must receive.
        View root = inflater.inflate(R.layout.message_share_map, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageShareMapBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are absent only the earliest is
            // reported.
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

            // The cast fails with a ClassCastException if the root is of another view class.
            return new MessageShareMapBinding((ConstraintLayout) rootView, cardView,
                    rivShareMessageIcon, tvMessageName, tvShareMessageCheck,
                    tvShareMessageDescription, tvShareMessageTitle, vMessageBottomSpace,
                    vShareMesssageColor);
        }
        // id holds the last id tried, which is the missing one; e.g. if only
        // v_share_messsage_color is absent, all seven earlier checks pass and its resource name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
