/*
 * Binds custom_dialog, whose layout has a ConstraintLayout root and one required image view for
 * loading. The inflate overloads create the hierarchy and defer to bind. bind checks that
 * iv_loading exists and wraps both views in an immutable binding.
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
 * A view binding class for the layout file custom_dialog.xml.
 * This class provides a convenient way to access the views defined in the layout
 * and eliminates the need for findViewById calls.
 */
public final class CustomDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLoading;

    private CustomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLoading) {
        this.rootView = rootView;
        this.ivLoading = ivLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and attaches afterwards only when asked. In that case parent
        // must not be null.
        View root = inflater.inflate(R.layout.custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The only required lookup, so a failed break always reports iv_loading.
            id = R.id.iv_loading;
            ImageView ivLoading = rootView.findViewById(id);
            if (ivLoading == null) {
                break missingId;
            }

            // The root is cast, so passing bind a view that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-id error.
            return new CustomDialogBinding((ConstraintLayout) rootView, ivLoading);
        }
        // getResourceName gives the full resource name for id, which the exception message then
        // includes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
