/*
 * Gives typed access to the views of the message_map_status_top_item layout: a ConstraintLayout
 * root holding a nested ConstraintLayout and a CardView, an icon, plain text views, an
 * HtmlTextView title and two plain views. Every instance is made by bind, since the inflate
 * overloads only build the tree, optionally attach it, and pass its root on. bind resolves eight
 * ids in a fixed order. It returns a fully populated binding or throws naming the first id it
 * could not find, so no field is null on a returned instance.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class MessageMapStatusTopItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clStatusMessageContent;

    @NonNull
    public final CardView cvStatusMessageContent;

    @NonNull
    public final ImageView ivStatusMapIcon;

    @NonNull
    public final TextView tvStatusMapMessage;

    /**
     * Declared as HtmlTextView, so the view under tv_status_map_title must be of that class for
     * the assignment in bind to succeed without a ClassCastException.
     */
    @NonNull
    public final HtmlTextView tvStatusMapTitle;

    @NonNull
    public final TextView tvStatusMessageName;

    @NonNull
    public final View vMessageBottomSpace;

    @NonNull
    public final View vStatusMessageColor;

    private MessageMapStatusTopItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clStatusMessageContent,
            @NonNull CardView cvStatusMessageContent, @NonNull ImageView ivStatusMapIcon,
            @NonNull TextView tvStatusMapMessage, @NonNull HtmlTextView tvStatusMapTitle,
            @NonNull TextView tvStatusMessageName, @NonNull View vMessageBottomSpace,
            @NonNull View vStatusMessageColor) {
        this.rootView = rootView;
        this.clStatusMessageContent = clStatusMessageContent;
        this.cvStatusMessageContent = cvStatusMessageContent;
        this.ivStatusMapIcon = ivStatusMapIcon;
        this.tvStatusMapMessage = tvStatusMapMessage;
        this.tvStatusMapTitle = tvStatusMapTitle;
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
    public static MessageMapStatusTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageMapStatusTopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's own root, which bind expects,
        // while the parent still supplies layout params; attachment is done separately below.
        View root = inflater.inflate(R.layout.message_map_status_top_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageMapStatusTopItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of these lookups decides which id is named when more than one view is
            // missing.
            id = R.id.cl_status_message_content;
            ConstraintLayout clStatusMessageContent = rootView.findViewById(id);
            if (clStatusMessageContent == null) {
                break missingId;
            }

            id = R.id.cv_status_message_content;
            CardView cvStatusMessageContent = rootView.findViewById(id);
            if (cvStatusMessageContent == null) {
                break missingId;
            }

            id = R.id.iv_status_map_icon;
            ImageView ivStatusMapIcon = rootView.findViewById(id);
            if (ivStatusMapIcon == null) {
                break missingId;
            }

            id = R.id.tv_status_map_message;
            TextView tvStatusMapMessage = rootView.findViewById(id);
            if (tvStatusMapMessage == null) {
                break missingId;
            }

            id = R.id.tv_status_map_title;
            HtmlTextView tvStatusMapTitle = rootView.findViewById(id);
            if (tvStatusMapTitle == null) {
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

            // rootView must itself be a ConstraintLayout for this cast to succeed.
            return new MessageMapStatusTopItemBinding((ConstraintLayout) rootView,
                    clStatusMessageContent, cvStatusMessageContent, ivStatusMapIcon,
                    tvStatusMapMessage, tvStatusMapTitle, tvStatusMessageName, vMessageBottomSpace,
                    vStatusMessageColor);
        }
        // Only a break reaches here, so id holds the failed lookup's id. E.g. it is
        // R.id.tv_status_map_message when the content layout, card and icon were found, and its
        // resource name is put into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
