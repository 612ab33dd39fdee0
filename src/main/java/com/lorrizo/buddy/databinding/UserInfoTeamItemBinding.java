/*
 * Binds the user_info_team_item layout, a ConstraintLayout row with a CircleImageView and four
 * TextViews (desc, number, position and title), to typed fields. inflate inflates the layout and
 * hands the root to bind. bind finds each child by its snake_case ID, then builds the instance
 * through the private constructor, so no field is ever null. If a child is missing, bind throws a
 * NullPointerException naming it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserInfoTeamItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed CircleImageView, so the view under civ_user_info_team_icon must be that class or bind
     * throws ClassCastException.
     */
    @NonNull
    public final CircleImageView civUserInfoTeamIcon;

    @NonNull
    public final TextView tvUserInfoTeamDesc;

    @NonNull
    public final TextView tvUserInfoTeamNumber;

    @NonNull
    public final TextView tvUserInfoTeamPosition;

    @NonNull
    public final TextView tvUserInfoTeamTitle;

    /**
     * Arguments follow bind's lookup order: the icon, then the desc, number, position and title
     * TextViews.
     */
    private UserInfoTeamItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civUserInfoTeamIcon, @NonNull TextView tvUserInfoTeamDesc, @NonNull TextView tvUserInfoTeamNumber, @NonNull TextView tvUserInfoTeamPosition, @NonNull TextView tvUserInfoTeamTitle) {
        this.rootView = rootView;
        this.civUserInfoTeamIcon = civUserInfoTeamIcon;
        this.tvUserInfoTeamDesc = tvUserInfoTeamDesc;
        this.tvUserInfoTeamNumber = tvUserInfoTeamNumber;
        this.tvUserInfoTeamPosition = tvUserInfoTeamPosition;
        this.tvUserInfoTeamTitle = tvUserInfoTeamTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserInfoTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoTeamItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root is returned; parent must be non-null when
        // attachToParent is true, for addView.
        View root = inflater.inflate(R.layout.user_info_team_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, which the return casts it to once all five lookups
     * succeed.
     */
    @NonNull
    public static UserInfoTeamItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Each null lookup stores its ID and breaks to the throw, so only the first missing view
        // in icon, desc, number, position, title order is reported.
        missingId: {
            // Field names are camel-case forms of the snake_case IDs, e.g. civ_user_info_team_icon
            // becomes civUserInfoTeamIcon.
            CircleImageView civUserInfoTeamIcon = rootView.findViewById(R.id.civ_user_info_team_icon);
            if (civUserInfoTeamIcon == null) {
                id = R.id.civ_user_info_team_icon;
                break missingId;
            }

            TextView tvUserInfoTeamDesc = rootView.findViewById(R.id.tv_user_info_team_desc);
            if (tvUserInfoTeamDesc == null) {
                id = R.id.tv_user_info_team_desc;
                break missingId;
            }

            TextView tvUserInfoTeamNumber = rootView.findViewById(R.id.tv_user_info_team_number);
            if (tvUserInfoTeamNumber == null) {
                id = R.id.tv_user_info_team_number;
                break missingId;
            }

            TextView tvUserInfoTeamPosition = rootView.findViewById(R.id.tv_user_info_team_position);
            if (tvUserInfoTeamPosition == null) {
                id = R.id.tv_user_info_team_position;
                break missingId;
            }

            TextView tvUserInfoTeamTitle = rootView.findViewById(R.id.tv_user_info_team_title);
            if (tvUserInfoTeamTitle == null) {
                id = R.id.tv_user_info_team_title;
                break missingId;
            }

            // Reached only when all five views were found.
            return new UserInfoTeamItemBinding((ConstraintLayout) rootView, civUserInfoTeamIcon, tvUserInfoTeamDesc, tvUserInfoTeamNumber, tvUserInfoTeamPosition, tvUserInfoTeamTitle);
        }
        // The message uses the resource name, such as one ending in :id/tv_user_info_team_title,
        // so the snake_case ID from the layout appears in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
