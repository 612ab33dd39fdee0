/*
 * Binds the user_info_tab_layout layout, a row of four tabs named Material, Project, Status and
 * Team. Each tab has a ConstraintLayout container, a TextView and a plain View, so there are
 * twelve typed fields plus the root. inflate inflates the layout and passes the root to bind. bind
 * finds all twelve children by ID before the private constructor builds the instance. If any child
 * is missing, bind throws a NullPointerException naming the first one not found, and no binding is
 * returned.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

/**
 * Field names follow one pattern per tab: csl for the container, tv...Icon for the TextView and
 * v...Line for the View. Material, Project, Status and Team each appear once in every group.
 */
public final class UserInfoTabLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four tab containers; each is a separate child found by ID, not the root.
     */
    @NonNull
    public final ConstraintLayout cslUserInfoTabMaterial;

    @NonNull
    public final ConstraintLayout cslUserInfoTabProject;

    @NonNull
    public final ConstraintLayout cslUserInfoTabStatus;

    @NonNull
    public final ConstraintLayout cslUserInfoTabTeam;

    /**
     * Typed TextView, so whatever the layout places under these IDs must be a TextView or
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final TextView tvUserInfoTabMaterialIcon;

    @NonNull
    public final TextView tvUserInfoTabProjectIcon;

    @NonNull
    public final TextView tvUserInfoTabStatusIcon;

    @NonNull
    public final TextView tvUserInfoTabTeamIcon;

    /**
     * Typed only as View, so the layout may use any view class under these IDs without changing
     * bind.
     */
    @NonNull
    public final View vUserInfoTabMaterialLine;

    @NonNull
    public final View vUserInfoTabProjectLine;

    @NonNull
    public final View vUserInfoTabStatusLine;

    @NonNull
    public final View vUserInfoTabTeamLine;

    /**
     * Arguments are grouped by kind: containers, then TextViews, then Views, each group in
     * Material, Project, Status, Team order. bind passes them in that same order.
     */
    private UserInfoTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslUserInfoTabMaterial, @NonNull ConstraintLayout cslUserInfoTabProject, @NonNull ConstraintLayout cslUserInfoTabStatus, @NonNull ConstraintLayout cslUserInfoTabTeam, @NonNull TextView tvUserInfoTabMaterialIcon, @NonNull TextView tvUserInfoTabProjectIcon, @NonNull TextView tvUserInfoTabStatusIcon, @NonNull TextView tvUserInfoTabTeamIcon, @NonNull View vUserInfoTabMaterialLine, @NonNull View vUserInfoTabProjectLine, @NonNull View vUserInfoTabStatusLine, @NonNull View vUserInfoTabTeamLine) {
        this.rootView = rootView;
        this.cslUserInfoTabMaterial = cslUserInfoTabMaterial;
        this.cslUserInfoTabProject = cslUserInfoTabProject;
        this.cslUserInfoTabStatus = cslUserInfoTabStatus;
        this.cslUserInfoTabTeam = cslUserInfoTabTeam;
        this.tvUserInfoTabMaterialIcon = tvUserInfoTabMaterialIcon;
        this.tvUserInfoTabProjectIcon = tvUserInfoTabProjectIcon;
        this.tvUserInfoTabStatusIcon = tvUserInfoTabStatusIcon;
        this.tvUserInfoTabTeamIcon = tvUserInfoTabTeamIcon;
        this.vUserInfoTabMaterialLine = vUserInfoTabMaterialLine;
        this.vUserInfoTabProjectLine = vUserInfoTabProjectLine;
        this.vUserInfoTabStatusLine = vUserInfoTabStatusLine;
        this.vUserInfoTabTeamLine = vUserInfoTabTeamLine;
    }

    /**
     * Returns the root as a ConstraintLayout, narrowing the View type that ViewBinding declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserInfoTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout root; parent
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.user_info_tab_layout, parent, false);
        // Attaching is done by hand after inflating, and needs a non-null parent whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout; the cast happens only in the final return, after all
     * twelve lookups.
     */
    @NonNull
    public static UserInfoTabLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Each failed lookup sets id and breaks to the throw. Lookups run by kind, so with both
        // cslUserInfoTabTeam and tvUserInfoTabMaterialIcon missing, the container is the one
        // reported.
        missingId: {
            ConstraintLayout cslUserInfoTabMaterial = rootView.findViewById(R.id.cslUserInfoTabMaterial);
            if (cslUserInfoTabMaterial == null) {
                id = R.id.cslUserInfoTabMaterial;
                break missingId;
            }

            ConstraintLayout cslUserInfoTabProject = rootView.findViewById(R.id.cslUserInfoTabProject);
            if (cslUserInfoTabProject == null) {
                id = R.id.cslUserInfoTabProject;
                break missingId;
            }

            ConstraintLayout cslUserInfoTabStatus = rootView.findViewById(R.id.cslUserInfoTabStatus);
            if (cslUserInfoTabStatus == null) {
                id = R.id.cslUserInfoTabStatus;
                break missingId;
            }

            ConstraintLayout cslUserInfoTabTeam = rootView.findViewById(R.id.cslUserInfoTabTeam);
            if (cslUserInfoTabTeam == null) {
                id = R.id.cslUserInfoTabTeam;
                break missingId;
            }

            // The TextView lookups start only after all four containers were found.
            TextView tvUserInfoTabMaterialIcon = rootView.findViewById(R.id.tvUserInfoTabMaterialIcon);
            if (tvUserInfoTabMaterialIcon == null) {
                id = R.id.tvUserInfoTabMaterialIcon;
                break missingId;
            }

            TextView tvUserInfoTabProjectIcon = rootView.findViewById(R.id.tvUserInfoTabProjectIcon);
            if (tvUserInfoTabProjectIcon == null) {
                id = R.id.tvUserInfoTabProjectIcon;
                break missingId;
            }

            TextView tvUserInfoTabStatusIcon = rootView.findViewById(R.id.tvUserInfoTabStatusIcon);
            if (tvUserInfoTabStatusIcon == null) {
                id = R.id.tvUserInfoTabStatusIcon;
                break missingId;
            }

            TextView tvUserInfoTabTeamIcon = rootView.findViewById(R.id.tvUserInfoTabTeamIcon);
            if (tvUserInfoTabTeamIcon == null) {
                id = R.id.tvUserInfoTabTeamIcon;
                break missingId;
            }

            // The View lookups need no class cast, so they can only fail by a missing ID.
            View vUserInfoTabMaterialLine = rootView.findViewById(R.id.vUserInfoTabMaterialLine);
            if (vUserInfoTabMaterialLine == null) {
                id = R.id.vUserInfoTabMaterialLine;
                break missingId;
            }

            View vUserInfoTabProjectLine = rootView.findViewById(R.id.vUserInfoTabProjectLine);
            if (vUserInfoTabProjectLine == null) {
                id = R.id.vUserInfoTabProjectLine;
                break missingId;
            }

            View vUserInfoTabStatusLine = rootView.findViewById(R.id.vUserInfoTabStatusLine);
            if (vUserInfoTabStatusLine == null) {
                id = R.id.vUserInfoTabStatusLine;
                break missingId;
            }

            View vUserInfoTabTeamLine = rootView.findViewById(R.id.vUserInfoTabTeamLine);
            if (vUserInfoTabTeamLine == null) {
                id = R.id.vUserInfoTabTeamLine;
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null views.
            return new UserInfoTabLayoutBinding((ConstraintLayout) rootView, cslUserInfoTabMaterial, cslUserInfoTabProject, cslUserInfoTabStatus, cslUserInfoTabTeam, tvUserInfoTabMaterialIcon, tvUserInfoTabProjectIcon, tvUserInfoTabStatusIcon, tvUserInfoTabTeamIcon, vUserInfoTabMaterialLine, vUserInfoTabProjectLine, vUserInfoTabStatusLine, vUserInfoTabTeamLine);
        }
        // Converts the stored int ID into its package:type/entry name, so the message shows
        // something like ...:id/vUserInfoTabTeamLine rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown once for the first missing view; later IDs are never looked up, so fixing one
        // missing view can reveal the next on a later run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
