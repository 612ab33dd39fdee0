/*
 * Binds the message_tab_item layout, a ConstraintLayout root holding one TextView with ID
 * tabTitle, whether it is inflated here or was inflated elsewhere. Both inflate overloads finish
 * in bind, which finds the text view once and stores it in a final field.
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
public final class MessageTabItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tabTitle;

    private MessageTabItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView tabTitle
    ) {
        this.rootView = rootView;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; addView attaches the view afterwards so the
        // binding wraps the inflated root, and parent must not be null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.message_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageTabItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.tabTitle;
            TextView tabTitle = rootView.findViewById(id);
            if (tabTitle == null) {
                break missingId;
            }

            // Casting throws ClassCastException if the root is not a ConstraintLayout.
            return new MessageTabItemBinding((ConstraintLayout) rootView, tabTitle);
        }
        // Only one lookup exists, so this exception always names tabTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
