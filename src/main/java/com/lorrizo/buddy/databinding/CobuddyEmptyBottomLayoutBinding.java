/*
 * Binds the cobuddy_empty_bottom_layout layout, whose ConstraintLayout root must contain a
 * RecyclerView with id rvCobuddyEmpty. inflate builds the tree, and bind finds that single child
 * or throws a NullPointerException carrying the id's resource name.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class CobuddyEmptyBottomLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCobuddyEmpty;

    private CobuddyEmptyBottomLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvCobuddyEmpty) {
        this.rootView = rootView;
        this.rvCobuddyEmpty = rvCobuddyEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CobuddyEmptyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and must be attached by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CobuddyEmptyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply LayoutParams while the
        // returned view stays the layout root. The explicit addView then attaches it and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.cobuddy_empty_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CobuddyEmptyBottomLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvCobuddyEmpty;
            RecyclerView rvCobuddyEmpty = rootView.findViewById(id);
            if (rvCobuddyEmpty == null) {
                break missingId;
            }

            // rootView is cast unchecked, so a root that is not a ConstraintLayout fails here with
            // ClassCastException.
            return new CobuddyEmptyBottomLayoutBinding((ConstraintLayout) rootView, rvCobuddyEmpty);
        }
        // Only one lookup exists, so when this runs id always equals R.id.rvCobuddyEmpty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
