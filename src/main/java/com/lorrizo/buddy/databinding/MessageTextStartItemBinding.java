/*
 * Binds the message_text_start_item layout, a ConstraintLayout root with two TextViews and two
 * plain Views, to typed final fields. Callers either inflate through one of the two overloads or
 * pass an existing tree to bind. Every path goes through bind, so a returned binding always has
 * all four children resolved.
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
public final class MessageTextStartItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMessageName;

    @NonNull
    public final TextView tvMessageText;

    @NonNull
    public final View vMessageBottomSpace;

    @NonNull
    public final View vMessageFrontColor;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees every argument
     * is a non-null view found under the root.
     */
    private MessageTextStartItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView tvMessageName,
        @NonNull TextView tvMessageText,
        @NonNull View vMessageBottomSpace,
        @NonNull View vMessageFrontColor
    ) {
        this.rootView = rootView;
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
    public static MessageTextStartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageTextStartItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout parameters during inflation, while attaching is left to
        // addView so the method returns a binding for the inflated root; a null parent works only
        // with attachToParent false.
        View root = inflater.inflate(R.layout.message_text_start_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageTextStartItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // The four lookups run in a fixed order. If, for example, tv_message_name is present but
        // tv_message_text is not, the block exits with id equal to R.id.tv_message_text, and the
        // last two views are never searched.
        missingId: {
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

            return new MessageTextStartItemBinding((ConstraintLayout) rootView, tvMessageName,
                tvMessageText, vMessageBottomSpace, vMessageFrontColor);
        }
        // The resource name in the message carries the package and type as well as the entry name,
        // which makes the missing view easy to locate in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
