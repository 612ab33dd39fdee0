/*
 * Binds the team_category_list views to typed fields under a ConstraintLayout root: a
 * LinearLayout, a RecyclerView, an ImageView and two TextViews. inflate creates the layout and
 * passes the root to bind. bind looks up the five ids in order and stops with NullPointerException
 * at the first missing one. Otherwise it builds an immutable holder.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class TeamCategoryListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Two of the fields here come from snake_case ids: ll_userinfo_ugc becomes llUserinfoUgc, and
     * rv_team_category_layout becomes rvTeamCategoryLayout. The other ids match their field names.
     */
    @NonNull
    public final LinearLayout llUserinfoUgc;

    /**
     * Only the view is bound here. Any adapter or layout manager must be set up by whoever uses
     * the binding.
     */
    @NonNull
    public final RecyclerView rvTeamCategoryLayout;

    @NonNull
    public final TextView teamCategoryName;

    @NonNull
    public final ImageView teamCategoryRightIcon;

    @NonNull
    public final TextView teamCategoryRightText;

    /**
     * Called only by bind, after all five lookups have returned non-null views.
     */
    private TeamCategoryListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llUserinfoUgc, @NonNull RecyclerView rvTeamCategoryLayout,
            @NonNull TextView teamCategoryName, @NonNull ImageView teamCategoryRightIcon,
            @NonNull TextView teamCategoryRightText) {
        this.rootView = rootView;
        this.llUserinfoUgc = llUserinfoUgc;
        this.rvTeamCategoryLayout = rvTeamCategoryLayout;
        this.teamCategoryName = teamCategoryName;
        this.teamCategoryRightIcon = teamCategoryRightIcon;
        this.teamCategoryRightText = teamCategoryRightText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeamCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the inflated root carries no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamCategoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false, so parent contributes only layout params. Attaching is done by
        // addView below. A true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.team_category_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamCategoryListBinding bind(@NonNull View rootView) {
        // Set before every lookup, so it names the view that failed once control leaves the
        // labeled block.
        int id;
        // The first null breaks out and the remaining ids are never searched. With both the
        // RecyclerView and the name view absent, only rv_team_category_layout is reported.
        missingId: {
            id = R.id.ll_userinfo_ugc;
            LinearLayout llUserinfoUgc = (LinearLayout) rootView.findViewById(id);
            if (llUserinfoUgc == null) {
                break missingId;
            }

            id = R.id.rv_team_category_layout;
            // The cast throws ClassCastException if the view with this id is not a RecyclerView.
            // findViewById also matches rootView itself.
            RecyclerView rvTeamCategoryLayout = (RecyclerView) rootView.findViewById(id);
            if (rvTeamCategoryLayout == null) {
                break missingId;
            }

            id = R.id.teamCategoryName;
            TextView teamCategoryName = (TextView) rootView.findViewById(id);
            if (teamCategoryName == null) {
                break missingId;
            }

            id = R.id.teamCategoryRightIcon;
            ImageView teamCategoryRightIcon = (ImageView) rootView.findViewById(id);
            if (teamCategoryRightIcon == null) {
                break missingId;
            }

            id = R.id.teamCategoryRightText;
            TextView teamCategoryRightText = (TextView) rootView.findViewById(id);
            if (teamCategoryRightText == null) {
                break missingId;
            }

            // All five children were found. Only the ConstraintLayout cast of the root can still
            // fail.
            return new TeamCategoryListBinding((ConstraintLayout) rootView, llUserinfoUgc,
                    rvTeamCategoryLayout, teamCategoryName, teamCategoryRightIcon,
                    teamCategoryRightText);
        }
        // getResourceName produces the package:type/entry form. A missing list, for example, gives
        // a message ending in id/rv_team_category_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
