/*
 * Binds custom_bottom_item_layout, whose only required child is one image view. The inflate
 * overloads build the hierarchy and pass it to bind. bind fails with a NullPointerException naming
 * iv_icon if that view is absent, and casts the root to ConstraintLayout.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

/**
 * A view binding class for the layout file custom_bottom_item_layout.xml.
 * This class provides a convenient way to access the views defined in the layout
 * and eliminates the need for findViewById calls.
 */
public final class CustomBottomItemLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    private CustomBottomItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomBottomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomBottomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. Attaching is done by hand below, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.custom_bottom_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomBottomItemLayoutBinding bind(@NonNull View rootView) {
        // The labeled block lets one failure path serve every lookup. With a single lookup, id can
        // only be R.id.iv_icon when the break is taken.
        int id;
        missingId:
        {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the inflated or supplied view is not a
            // ConstraintLayout.
            return new CustomBottomItemLayoutBinding((ConstraintLayout) rootView, ivIcon);
        }
        // Turns the numeric id into its resource name so the exception text identifies the view by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
