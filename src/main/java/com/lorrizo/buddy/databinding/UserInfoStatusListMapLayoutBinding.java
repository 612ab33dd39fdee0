/*
 * Binds the children of the user_info_status_list_map_layout layout to typed fields of a
 * ConstraintLayout-rooted binding. The children are a CardView, an ImageView and two TextViews.
 * inflate inflates the layout and hands the root to bind. bind finds each child by ID before
 * calling the private constructor, so a built instance never holds null. If a child is missing,
 * bind throws a NullPointerException that carries that child's resource name.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

/**
 * The root is kept only in the private rootView field, with no public field of its own, and is
 * reached through getRoot.
 */
public final class UserInfoStatusListMapLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvPublishStatusMap;

    @NonNull
    public final ImageView ivPublishStatusImage;

    @NonNull
    public final TextView tvPublishStatusDesc;

    @NonNull
    public final TextView tvPublishStatusTitle;

    private UserInfoStatusListMapLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPublishStatusMap, @NonNull ImageView ivPublishStatusImage, @NonNull TextView tvPublishStatusDesc, @NonNull TextView tvPublishStatusTitle) {
        this.rootView = rootView;
        this.cvPublishStatusMap = cvPublishStatusMap;
        this.ivPublishStatusImage = ivPublishStatusImage;
        this.tvPublishStatusDesc = tvPublishStatusDesc;
        this.tvPublishStatusTitle = tvPublishStatusTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserInfoStatusListMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoStatusListMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root keeps params made for that parent
        // and the returned view is the layout root. It is then added only if asked; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.user_info_status_list_map_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException
     * after all four lookups have succeeded.
     */
    @NonNull
    public static UserInfoStatusListMapLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // A failed lookup stores its ID and breaks to the throw; reaching the return means all
        // four views were found.
        missingId: {
            CardView cvPublishStatusMap = rootView.findViewById(R.id.cvPublishStatusMap);
            if (cvPublishStatusMap == null) {
                id = R.id.cvPublishStatusMap;
                break missingId;
            }

            ImageView ivPublishStatusImage = rootView.findViewById(R.id.ivPublishStatusImage);
            if (ivPublishStatusImage == null) {
                id = R.id.ivPublishStatusImage;
                break missingId;
            }

            TextView tvPublishStatusDesc = rootView.findViewById(R.id.tvPublishStatusDesc);
            if (tvPublishStatusDesc == null) {
                id = R.id.tvPublishStatusDesc;
                break missingId;
            }

            TextView tvPublishStatusTitle = rootView.findViewById(R.id.tvPublishStatusTitle);
            if (tvPublishStatusTitle == null) {
                id = R.id.tvPublishStatusTitle;
                break missingId;
            }

            return new UserInfoStatusListMapLayoutBinding((ConstraintLayout) rootView, cvPublishStatusMap, ivPublishStatusImage, tvPublishStatusDesc, tvPublishStatusTitle);
        }
        // Puts the resource name, not the int, into the message, e.g. one ending in
        // :id/tvPublishStatusTitle, so the failing view can be identified from the log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
