/*
 * Connects the views of the team_announce_activity layout to typed fields so callers can use them
 * without their own lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind finds each required view by id, stops at the first one that is absent, and otherwise builds
 * an instance holding the root and all seven views. Every field is final and set once in the
 * private constructor, so a binding never changes after bind returns it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.topic.view.AllTagEditText;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;

public final class TeamAnnounceActivityBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. bind casts the view it is given to
     * ConstraintLayout, so a root of another type fails with ClassCastException, but only after
     * every child lookup has succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView atFriendBtn;

    @NonNull
    public final ConstraintLayout confrimLayout;

    @NonNull
    public final AllTagEditText edtTeamAnnounce;

    @NonNull
    public final ImageView ivTeamAnnounceLoading;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TopBarLayout tblTeamAnnounce;

    @NonNull
    public final TextView tvTeamAnnounceSubmit;

    /**
     * Private, so instances come only from bind, which passes in views it has already checked are
     * non-null.
     */
    private TeamAnnounceActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView atFriendBtn, @NonNull ConstraintLayout confrimLayout,
            @NonNull AllTagEditText edtTeamAnnounce, @NonNull ImageView ivTeamAnnounceLoading,
            @NonNull NestedScrollView scrollView, @NonNull TopBarLayout tblTeamAnnounce,
            @NonNull TextView tvTeamAnnounceSubmit) {
        this.rootView = rootView;
        this.atFriendBtn = atFriendBtn;
        this.confrimLayout = confrimLayout;
        this.edtTeamAnnounce = edtTeamAnnounce;
        this.ivTeamAnnounceLoading = ivTeamAnnounceLoading;
        this.scrollView = scrollView;
        this.tblTeamAnnounce = tblTeamAnnounce;
        this.tvTeamAnnounceSubmit = tvTeamAnnounceSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the inflated root gets no layout params from a container.
     * This suits callers that place the root themselves.
     */
    @NonNull
    public static TeamAnnounceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamAnnounceActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params, and
        // root stays the layout's own top view. Attaching is done by hand below. Calling with
        // attachToParent true and a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.team_announce_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamAnnounceActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and set before each lookup, so after a break it still
        // holds the id of the view that was not found.
        int id;
        // Any null lookup breaks out of this block at once, and the views after it are never
        // searched. Reaching the return inside means all seven lookups succeeded.
        missingId: {
            id = R.id.atFriendBtn;
            // findViewById searches rootView and all its descendants. The cast throws
            // ClassCastException if the view with this id has a different type.
            TextView atFriendBtn = (TextView) rootView.findViewById(id);
            if (atFriendBtn == null) {
                break missingId;
            }

            id = R.id.confrimLayout;
            ConstraintLayout confrimLayout = (ConstraintLayout) rootView.findViewById(id);
            if (confrimLayout == null) {
                break missingId;
            }

            id = R.id.edtTeamAnnounce;
            AllTagEditText edtTeamAnnounce = (AllTagEditText) rootView.findViewById(id);
            if (edtTeamAnnounce == null) {
                break missingId;
            }

            id = R.id.ivTeamAnnounceLoading;
            ImageView ivTeamAnnounceLoading = (ImageView) rootView.findViewById(id);
            if (ivTeamAnnounceLoading == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tblTeamAnnounce;
            TopBarLayout tblTeamAnnounce = (TopBarLayout) rootView.findViewById(id);
            if (tblTeamAnnounce == null) {
                break missingId;
            }

            id = R.id.tvTeamAnnounceSubmit;
            TextView tvTeamAnnounceSubmit = (TextView) rootView.findViewById(id);
            if (tvTeamAnnounceSubmit == null) {
                break missingId;
            }

            return new TeamAnnounceActivityBinding((ConstraintLayout) rootView, atFriendBtn,
                    confrimLayout, edtTeamAnnounce, ivTeamAnnounceLoading, scrollView,
                    tblTeamAnnounce, tvTeamAnnounceSubmit);
        }
        // getResourceName returns the full package:type/entry form. For example, a missing submit
        // text view gives a message ending in id/tvTeamAnnounceSubmit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
