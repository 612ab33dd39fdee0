/*
 * Binds the team_avatar_detail_activity views to typed fields: a zoomable PhotoView, two image
 * views and a text view under a ConstraintLayout root. inflate creates the layout and then defers
 * to bind. bind looks up the four ids in a fixed order and throws NullPointerException, naming the
 * first missing one. Otherwise it returns a holder whose fields never change.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.lorrizo.buddy.R;

public final class TeamAvatarDetailActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as the library's PhotoView, so the view under this id must be that type or bind's
     * cast throws.
     */
    @NonNull
    public final PhotoView ivAvatarDetail;

    @NonNull
    public final ImageView ivAvatarDetailBack;

    @NonNull
    public final ImageView ivAvatarDownload;

    @NonNull
    public final TextView tvAvatarChange;

    /**
     * Private, so the only way to get an instance is through bind's checked lookups.
     */
    private TeamAvatarDetailActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull PhotoView ivAvatarDetail, @NonNull ImageView ivAvatarDetailBack,
            @NonNull ImageView ivAvatarDownload, @NonNull TextView tvAvatarChange) {
        this.rootView = rootView;
        this.ivAvatarDetail = ivAvatarDetail;
        this.ivAvatarDetailBack = ivAvatarDetailBack;
        this.ivAvatarDownload = ivAvatarDownload;
        this.tvAvatarChange = tvAvatarChange;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeamAvatarDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment. The inflated root is then left without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamAvatarDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. parent only shapes layout params, and the explicit addView
        // below does the attaching. If attachToParent is true while parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.team_avatar_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamAvatarDetailActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves this block with id still set to the id it searched for, so the
        // code below can report it.
        missingId: {
            id = R.id.ivAvatarDetail;
            // findViewById checks rootView itself and every descendant. A match of the wrong class
            // throws ClassCastException at this cast.
            PhotoView ivAvatarDetail = (PhotoView) rootView.findViewById(id);
            if (ivAvatarDetail == null) {
                break missingId;
            }

            id = R.id.ivAvatarDetailBack;
            ImageView ivAvatarDetailBack = (ImageView) rootView.findViewById(id);
            if (ivAvatarDetailBack == null) {
                break missingId;
            }

            id = R.id.ivAvatarDownload;
            ImageView ivAvatarDownload = (ImageView) rootView.findViewById(id);
            if (ivAvatarDownload == null) {
                break missingId;
            }

            id = R.id.tvAvatarChange;
            TextView tvAvatarChange = (TextView) rootView.findViewById(id);
            if (tvAvatarChange == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws after all four lookups have
            // passed.
            return new TeamAvatarDetailActivityBinding((ConstraintLayout) rootView, ivAvatarDetail,
                    ivAvatarDetailBack, ivAvatarDownload, tvAvatarChange);
        }
        // getResourceName yields the package:type/entry name. A missing back button, for instance,
        // reports a name ending in id/ivAvatarDetailBack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
