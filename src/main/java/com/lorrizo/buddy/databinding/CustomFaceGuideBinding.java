/*
 * Binds custom_face_guide, a layout with a RelativeLayout root and no child views that need
 * lookups. Either inflate path creates the hierarchy and passes it to bind, which only checks that
 * the root is non-null and casts it.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import java.util.Objects;

/**
 * A view binding class for the layout file custom_face_guide.xml.
 */
public final class CustomFaceGuideBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private CustomFaceGuideBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomFaceGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_face_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomFaceGuideBinding bind(@NonNull View rootView) {
        // With no ids to look up, this is the only check bind makes. A null root fails here with a
        // NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the view is not a RelativeLayout.
        return new CustomFaceGuideBinding((RelativeLayout) rootView);
    }
}
