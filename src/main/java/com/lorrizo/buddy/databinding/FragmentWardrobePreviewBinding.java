/*
 * Gives typed, final references to the top bar and image view of the fragment_wardrobe_preview
 * layout. inflate builds the tree and hands the root to bind. bind checks both required children
 * in order and throws if either is absent, naming the first missing id.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;

public final class FragmentWardrobePreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TopBarLayout topbarWardrobePreview;

    @NonNull
    public final ImageView wardrobePreviewImageview;

    private FragmentWardrobePreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TopBarLayout topbarWardrobePreview,
            @NonNull ImageView wardrobePreviewImageview) {
        this.rootView = rootView;
        this.topbarWardrobePreview = topbarWardrobePreview;
        this.wardrobePreviewImageview = wardrobePreviewImageview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWardrobePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWardrobePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the binding's root is the layout root. parent only supplies layout
        // params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_wardrobe_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWardrobePreviewBinding bind(@NonNull View rootView) {
        // Breaks out of missingId with the id of the first missing required view.
        int id;
        missingId: {
            // The top bar is checked first, so if both views are absent only
            // topbar_wardrobe_preview is named.
            id = R.id.topbar_wardrobe_preview;
            TopBarLayout topbarWardrobePreview = rootView.findViewById(id);
            if (topbarWardrobePreview == null) {
                break missingId;
            }

            id = R.id.wardrobe_preview_imageview;
            ImageView wardrobePreviewImageview = rootView.findViewById(id);
            if (wardrobePreviewImageview == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a ConstraintLayout
            // fails here with ClassCastException.
            return new FragmentWardrobePreviewBinding((ConstraintLayout) rootView, topbarWardrobePreview,
                    wardrobePreviewImageview);
        }
        // id still holds the lookup that broke out; it is turned into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
