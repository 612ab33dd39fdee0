/*
 * Binds custom_load_more_view, a LinearLayout root with one required child view. inflate builds
 * the hierarchy and hands it to bind. bind finds vCustomLoadMore or throws a NullPointerException
 * naming its id, then casts the root to LinearLayout.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

/**
 * A view binding class for the layout file custom_load_more_view.xml.
 * This class provides a convenient way to access the views defined in the layout
 * and eliminates the need for findViewById calls.
 */
public final class CustomLoadMoreViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a plain View, so any view class with this id satisfies the lookup without a type
     * cast failing.
     */
    @NonNull
    public final View vCustomLoadMore;

    private CustomLoadMoreViewBinding(@NonNull LinearLayout rootView, @NonNull View vCustomLoadMore) {
        this.rootView = rootView;
        this.vCustomLoadMore = vCustomLoadMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout params. Attaching happens by hand below and
        // needs a non-null parent if the flag is true.
        View root = inflater.inflate(R.layout.custom_load_more_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomLoadMoreViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The only id checked, so a missing-view error from this bind always names
            // vCustomLoadMore.
            id = R.id.vCustomLoadMore;
            View vCustomLoadMore = rootView.findViewById(id);
            if (vCustomLoadMore == null) {
                break missingId;
            }

            return new CustomLoadMoreViewBinding((LinearLayout) rootView, vCustomLoadMore);
        }
        // The message joins the fixed prefix with the full resource name of the id that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
