/*
 * Inflates the message_status_top_item layout and keeps typed references to its ConstraintLayout
 * root and seven child views. Both inflate overloads end in bind, and bind can also be called on a
 * tree the caller already inflated. bind resolves every view once, so later code reads the public
 * final fields instead of searching the tree again.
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
public final class MessageStatusTopItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All public fields are final and set once by the private constructor, which only bind calls
     * after every lookup has returned a view, so none of them is ever null.
     */
    @NonNull
    public final ConstraintLayout clStatusMessageContent;

    @NonNull
    public final ImageView ivStatusMessageBg;

    @NonNull
    public final ImageView ivStatusMessageMoment;

    @NonNull
    public final TextView tvStatusMessageMessage;

    @NonNull
    public final TextView tvStatusMessageName;

    @NonNull
    public final View vMessageBottomSpace;

    @NonNull
    public final View vStatusMessageColor;

    private MessageStatusTopItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clStatusMessageContent,
        @NonNull ImageView ivStatusMessageBg,
        @NonNull ImageView ivStatusMessageMoment,
        @NonNull TextView tvStatusMessageMessage,
        @NonNull TextView tvStatusMessageName,
        @NonNull View vMessageBottomSpace,
        @NonNull View vStatusMessageColor
    ) {
        this.rootView = rootView;
        this.clStatusMessageContent = clStatusMessageContent;
        this.ivStatusMessageBg = ivStatusMessageBg;
        this.ivStatusMessageMoment = ivStatusMessageMoment;
        this.tvStatusMessageMessage = tvStatusMessageMessage;
        this.tvStatusMessageName = tvStatusMessageName;
        this.vMessageBottomSpace = vMessageBottomSpace;
        this.vStatusMessageColor = vStatusMessageColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageStatusTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageStatusTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets LayoutInflater build the root's layout
        // parameters from that parent without adding the view. addView below does the attaching,
        // so the result always wraps the layout's own root, and parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.message_status_top_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageStatusTopItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out of this labelled block with id still holding the ID just
        // tried; reaching the return means all seven views exist.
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

            id = R.id.tv_status_message_name;
            TextView tvStatusMessageName = rootView.findViewById(id);
            if (tvStatusMessageName == null) {
                break missingId;
            }

            id = R.id.v_message_bottom_space;
            View vMessageBottomSpace = rootView.findViewById(id);
            if (vMessageBottomSpace == null) {
                break missingId;
            }

            id = R.id.v_status_message_color;
            View vStatusMessageColor = rootView.findViewById(id);
            if (vStatusMessageColor == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a
            // ConstraintLayout, even when every child was found.
            return new MessageStatusTopItemBinding((ConstraintLayout) rootView, clStatusMessageContent,
                ivStatusMessageBg, ivStatusMessageMoment, tvStatusMessageMessage, tvStatusMessageName,
                vMessageBottomSpace, vStatusMessageColor);
        }
        // getResourceName yields the full name in package:type/entry form, so if, say, the third
        // lookup fails, the message names iv_status_message_moment rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
