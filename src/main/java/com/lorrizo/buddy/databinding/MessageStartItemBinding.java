/*
 * Gives typed access to the views of the message_start_item layout: an image view, two text views
 * and one plain view. The inflate overloads produce a root and pass it to bind. bind looks up the
 * four ids in order and either builds the instance or throws naming the first id it could not
 * find.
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

public final class MessageStartItemBinding implements ViewBinding {
    @NonNull
    public final ImageView ivCobuddyLeftIcon;
    /**
     * Private and exposed only through getRoot. It is the argument given to bind, not a child
     * view.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCobuddyLeftMessage;
    @NonNull
    public final TextView tvMessageName;
    @NonNull
    public final View vMessageFrontColor;

    /**
     * Private; bind checks all four children first, so none of the fields can be null.
     */
    private MessageStartItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView ivCobuddyLeftIcon, @NonNull TextView tvCobuddyLeftMessage,
        @NonNull TextView tvMessageName, @NonNull View vMessageFrontColor) {
        this.rootView = rootView;
        this.ivCobuddyLeftIcon = ivCobuddyLeftIcon;
        this.tvCobuddyLeftMessage = tvCobuddyLeftMessage;
        this.tvMessageName = tvMessageName;
        this.vMessageFrontColor = vMessageFrontColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageStartItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is left detached and its layout parameters are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageStartItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false so the returned view is the root that bind casts. Attaching
        // afterwards requires parent to be non-null.
        View root = inflater.inflate(R.layout.message_start_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageStartItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // The first failing lookup wins; with both iv_cobuddy_left_icon and tv_message_name
        // missing, the icon id is reported.
        missingId: {
            id = R.id.iv_cobuddy_left_icon;
            ImageView ivCobuddyLeftIcon = rootView.findViewById(id);
            if (ivCobuddyLeftIcon == null) {
                break missingId;
            }

            id = R.id.tv_cobuddy_left_message;
            TextView tvCobuddyLeftMessage = rootView.findViewById(id);
            if (tvCobuddyLeftMessage == null) {
                break missingId;
            }

            id = R.id.tv_message_name;
            TextView tvMessageName = rootView.findViewById(id);
            if (tvMessageName == null) {
                break missingId;
            }

            id = R.id.v_message_front_color;
            View vMessageFrontColor = rootView.findViewById(id);
            if (vMessageFrontColor == null) {
                break missingId;
            }

            // The root view must be a ConstraintLayout for this cast to succeed; otherwise
            // ClassCastException is thrown instead of the missing-view error.
            return new MessageStartItemBinding((ConstraintLayout) rootView, ivCobuddyLeftIcon,
                tvCobuddyLeftMessage, tvMessageName, vMessageFrontColor);
        }
        // getResourceName yields the full resource name of the failing id, which is appended to
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
