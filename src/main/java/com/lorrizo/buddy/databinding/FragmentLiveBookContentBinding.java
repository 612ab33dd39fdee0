/*
 * Binds the fragment_live_book_content layout, whose only required child is a RecyclerView:
 * inflate creates the tree and bind checks for that list before wrapping it together with the
 * root.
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

public final class FragmentLiveBookContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvLiveBookContent;

    private FragmentLiveBookContentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvLiveBookContent) {
        this.rootView = rootView;
        this.rvLiveBookContent = rvLiveBookContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLiveBookContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveBookContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; addView below attaches the root
        // and needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_live_book_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveBookContentBinding bind(@NonNull View rootView) {
        int id = R.id.rv_live_book_content;
        RecyclerView rvLiveBookContent = (RecyclerView) rootView.findViewById(R.id.rv_live_book_content);
        // An absent list stops binding with a NullPointerException naming the rv_live_book_content
        // resource, so no half-built binding is returned.
        if (rvLiveBookContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casting the root means the layout's top element must be a ConstraintLayout, or this
        // throws ClassCastException.
        return new FragmentLiveBookContentBinding((ConstraintLayout) rootView, rvLiveBookContent);
    }
}
