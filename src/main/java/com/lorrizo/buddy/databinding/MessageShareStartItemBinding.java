/*
 * Gives typed access to the views of the message_share_start_item layout. The one-argument inflate
 * delegates to the three-argument form, which inflates and then hands the new root to bind. bind
 * checks six ids in order (a rounded icon, four text views and one plain view) and stops at the
 * first that is not found. No card view is involved here, unlike the person and team share
 * bindings.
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

public final class MessageShareStartItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RoundedImageView rivShareMessageIcon;
    @NonNull
    public final TextView tvShareMessageCheck;
    @NonNull
    public final TextView tvShareMessageDescription;
    @NonNull
    public final TextView tvShareMessageName;
    @NonNull
    public final TextView tvShareMessageTitle;
    @NonNull
    public final View vShareMessageColor;

    /**
     * Only bind constructs this, after confirming all six children exist, so no field is ever
     * null.
     */
    private MessageShareStartItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull RoundedImageView rivShareMessageIcon, @NonNull TextView tvShareMessageCheck,
        @NonNull TextView tvShareMessageDescription, @NonNull TextView tvShareMessageName,
        @NonNull TextView tvShareMessageTitle, @NonNull View vShareMessageColor) {
        this.rootView = rootView;
        this.rivShareMessageIcon = rivShareMessageIcon;
        this.tvShareMessageCheck = tvShareMessageCheck;
        this.tvShareMessageDescription = tvShareMessageDescription;
        this.tvShareMessageName = tvShareMessageName;
        this.tvShareMessageTitle = tvShareMessageTitle;
        this.vShareMessageColor = vShareMessageColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageShareStartItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the root's layout parameters then are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageShareStartItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the returned view is the layout root bind expects.
        // Attachment is done by hand afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.message_share_start_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageShareStartItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // The order of these checks decides which id the error names; for example, if both the
        // icon and the title are missing, the icon is reported.
        missingId: {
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

            id = R.id.tv_share_message_name;
            TextView tvShareMessageName = rootView.findViewById(id);
            if (tvShareMessageName == null) {
                break missingId;
            }

            id = R.id.tv_share_message_title;
            TextView tvShareMessageTitle = rootView.findViewById(id);
            if (tvShareMessageTitle == null) {
                break missingId;
            }

            id = R.id.v_share_message_color;
            View vShareMessageColor = rootView.findViewById(id);
            if (vShareMessageColor == null) {
                break missingId;
            }

            // The cast succeeds only when the layout root is a ConstraintLayout; another root type
            // throws ClassCastException here.
            return new MessageShareStartItemBinding((ConstraintLayout) rootView,
                rivShareMessageIcon, tvShareMessageCheck, tvShareMessageDescription,
                tvShareMessageName, tvShareMessageTitle, vShareMessageColor);
        }
        // Converts the numeric id to a readable resource name, such as one ending in
        // id/tv_share_message_name, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
