/*
 * Binds the team_category_bottom_dialog views to typed fields under a RelativeLayout root. bind
 * looks up three child views by id and throws NullPointerException, naming the first that is
 * missing. It fills the fourth field with the root itself rather than with a lookup. inflate
 * creates the layout and delegates to bind, and the returned holder has only final fields.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class TeamCategoryBottomDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView managerTeamCategory;

    @NonNull
    public final Space spMargin;

    @NonNull
    public final TextView teamCategoryBottomDialogCancel;

    /**
     * Holds the same object as rootView, so getRoot and this field refer to one view.
     */
    @NonNull
    public final RelativeLayout teamCategoryBottomDialogOutside;

    /**
     * Private; bind is the only caller and supplies the root twice, once as rootView and once as
     * the outside view.
     */
    private TeamCategoryBottomDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView managerTeamCategory, @NonNull Space spMargin,
            @NonNull TextView teamCategoryBottomDialogCancel,
            @NonNull RelativeLayout teamCategoryBottomDialogOutside) {
        this.rootView = rootView;
        this.managerTeamCategory = managerTeamCategory;
        this.spMargin = spMargin;
        this.teamCategoryBottomDialogCancel = teamCategoryBottomDialogCancel;
        this.teamCategoryBottomDialogOutside = teamCategoryBottomDialogOutside;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeamCategoryBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so no container layout params are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamCategoryBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. parent only sets up layout params, and addView below
        // handles attaching. attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.team_category_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamCategoryBottomDialogBinding bind(@NonNull View rootView) {
        int id;
        // Three lookups can break out of this block. The outside view is not looked up and so can
        // never cause the throw below.
        missingId: {
            id = R.id.managerTeamCategory;
            TextView managerTeamCategory = (TextView) rootView.findViewById(id);
            if (managerTeamCategory == null) {
                break missingId;
            }

            // The resource id is sp_margin while the field is spMargin. Renaming either one must
            // keep this lookup in step.
            id = R.id.sp_margin;
            Space spMargin = (Space) rootView.findViewById(id);
            if (spMargin == null) {
                break missingId;
            }

            id = R.id.teamCategoryBottomDialogCancel;
            TextView teamCategoryBottomDialogCancel = (TextView) rootView.findViewById(id);
            if (teamCategoryBottomDialogCancel == null) {
                break missingId;
            }

            // The outside area is the root layout itself.
            RelativeLayout teamCategoryBottomDialogOutside = (RelativeLayout) rootView;

            // Both the root and the outside field are cast from rootView, so a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new TeamCategoryBottomDialogBinding((RelativeLayout) rootView,
                    managerTeamCategory, spMargin, teamCategoryBottomDialogCancel,
                    teamCategoryBottomDialogOutside);
        }
        // id still holds the last attempted lookup. getResourceName renders it as
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
