/*
 * Gives typed access to the views of the message_share_person layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads end in bind, and bind is the only path
 * that builds an instance. It finds a card, a circular icon, four text views and two plain views
 * by id in a fixed order, and it fails on the first one that is absent. The root itself is never
 * looked up; it is cast to ConstraintLayout.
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

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MessageSharePersonBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CircleImageView rivShareMessageIcon;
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
     * Private, so bind is the only caller. Because bind checks every lookup before calling this,
     * each public field is non-null, as the annotations state.
     */
    private MessageSharePersonBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
        @NonNull CircleImageView rivShareMessageIcon, @NonNull TextView tvMessageName,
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
    public static MessageSharePersonBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive the root's layout parameters
        // from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageSharePersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because attachToRoot true would make inflate return
        // the parent instead of the new root, and bind needs the root. The parent still supplies
        // layout parameters. attachToParent true requires a non-null parent, since the parent is
        // then dereferenced.
        View root = inflater.inflate(R.layout.message_share_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageSharePersonBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // Lookups run in the order below, so when several ids are missing only the first is
        // reported; with both cardView and tv_message_name absent, the error names cardView.
        missingId: {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.riv_share_message_icon;
            CircleImageView rivShareMessageIcon = rootView.findViewById(id);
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

            // Reached only after all eight lookups succeed. If the root is not a ConstraintLayout,
            // the cast throws ClassCastException rather than the missing-view error.
            return new MessageSharePersonBinding((ConstraintLayout) rootView, cardView,
                rivShareMessageIcon, tvMessageName, tvShareMessageCheck, tvShareMessageDescription,
                tvShareMessageTitle, vMessageBottomSpace, vShareMesssageColor);
        }
        // getResourceName turns the int id into its full package:type/entry name, so a missing
        // card yields a message ending in id/cardView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
