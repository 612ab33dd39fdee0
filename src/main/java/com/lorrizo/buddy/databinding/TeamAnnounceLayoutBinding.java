/*
 * Binds the team_announce_layout views, namely an expandable content view and three text views, to
 * typed fields under a ConstraintLayout root. inflate creates the layout and hands its root to
 * bind. bind checks the four ids in order and throws on the first one it cannot find. When all are
 * present, it returns an immutable holder.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.lorrizo.buddy.R;

public final class TeamAnnounceLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the library's ExpandableTextView, so bind's cast fails with ClassCastException if
     * the view under this id is an ordinary TextView.
     */
    @NonNull
    public final ExpandableTextView tvTeamAnnounceContent;

    @NonNull
    public final TextView tvTeamAnnounceEditTime;

    @NonNull
    public final TextView tvTeamAnnounceTitle;

    @NonNull
    public final TextView tvTeamAnnounceUserName;

    /**
     * Reached only from bind, after every argument has been found and checked for null.
     */
    private TeamAnnounceLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExpandableTextView tvTeamAnnounceContent,
            @NonNull TextView tvTeamAnnounceEditTime, @NonNull TextView tvTeamAnnounceTitle,
            @NonNull TextView tvTeamAnnounceUserName) {
        this.rootView = rootView;
        this.tvTeamAnnounceContent = tvTeamAnnounceContent;
        this.tvTeamAnnounceEditTime = tvTeamAnnounceEditTime;
        this.tvTeamAnnounceTitle = tvTeamAnnounceTitle;
        this.tvTeamAnnounceUserName = tvTeamAnnounceUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeamAnnounceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment. The root therefore
        // gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamAnnounceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so parent is used only for layout params. addView below
        // attaches the root when asked. A true flag with a null parent fails there with
        // NullPointerException.
        View root = inflater.inflate(R.layout.team_announce_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamAnnounceLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup jumps past the return to the throw below. id at that point names
        // the missing view, and the lookups after it are skipped.
        missingId: {
            id = R.id.tvTeamAnnounceContent;
            ExpandableTextView tvTeamAnnounceContent = (ExpandableTextView) rootView.findViewById(id);
            if (tvTeamAnnounceContent == null) {
                break missingId;
            }

            id = R.id.tvTeamAnnounceEditTime;
            TextView tvTeamAnnounceEditTime = (TextView) rootView.findViewById(id);
            if (tvTeamAnnounceEditTime == null) {
                break missingId;
            }

            id = R.id.tvTeamAnnounceTitle;
            TextView tvTeamAnnounceTitle = (TextView) rootView.findViewById(id);
            if (tvTeamAnnounceTitle == null) {
                break missingId;
            }

            id = R.id.tvTeamAnnounceUserName;
            TextView tvTeamAnnounceUserName = (TextView) rootView.findViewById(id);
            if (tvTeamAnnounceUserName == null) {
                break missingId;
            }

            // The cast of rootView comes last, so a wrong root type shows up only once all four
            // children have been found.
            return new TeamAnnounceLayoutBinding((ConstraintLayout) rootView,
                    tvTeamAnnounceContent, tvTeamAnnounceEditTime, tvTeamAnnounceTitle,
                    tvTeamAnnounceUserName);
        }
        // Converts the numeric id into its full package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
