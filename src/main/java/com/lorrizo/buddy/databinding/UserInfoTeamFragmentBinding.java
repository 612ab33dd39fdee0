/*
 * Binds the user_info_team_fragment layout, whose root is itself the only bound view, a
 * RecyclerView. inflate inflates the layout and passes the root to bind. bind does no child
 * lookup, so it cannot fail on a missing ID, only on a null or non-RecyclerView root.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class UserInfoTeamFragmentBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * The same object as rootView; bind casts the root into both fields.
     */
    @NonNull
    public final RecyclerView idStickynavlayoutInnerscrollview;

    /**
     * Private so that instances come only from bind.
     */
    private UserInfoTeamFragmentBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView idStickynavlayoutInnerscrollview) {
        this.rootView = rootView;
        this.idStickynavlayoutInnerscrollview = idStickynavlayoutInnerscrollview;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static UserInfoTeamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoTeamFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the RecyclerView itself is returned; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.user_info_team_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserInfoTeamFragmentBinding bind(@NonNull View rootView) {
        // Guards against null despite the @NonNull annotation, because the annotation alone does
        // not stop a null argument at run time; the message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a RecyclerView; there is no missing-ID path
        // in this binding.
        RecyclerView idStickynavlayoutInnerscrollview = (RecyclerView) rootView;

        return new UserInfoTeamFragmentBinding((RecyclerView) rootView, idStickynavlayoutInnerscrollview);
    }
}
