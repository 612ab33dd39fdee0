/*
 * Binds the fragment_status layout into one object with final, typed references to fifteen child
 * views and the ConstraintLayout root. Some children are app layout classes, a third-party layout
 * and a FragmentContainerView. inflate creates the tree and hands it to bind. bind finds each
 * child by id in a fixed order, then either builds the binding or throws with the name of the
 * first missing id. Callers use getRoot to place the tree and the public fields to reach views
 * with no further lookups.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.status.StatusBottomLayout;
import com.lorrizo.buddy.uiLayer.core.layout.status.StatusInputLayout;

public final class FragmentStatusBinding implements ViewBinding {
    /**
     * Root of the bound tree, given out only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds only the container view; any fragment placed inside it is managed by a
     * FragmentManager, not by this binding.
     */
    @NonNull
    public final FragmentContainerView captureStatusFragment;

    @NonNull
    public final ImageView ivMapTriangleDown;

    @NonNull
    public final ImageView ivStatusBack;

    @NonNull
    public final ImageView ivStatusRenderArea;

    @NonNull
    public final ImageView ivStatusRenderBg;

    @NonNull
    public final ImageView ivStatusTopBg;

    /**
     * Typed as StatusBottomLayout. A view of another class under iwbl_status makes bind throw
     * ClassCastException instead of the missing-view exception, because the lookup result is cast
     * to this type.
     */
    @NonNull
    public final StatusBottomLayout iwblStatus;

    @NonNull
    public final StatusInputLayout silStatusInput;

    @NonNull
    public final ShadowLayout slStatusWorld;

    @NonNull
    public final TextView tvStatusRenderAreaText;

    @NonNull
    public final TextView tvStatusSure;

    @NonNull
    public final TextView tvStatusSureNotavaible;

    @NonNull
    public final TextView tvStatusTitle;

    /**
     * Both line fields are typed as plain View, so any view class under their ids is accepted.
     */
    @NonNull
    public final View vStatusLine;

    @NonNull
    public final View vStatusTextLine;

    /**
     * Private, so only bind creates instances, after every argument has passed its null check.
     * Argument order in bind must follow this parameter order, since several slots share a type.
     */
    private FragmentStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView captureStatusFragment, @NonNull ImageView ivMapTriangleDown,
            @NonNull ImageView ivStatusBack, @NonNull ImageView ivStatusRenderArea,
            @NonNull ImageView ivStatusRenderBg, @NonNull ImageView ivStatusTopBg,
            @NonNull StatusBottomLayout iwblStatus, @NonNull StatusInputLayout silStatusInput,
            @NonNull ShadowLayout slStatusWorld, @NonNull TextView tvStatusRenderAreaText,
            @NonNull TextView tvStatusSure, @NonNull TextView tvStatusSureNotavaible, @NonNull TextView tvStatusTitle,
            @NonNull View vStatusLine, @NonNull View vStatusTextLine) {
        this.rootView = rootView;
        this.captureStatusFragment = captureStatusFragment;
        this.ivMapTriangleDown = ivMapTriangleDown;
        this.ivStatusBack = ivStatusBack;
        this.ivStatusRenderArea = ivStatusRenderArea;
        this.ivStatusRenderBg = ivStatusRenderBg;
        this.ivStatusTopBg = ivStatusTopBg;
        this.iwblStatus = iwblStatus;
        this.silStatusInput = silStatusInput;
        this.slStatusWorld = slStatusWorld;
        this.tvStatusRenderAreaText = tvStatusRenderAreaText;
        this.tvStatusSure = tvStatusSure;
        this.tvStatusSureNotavaible = tvStatusSureNotavaible;
        this.tvStatusTitle = tvStatusTitle;
        this.vStatusLine = vStatusLine;
        this.vStatusTextLine = vStatusTextLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and stays
        // detached until the caller adds getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. A given parent only supplies layout params, and the addView
        // below attaches when asked. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStatusBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // Any null lookup jumps to the error path below with id left on the failing lookup;
        // reaching the return means all fifteen were found.
        missingId: {
            id = R.id.capture_status_fragment;
            // findViewById infers its return type from this assignment, so a view of another class
            // under this id fails with ClassCastException rather than as missing.
            FragmentContainerView captureStatusFragment = rootView.findViewById(id);
            if (captureStatusFragment == null) {
                break missingId;
            }

            id = R.id.iv_map_triangle_down;
            ImageView ivMapTriangleDown = rootView.findViewById(id);
            if (ivMapTriangleDown == null) {
                break missingId;
            }

            id = R.id.iv_status_back;
            ImageView ivStatusBack = rootView.findViewById(id);
            if (ivStatusBack == null) {
                break missingId;
            }

            id = R.id.iv_status_render_area;
            ImageView ivStatusRenderArea = rootView.findViewById(id);
            if (ivStatusRenderArea == null) {
                break missingId;
            }

            id = R.id.iv_status_render_bg;
            ImageView ivStatusRenderBg = rootView.findViewById(id);
            if (ivStatusRenderBg == null) {
                break missingId;
            }

            id = R.id.iv_status_top_bg;
            ImageView ivStatusTopBg = rootView.findViewById(id);
            if (ivStatusTopBg == null) {
                break missingId;
            }

            id = R.id.iwbl_status;
            StatusBottomLayout iwblStatus = rootView.findViewById(id);
            if (iwblStatus == null) {
                break missingId;
            }

            id = R.id.sil_status_input;
            StatusInputLayout silStatusInput = rootView.findViewById(id);
            if (silStatusInput == null) {
                break missingId;
            }

            id = R.id.sl_status_world;
            ShadowLayout slStatusWorld = rootView.findViewById(id);
            if (slStatusWorld == null) {
                break missingId;
            }

            id = R.id.tv_status_render_area_text;
            TextView tvStatusRenderAreaText = rootView.findViewById(id);
            if (tvStatusRenderAreaText == null) {
                break missingId;
            }

            id = R.id.tv_status_sure;
            TextView tvStatusSure = rootView.findViewById(id);
            if (tvStatusSure == null) {
                break missingId;
            }

            id = R.id.tv_status_sure_notavaible;
            TextView tvStatusSureNotavaible = rootView.findViewById(id);
            if (tvStatusSureNotavaible == null) {
                break missingId;
            }

            id = R.id.tv_status_title;
            TextView tvStatusTitle = rootView.findViewById(id);
            if (tvStatusTitle == null) {
                break missingId;
            }

            id = R.id.v_status_line;
            View vStatusLine = rootView.findViewById(id);
            if (vStatusLine == null) {
                break missingId;
            }

            id = R.id.v_status_text_line;
            View vStatusTextLine = rootView.findViewById(id);
            if (vStatusTextLine == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout; any other root class throws
            // ClassCastException here, after all fifteen lookups have passed.
            return new FragmentStatusBinding((ConstraintLayout) rootView, captureStatusFragment, ivMapTriangleDown,
                    ivStatusBack, ivStatusRenderArea, ivStatusRenderBg, ivStatusTopBg, iwblStatus, silStatusInput,
                    slStatusWorld, tvStatusRenderAreaText, tvStatusSure, tvStatusSureNotavaible, tvStatusTitle,
                    vStatusLine, vStatusTextLine);
        }
        // Reached only through break. For example, if tv_status_sure is absent but every earlier
        // lookup succeeded, the message names tv_status_sure and the later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
