/*
 * Wraps the new_coin_item layout, which has a title text, a Space and a RecyclerView under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up each child
 * by id and fails fast with the missing id's name, so every public field is non-null once
 * construction succeeds.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class NewCoinItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvNewCoinGroupTask;

    @NonNull
    public final Space spMargin;

    @NonNull
    public final TextView tvNewCoinGroupTitle;

    private NewCoinItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvNewCoinGroupTask, @NonNull Space spMargin,
            @NonNull TextView tvNewCoinGroupTitle) {
        this.rootView = rootView;
        this.rvNewCoinGroupTask = rvNewCoinGroupTask;
        this.spMargin = spMargin;
        this.tvNewCoinGroupTitle = tvNewCoinGroupTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults to no parent and no attaching, so the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewCoinItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, even when a parent is given; the parent is used only to
        // build layout params. addView below attaches on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.new_coin_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewCoinItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks run in field order. id is set before each lookup so that a break leaves it
            // naming the view that was not found.
            id = R.id.rvNewCoinGroupTask;
            RecyclerView rvNewCoinGroupTask = rootView.findViewById(R.id.rvNewCoinGroupTask);
            if (rvNewCoinGroupTask == null) {
                break missingId;
            }
            // The layout id is sp_margin, while the field uses the camel-case form spMargin.
            id = R.id.sp_margin;
            Space spMargin = rootView.findViewById(R.id.sp_margin);
            if (spMargin == null) {
                break missingId;
            }
            id = R.id.tvNewCoinGroupTitle;
            TextView tvNewCoinGroupTitle = rootView.findViewById(R.id.tvNewCoinGroupTitle);
            if (tvNewCoinGroupTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new NewCoinItemBinding((ConstraintLayout) rootView, rvNewCoinGroupTask,
                    spMargin, tvNewCoinGroupTitle);
        }
        // Reached only through a break, so id is one of the three ids checked above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
