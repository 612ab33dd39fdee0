/*
 * Binds the message_text_top_item layout, a ConstraintLayout root with three TextViews and two
 * plain Views, to typed final fields. Both inflate overloads end in bind, which searches the tree
 * once per view. bind either returns a complete binding or throws; it never produces a partially
 * filled one.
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

import com.lorrizo.buddy.R;

@SuppressWarnings("unused")
public final class MessageTextTopItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * These five fields match the five lookups in bind, in the same order, and are assigned only
     * by the private constructor.
     */
    @NonNull
    public final TextView tvMessageDay;

    @NonNull
    public final TextView tvMessageName;

    @NonNull
    public final TextView tvMessageText;

    @NonNull
    public final View vMessageBottomSpace;

    @NonNull
    public final View vMessageFrontColor;

    private MessageTextTopItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView tvMessageDay,
        @NonNull TextView tvMessageName,
        @NonNull TextView tvMessageText,
        @NonNull View vMessageBottomSpace,
        @NonNull View vMessageFrontColor
    ) {
        this.rootView = rootView;
        this.tvMessageDay = tvMessageDay;
        this.tvMessageName = tvMessageName;
        this.tvMessageText = tvMessageText;
        this.vMessageBottomSpace = vMessageBottomSpace;
        this.vMessageFrontColor = vMessageFrontColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageTextTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageTextTopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false takes layout parameters from the parent
        // while returning the layout's own root. addView then attaches it when asked, so a
        // non-null parent is required in that case.
        View root = inflater.inflate(R.layout.message_text_top_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageTextTopItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // findViewById searches the root and its descendants. The first null result jumps past the
        // return with id naming that view, so only one missing view is reported even if several
        // are absent.
        missingId: {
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

            // The cast to ConstraintLayout fails with ClassCastException if bind was given a
            // different root type.
            return new MessageTextTopItemBinding((ConstraintLayout) rootView, tvMessageDay,
                tvMessageName, tvMessageText, vMessageBottomSpace, vMessageFrontColor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
