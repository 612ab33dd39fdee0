/*
 * Gives typed access to the views of the message_status_left_item layout. Through either inflate
 * overload or a direct bind call, five ids are checked in order: an inner ConstraintLayout, two
 * image views, a text view and a plain view. The first missing id ends bind with a
 * NullPointerException naming it. Otherwise, bind wraps the root and the five children in a new
 * instance.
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

public final class MessageStatusLeftItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clStatusMessageContent;
    @NonNull
    public final ImageView ivStatusMessageBg;
    @NonNull
    public final ImageView ivStatusMessageMoment;
    /**
     * Private and returned by getRoot. It is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvStatusMessageMessage;
    @NonNull
    public final View vStatusMessageColor;

    /**
     * Only bind calls this, after verifying every lookup, so all fields are guaranteed non-null.
     */
    private MessageStatusLeftItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clStatusMessageContent, @NonNull ImageView ivStatusMessageBg,
        @NonNull ImageView ivStatusMessageMoment, @NonNull TextView tvStatusMessageMessage,
        @NonNull View vStatusMessageColor) {
        this.rootView = rootView;
        this.clStatusMessageContent = clStatusMessageContent;
        this.ivStatusMessageBg = ivStatusMessageBg;
        this.ivStatusMessageMoment = ivStatusMessageMoment;
        this.tvStatusMessageMessage = tvStatusMessageMessage;
        this.vStatusMessageColor = vStatusMessageColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageStatusLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the inflated root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageStatusLeftItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that bind receives the new root rather than the
        // parent. When attaching is requested, parent must be non-null.
        View root = inflater.inflate(R.layout.message_status_left_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageStatusLeftItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // Looks up the inner content layout first, so if it and the message text are both missing,
        // cl_status_message_content is the id reported.
        missingId: {
            id = R.id.cl_status_message_content;
            ConstraintLayout clStatusMessageContent = rootView.findViewById(id);
            if (clStatusMessageContent == null) {
                break missingId;
            }

            id = R.id.iv_status_message_bg;
            ImageView ivStatusMessageBg = rootView.findViewById(id);
            if (ivStatusMessageBg == null) {
                break missingId;
            }

            id = R.id.iv_status_message_moment;
            ImageView ivStatusMessageMoment = rootView.findViewById(id);
            if (ivStatusMessageMoment == null) {
                break missingId;
            }

            id = R.id.tv_status_message_message;
            TextView tvStatusMessageMessage = rootView.findViewById(id);
            if (tvStatusMessageMessage == null) {
                break missingId;
            }

            id = R.id.v_status_message_color;
            View vStatusMessageColor = rootView.findViewById(id);
            if (vStatusMessageColor == null) {
                break missingId;
            }

            // All five children were found. The root must itself be a ConstraintLayout, or this
            // cast throws ClassCastException.
            return new MessageStatusLeftItemBinding((ConstraintLayout) rootView,
                clStatusMessageContent, ivStatusMessageBg, ivStatusMessageMoment,
                tvStatusMessageMessage, vStatusMessageColor);
        }
        // Converts the failing numeric id into its resource name so the exception names the view,
        // for example one ending in id/iv_status_message_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
