/*
 * Binds the message_top_item layout, a ConstraintLayout root holding one ImageView, three
 * TextViews and one plain View, to typed final fields. Unlike the other message item bindings
 * here, it has no v_message_bottom_space view. Both inflate overloads funnel into bind, which
 * resolves each view once and throws if any is missing.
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

@SuppressWarnings("unused")
public final class MessageTopItemBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which is typed as ConstraintLayout; this is why
     * bind casts the view it receives.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCobuddyLeftIcon;

    @NonNull
    public final TextView tvCobuddyLeftMessage;

    @NonNull
    public final TextView tvMessageDay;

    @NonNull
    public final TextView tvMessageName;

    @NonNull
    public final View vMessageFrontColor;

    private MessageTopItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView ivCobuddyLeftIcon,
        @NonNull TextView tvCobuddyLeftMessage,
        @NonNull TextView tvMessageDay,
        @NonNull TextView tvMessageName,
        @NonNull View vMessageFrontColor
    ) {
        this.rootView = rootView;
        this.ivCobuddyLeftIcon = ivCobuddyLeftIcon;
        this.tvCobuddyLeftMessage = tvCobuddyLeftMessage;
        this.tvMessageDay = tvMessageDay;
        this.tvMessageName = tvMessageName;
        this.vMessageFrontColor = vMessageFrontColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; addView attaches the root afterwards.
        // So attachToParent true requires a non-null parent, and the returned binding always wraps
        // the inflated root.
        View root = inflater.inflate(R.layout.message_top_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageTopItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Lookups start with the image view and end with v_message_front_color; if only that last
        // view were missing, id would hold R.id.v_message_front_color when the block is left.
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

            id = R.id.tv_message_day;
            TextView tvMessageDay = rootView.findViewById(id);
            if (tvMessageDay == null) {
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

            // Reached only when all five lookups succeed; throws ClassCastException if rootView is
            // not a ConstraintLayout.
            return new MessageTopItemBinding((ConstraintLayout) rootView, ivCobuddyLeftIcon,
                tvCobuddyLeftMessage, tvMessageDay, tvMessageName, vMessageFrontColor);
        }
        // Converts the numeric ID into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
