/*
 * Gives typed access to the views of the message_share_top_item layout. Callers either inflate
 * through the two overloads or pass an existing root to bind. bind checks seven ids in order: a
 * rounded icon, five text views including a date field, and one plain view. It throws a
 * NullPointerException naming the first one absent, and builds the instance only when all are
 * present.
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

public final class MessageShareTopItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RoundedImageView rivShareMessageIcon;
    @NonNull
    public final TextView tvShareMessageCheck;
    @NonNull
    public final TextView tvShareMessageDate;
    @NonNull
    public final TextView tvShareMessageDescription;
    @NonNull
    public final TextView tvShareMessageName;
    @NonNull
    public final TextView tvShareMessageTitle;
    @NonNull
    public final View vShareMessageColor;

    /**
     * Called only from bind once every lookup has succeeded, so all seven public fields hold real
     * views.
     */
    private MessageShareTopItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull RoundedImageView rivShareMessageIcon, @NonNull TextView tvShareMessageCheck,
        @NonNull TextView tvShareMessageDate, @NonNull TextView tvShareMessageDescription,
        @NonNull TextView tvShareMessageName, @NonNull TextView tvShareMessageTitle,
        @NonNull View vShareMessageColor) {
        this.rootView = rootView;
        this.rivShareMessageIcon = rivShareMessageIcon;
        this.tvShareMessageCheck = tvShareMessageCheck;
        this.tvShareMessageDate = tvShareMessageDate;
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
    public static MessageShareTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, giving a detached root whose layout parameters were not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageShareTopItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so that inflate returns the new root for bind. When
        // attachToParent is true the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.message_share_top_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageShareTopItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // Checks follow a fixed order; if tv_share_message_date and tv_share_message_title are
        // both absent, only the date id appears in the error.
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

            id = R.id.tv_share_message_date;
            TextView tvShareMessageDate = rootView.findViewById(id);
            if (tvShareMessageDate == null) {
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

            // Reached only after all seven lookups succeed. A root that is not a ConstraintLayout
            // fails the cast with ClassCastException.
            return new MessageShareTopItemBinding((ConstraintLayout) rootView, rivShareMessageIcon,
                tvShareMessageCheck, tvShareMessageDate, tvShareMessageDescription,
                tvShareMessageName, tvShareMessageTitle, vShareMessageColor);
        }
        // Resolves the failing id to its package:type/entry name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
