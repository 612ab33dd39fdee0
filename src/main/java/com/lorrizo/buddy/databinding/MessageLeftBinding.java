/*
 * Binds the message_left layout, whose root is a LinearLayout, to three typed view fields. inflate
 * creates the tree and passes its root to bind. bind looks up the icon, the message text and the
 * colour view in that order. It builds the binding only when all three exist, and otherwise throws
 * with the name of the first missing id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class MessageLeftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCobuddyLeftIcon;

    @NonNull
    public final TextView tvCobuddyLeftMessage;

    @NonNull
    public final View vMessageFrontColor;

    private MessageLeftBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCobuddyLeftIcon, @NonNull TextView tvCobuddyLeftMessage,
            @NonNull View vMessageFrontColor) {
        this.rootView = rootView;
        this.ivCobuddyLeftIcon = ivCobuddyLeftIcon;
        this.tvCobuddyLeftMessage = tvCobuddyLeftMessage;
        this.vMessageFrontColor = vMessageFrontColor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the inflated LinearLayout itself; parent is still passed
        // so its layout params apply, and addView below does the attaching, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.message_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageLeftBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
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

            id = R.id.v_message_front_color;
            View vMessageFrontColor = rootView.findViewById(id);
            if (vMessageFrontColor == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, otherwise a
            // ClassCastException is thrown here.
            return new MessageLeftBinding((LinearLayout) rootView, ivCobuddyLeftIcon,
                    tvCobuddyLeftMessage, vMessageFrontColor);
        }
        // For example, a layout lacking v_message_front_color passes the first two lookups, leaves
        // id at R.id.v_message_front_color, and that resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
