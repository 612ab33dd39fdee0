/*
 * Binds the crop_avatar_activity layout and exposes its clip view, loading image and two text
 * views as typed final fields. Either inflate overload builds the hierarchy and defers to bind.
 * bind finds the four required ids in a fixed order, stops at the first one that is absent, and
 * throws a NullPointerException naming it. The root must be a ConstraintLayout, because bind casts
 * it when it creates the instance.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.clockin.extra.ClipViewLayout;

/**
 * A view binding class for the layout file crop_avatar_activity.xml.
 * This class provides a convenient way to access the views defined in the layout
 * and eliminates the need for findViewById calls.
 */
public final class CropAvatarActivityBinding implements ViewBinding {

    /**
     * The same view that bind received. getRoot() returns it, so the caller uses it as the
     * activity's or container's content.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ClipViewLayout cvlCropAvatar;

    @NonNull
    public final ImageView ivCropAvatarLoading;

    @NonNull
    public final TextView tvCropAvatarCancel;

    @NonNull
    public final TextView tvCropAvatarConfirm;

    /**
     * Private and unchecked: bind calls it only after every lookup has returned a non-null view.
     */
    private CropAvatarActivityBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ClipViewLayout cvlCropAvatar,
                                      @NonNull ImageView ivCropAvatarLoading,
                                      @NonNull TextView tvCropAvatarCancel,
                                      @NonNull TextView tvCropAvatarConfirm) {
        this.rootView = rootView;
        this.cvlCropAvatar = cvlCropAvatar;
        this.ivCropAvatarLoading = ivCropAvatarLoading;
        this.tvCropAvatarCancel = tvCropAvatarCancel;
        this.tvCropAvatarConfirm = tvCropAvatarConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CropAvatarActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CropAvatarActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned root is always the layout's own root view.
        // The parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.crop_avatar_activity, parent, false);
        // parent must be non-null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CropAvatarActivityBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, so the failure path after the labeled block can
        // name it.
        int id;
        missingId:
        {
            // The result is cast to ClipViewLayout. A view with this id of another class would
            // throw ClassCastException here instead of reaching the missing-id message.
            id = R.id.cvlCropAvatar;
            ClipViewLayout cvlCropAvatar = rootView.findViewById(id);
            if (cvlCropAvatar == null) {
                break missingId;
            }

            id = R.id.ivCropAvatarLoading;
            ImageView ivCropAvatarLoading = rootView.findViewById(id);
            if (ivCropAvatarLoading == null) {
                break missingId;
            }

            id = R.id.tvCropAvatarCancel;
            TextView tvCropAvatarCancel = rootView.findViewById(id);
            if (tvCropAvatarCancel == null) {
                break missingId;
            }

            id = R.id.tvCropAvatarConfirm;
            TextView tvCropAvatarConfirm = rootView.findViewById(id);
            if (tvCropAvatarConfirm == null) {
                break missingId;
            }

            // Only reached when all four lookups succeed. The root cast fails if the layout's root
            // is not a ConstraintLayout.
            return new CropAvatarActivityBinding((ConstraintLayout) rootView, cvlCropAvatar,
                    ivCropAvatarLoading, tvCropAvatarCancel, tvCropAvatarConfirm);
        }
        // For example, if the clip view and the loading image are found but tvCropAvatarCancel is
        // not, id still holds R.id.tvCropAvatarCancel. The confirm view is never looked up in that
        // case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
