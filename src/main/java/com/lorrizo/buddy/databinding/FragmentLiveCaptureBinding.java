/*
 * Binds the fragment_live_capture layout, rooted in a RelativeLayout: inflate builds the tree,
 * then bind finds the capture image, the ShareLayout and the TopBarLayout in that order and builds
 * the binding only when all three exist.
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
import com.lorrizo.buddy.uiLayer.core.layout.share.ShareLayout;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;

public final class FragmentLiveCaptureBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCapture;

    @NonNull
    public final ShareLayout shareLayoutLiveCapture;

    @NonNull
    public final TopBarLayout tblLiveCapture;

    private FragmentLiveCaptureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCapture, @NonNull ShareLayout shareLayoutLiveCapture, @NonNull TopBarLayout tblLiveCapture) {
        this.rootView = rootView;
        this.ivCapture = ivCapture;
        this.shareLayoutLiveCapture = shareLayoutLiveCapture;
        this.tblLiveCapture = tblLiveCapture;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLiveCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching is done by addView,
        // which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_live_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveCaptureBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress, so the failure path reports the first of the
        // three views that is absent.
        int id = R.id.iv_capture;
        ImageView ivCapture = (ImageView) rootView.findViewById(R.id.iv_capture);
        if (ivCapture != null) {
            id = R.id.shareLayoutLiveCapture;
            // The cast to ShareLayout means a view with this ID but another class throws
            // ClassCastException, not the missing-view error.
            ShareLayout shareLayoutLiveCapture = (ShareLayout) rootView.findViewById(R.id.shareLayoutLiveCapture);
            if (shareLayoutLiveCapture != null) {
                id = R.id.tbl_live_capture;
                TopBarLayout tblLiveCapture = (TopBarLayout) rootView.findViewById(R.id.tbl_live_capture);
                if (tblLiveCapture != null) {
                    // The root must be a RelativeLayout for this cast to succeed.
                    return new FragmentLiveCaptureBinding((RelativeLayout) rootView, ivCapture, shareLayoutLiveCapture, tblLiveCapture);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, with iv_capture found and shareLayoutLiveCapture absent, id still holds
        // shareLayoutLiveCapture and the top bar is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
