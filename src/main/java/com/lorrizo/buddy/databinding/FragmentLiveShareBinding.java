/*
 * Binds the fragment_live_share layout, a RelativeLayout root holding one required ImageView,
 * iv_live_share_bg: inflate builds the tree and bind checks for that image before wrapping both.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class FragmentLiveShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLiveShareBg;

    private FragmentLiveShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLiveShareBg) {
        this.rootView = rootView;
        this.ivLiveShareBg = ivLiveShareBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the parent for layout params only; addView attaches afterwards
        // and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_live_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveShareBinding bind(@NonNull View rootView) {
        int id = R.id.iv_live_share_bg;
        ImageView ivLiveShareBg = (ImageView) rootView.findViewById(R.id.iv_live_share_bg);
        // With the single image absent, binding fails at once with a NullPointerException naming
        // its resource, so no instance exists without it.
        if (ivLiveShareBg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a RelativeLayout throws ClassCastException here.
        return new FragmentLiveShareBinding((RelativeLayout) rootView, ivLiveShareBg);
    }
}
