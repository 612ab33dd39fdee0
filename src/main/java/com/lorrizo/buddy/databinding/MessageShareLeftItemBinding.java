/*
 * Wraps the message_share_left_item layout, a ConstraintLayout with a rounded icon, three text
 * views and a colour view, in typed final fields. The inflate overloads produce the view tree and
 * hand its root to bind. bind looks up the five ids in order and constructs the binding only when
 * every one is present. Otherwise it throws with the resource name of the first absent id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class MessageShareLeftItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, as the ViewBinding contract requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView rivShareMessageIcon;

    @NonNull
    public final TextView tvShareMessageCheck;

    @NonNull
    public final TextView tvShareMessageDescription;

    @NonNull
    public final TextView tvShareMessageTitle;

    @NonNull
    public final View vShareMesssageColor;

    /**
     * Only bind calls this, after confirming each view exists.
     */
    private MessageShareLeftItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView rivShareMessageIcon, @NonNull TextView tvShareMessageCheck,
            @NonNull TextView tvShareMessageDescription, @NonNull TextView tvShareMessageTitle,
            @NonNull View vShareMesssageColor) {
        this.rootView = rootView;
        this.rivShareMessageIcon = rivShareMessageIcon;
        this.tvShareMessageCheck = tvShareMessageCheck;
        this.tvShareMessageDescription = tvShareMessageDescription;
        this.tvShareMessageTitle = tvShareMessageTitle;
        this.vShareMesssageColor = vShareMesssageColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageShareLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageShareLeftItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; the parent, if any,
        // still shapes the layout params.
        View root = inflater.inflate(R.layout.message_share_left_item, parent, false);
        if (attachToParent) {
            // parent cannot be null here, since addView is invoked on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageShareLeftItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step assigns id before searching, so the failure branch below knows which
            // lookup came back null.
            id = R.id.riv_share_message_icon;
            RoundedImageView rivShareMessageIcon = rootView.findViewById(id);
            if (rivShareMessageIcon == null) {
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

            id = R.id.v_share_messsage_color;
            View vShareMesssageColor = rootView.findViewById(id);
            if (vShareMesssageColor == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new MessageShareLeftItemBinding((ConstraintLayout) rootView, rivShareMessageIcon,
                    tvShareMessageCheck, tvShareMessageDescription, tvShareMessageTitle,
                    vShareMesssageColor);
        }
        // Example: with the icon and the check text present but tv_share_message_description
        // absent, id is R.id.tv_share_message_description when the block is left, and that entry's
        // name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
