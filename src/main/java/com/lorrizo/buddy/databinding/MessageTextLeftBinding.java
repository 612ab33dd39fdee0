/*
 * Binds the message_text_left layout, whose root is a LinearLayout rather than a ConstraintLayout,
 * to three child views: one TextView and two plain Views. The inflate overloads create the tree
 * and pass it to bind, which resolves each child once into a final field that later code reads
 * directly.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

@SuppressWarnings("unused")
public final class MessageTextLeftBinding implements ViewBinding {
    /**
     * getRoot exposes this as a LinearLayout, so bind requires the view it receives to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMessageText;

    @NonNull
    public final View vMessageBottomSpace;

    @NonNull
    public final View vMessageFrontColor;

    private MessageTextLeftBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView tvMessageText,
        @NonNull View vMessageBottomSpace,
        @NonNull View vMessageFrontColor
    ) {
        this.rootView = rootView;
        this.tvMessageText = tvMessageText;
        this.vMessageBottomSpace = vMessageBottomSpace;
        this.vMessageFrontColor = vMessageFrontColor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageTextLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // parameters; addView then attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.message_text_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageTextLeftBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run in the order text, bottom space, front color; the first one that returns
        // null ends the block with id set to that view's ID.
        missingId: {
            id = R.id.tv_message_text;
            TextView tvMessageText = rootView.findViewById(id);
            if (tvMessageText == null) {
                break missingId;
            }

            id = R.id.v_message_bottom_space;
            View vMessageBottomSpace = rootView.findViewById(id);
            if (vMessageBottomSpace == null) {
                break missingId;
            }

            id = R.id.v_message_front_color;
            View vMessageFrontColor = rootView.findViewById(id);
            if (vMessageFrontColor == null) {
                break missingId;
            }

            // Throws ClassCastException here if rootView is not a LinearLayout.
            return new MessageTextLeftBinding((LinearLayout) rootView, tvMessageText, vMessageBottomSpace,
                vMessageFrontColor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
