/*
 * Gives typed access to the views of the message_status_start_item layout. It has the same views
 * as the status left item plus a name text view. Both inflate overloads pass their new root to
 * bind. bind checks six ids in order and either constructs the instance with all of them or throws
 * on the first one absent, reporting its resource name.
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

public final class MessageStatusStartItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clStatusMessageContent;
    @NonNull
    public final ImageView ivStatusMessageBg;
    @NonNull
    public final ImageView ivStatusMessageMoment;
    /**
     * Private; getRoot returns it. It is bind's argument, cast, rather than a view found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvStatusMessageMessage;
    @NonNull
    public final TextView tvStatusMessageName;
    @NonNull
    public final View vStatusMessageColor;

    /**
     * Reached only from bind once all six lookups succeed, so none of the fields is null.
     */
    private MessageStatusStartItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clStatusMessageContent, @NonNull ImageView ivStatusMessageBg,
        @NonNull ImageView ivStatusMessageMoment, @NonNull TextView tvStatusMessageMessage,
        @NonNull TextView tvStatusMessageName, @NonNull View vStatusMessageColor) {
        this.rootView = rootView;
        this.clStatusMessageContent = clStatusMessageContent;
        this.ivStatusMessageBg = ivStatusMessageBg;
        this.ivStatusMessageMoment = ivStatusMessageMoment;
        this.tvStatusMessageMessage = tvStatusMessageMessage;
        this.tvStatusMessageName = tvStatusMessageName;
        this.vStatusMessageColor = vStatusMessageColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageStatusStartItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, with no container to resolve its layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageStatusStartItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the root itself for bind; the later addView for
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.message_status_start_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageStatusStartItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // Order matters for the error: with tv_status_message_name and v_status_message_color both
        // missing, the name id is reported because it is checked first.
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

            id = R.id.v_status_message_color;
            View vStatusMessageColor = rootView.findViewById(id);
            if (vStatusMessageColor == null) {
                break missingId;
            }

            // Every child exists here. The cast throws ClassCastException if the layout root is
            // not a ConstraintLayout.
            return new MessageStatusStartItemBinding((ConstraintLayout) rootView,
                clStatusMessageContent, ivStatusMessageBg, ivStatusMessageMoment,
                tvStatusMessageMessage, tvStatusMessageName, vStatusMessageColor);
        }
        // Resolves the id left by the failed lookup to its full resource name and appends it to
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
