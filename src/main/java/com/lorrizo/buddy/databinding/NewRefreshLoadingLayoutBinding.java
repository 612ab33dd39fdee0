/*
 * Binds the new_refresh_loading_layout layout, whose RelativeLayout root holds one
 * CircularSeekBar. inflate builds the tree, attaches it to a parent if asked, and passes it to
 * bind. bind returns a binding only if the seek bar is found, and otherwise throws a
 * NullPointerException naming its id.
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

import me.tankery.lib.circularseekbar.CircularSeekBar;

public final class NewRefreshLoadingLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircularSeekBar ccsNewLoading;

    private NewRefreshLoadingLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull CircularSeekBar ccsNewLoading) {
        this.rootView = rootView;
        this.ccsNewLoading = ccsNewLoading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewRefreshLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewRefreshLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is the layout root itself. Passing
        // attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.new_refresh_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewRefreshLoadingLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ccsNewLoading;
            // findViewById searches rootView and its descendants and returns null if no view has
            // this id.
            CircularSeekBar ccsNewLoading = rootView.findViewById(R.id.ccsNewLoading);
            if (ccsNewLoading == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or the cast throws.
            return new NewRefreshLoadingLayoutBinding((RelativeLayout) rootView, ccsNewLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
