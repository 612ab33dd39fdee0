/*
 * Gives typed access to the fragment_joint_design view tree, whose three ImageView children sit in
 * public final fields beside the root from getRoot. Either inflate overload creates the tree and
 * passes its root to bind, which finds each ID in turn and returns an instance only when all three
 * are present.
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

// viewbinding自动生成的布局管理类
public final class FragmentJointDesignBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivJointDesignBack;

    @NonNull
    public final ImageView ivJointDesignBg;

    @NonNull
    public final ImageView ivJointDesignDownload;

    /**
     * Private, so instances come only from bind, and each argument has already been checked
     * against null there.
     */
    private FragmentJointDesignBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivJointDesignBack, @NonNull ImageView ivJointDesignBg,
            @NonNull ImageView ivJointDesignDownload) {
        this.rootView = rootView;
        this.ivJointDesignBack = ivJointDesignBack;
        this.ivJointDesignBg = ivJointDesignBg;
        this.ivJointDesignDownload = ivJointDesignDownload;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJointDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJointDesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the call returns this layout's root; attaching, when asked for,
        // happens by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_joint_design, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJointDesignBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // id tracks the ID being looked up, so on a break it names the failing one: if only
        // iv_joint_design_download is absent, id ends as R.id.iv_joint_design_download.
        missingId: {
            id = R.id.iv_joint_design_back;
            ImageView ivJointDesignBack = rootView.findViewById(id);
            if (ivJointDesignBack == null) {
                break missingId;
            }

            id = R.id.iv_joint_design_bg;
            ImageView ivJointDesignBg = rootView.findViewById(id);
            if (ivJointDesignBg == null) {
                break missingId;
            }

            id = R.id.iv_joint_design_download;
            ImageView ivJointDesignDownload = rootView.findViewById(id);
            if (ivJointDesignDownload == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root cast throws ClassCastException
            // if the top view is not a ConstraintLayout.
            return new FragmentJointDesignBinding((ConstraintLayout) rootView, ivJointDesignBack,
                    ivJointDesignBg, ivJointDesignDownload);
        }
        // Turns the failed numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
