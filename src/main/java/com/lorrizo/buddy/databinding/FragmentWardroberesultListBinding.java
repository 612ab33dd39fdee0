/*
 * Gives typed, final references to the top bar, image view and save button of the
 * fragment_wardroberesult_list layout. Either inflate overload builds the view tree and delegates
 * to bind. bind finds the three required children in a fixed order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;

public final class FragmentWardroberesultListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TopBarLayout topbarWardrobeResult;

    @NonNull
    public final ImageView wardrobeResultImageview;

    @NonNull
    public final Button wardrobeSaveButton;

    private FragmentWardroberesultListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TopBarLayout topbarWardrobeResult,
            @NonNull ImageView wardrobeResultImageview,
            @NonNull Button wardrobeSaveButton) {
        this.rootView = rootView;
        this.topbarWardrobeResult = topbarWardrobeResult;
        this.wardrobeResultImageview = wardrobeResultImageview;
        this.wardrobeSaveButton = wardrobeSaveButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWardroberesultListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are ignored, because the inflater has no
        // container to generate params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWardroberesultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the layout root. Attaching is done by
        // hand below, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_wardroberesult_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWardroberesultListBinding bind(@NonNull View rootView) {
        // Breaks out of missingId with the id of the first missing required view.
        int id;
        missingId: {
            // Lookups run top bar, then image, then button. If only wardrobe_save_button is
            // missing, the first two succeed and id is left at wardrobe_save_button when the block
            // breaks.
            id = R.id.topbar_wardrobe_result;
            TopBarLayout topbarWardrobeResult = rootView.findViewById(id);
            if (topbarWardrobeResult == null) {
                break missingId;
            }

            id = R.id.wardrobe_result_imageview;
            ImageView wardrobeResultImageview = rootView.findViewById(id);
            if (wardrobeResultImageview == null) {
                break missingId;
            }

            id = R.id.wardrobe_save_button;
            Button wardrobeSaveButton = rootView.findViewById(id);
            if (wardrobeSaveButton == null) {
                break missingId;
            }

            return new FragmentWardroberesultListBinding((ConstraintLayout) rootView, topbarWardrobeResult,
                    wardrobeResultImageview, wardrobeSaveButton);
        }
        // getResourceName expands id to package:type/entry, so the message identifies the view by
        // name rather than by a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
