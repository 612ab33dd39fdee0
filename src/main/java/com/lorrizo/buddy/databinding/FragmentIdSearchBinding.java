/*
 * Gives typed access to the fragment_id_search view tree, holding eight child views in public
 * final fields alongside the root. Either inflate overload inflates the layout and passes the root
 * to bind, and bind can also wrap a tree inflated elsewhere. bind looks up the eight IDs in order
 * and builds the object only when all are present, otherwise throwing with the name of the first
 * absent ID.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.addfriend.AddFriendButtonLayout;
import com.lorrizo.buddy.uiLayer.core.layout.emojisearch.SearchBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

// viewbinding自动生成的布局管理类
public final class FragmentIdSearchBinding implements ViewBinding {
    /**
     * The view bind received, cast to ConstraintLayout; getRoot hands back this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AddFriendButtonLayout afblIdsearchAddBuddy;

    @NonNull
    public final CircleImageView civSearchBudFriend;

    /**
     * A separate ConstraintLayout found by its own ID inside the tree, distinct from the root held
     * in rootView.
     */
    @NonNull
    public final ConstraintLayout csSearchBudFriend;

    @NonNull
    public final ProgressBar pbSearchFriendLoading;

    @NonNull
    public final SearchBarLayout sblSearchFriend;

    @NonNull
    public final TextView tvSearchBudFriend;

    @NonNull
    public final TextView tvSearchBudFriendCancle;

    @NonNull
    public final TextView tvSearchBudId;

    /**
     * Only bind calls this, so each field receives a view that bind has already found to be
     * non-null.
     */
    private FragmentIdSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull AddFriendButtonLayout afblIdsearchAddBuddy,
            @NonNull CircleImageView civSearchBudFriend,
            @NonNull ConstraintLayout csSearchBudFriend,
            @NonNull ProgressBar pbSearchFriendLoading,
            @NonNull SearchBarLayout sblSearchFriend, @NonNull TextView tvSearchBudFriend,
            @NonNull TextView tvSearchBudFriendCancle, @NonNull TextView tvSearchBudId) {
        this.rootView = rootView;
        this.afblIdsearchAddBuddy = afblIdsearchAddBuddy;
        this.civSearchBudFriend = civSearchBudFriend;
        this.csSearchBudFriend = csSearchBudFriend;
        this.pbSearchFriendLoading = pbSearchFriendLoading;
        this.sblSearchFriend = sblSearchFriend;
        this.tvSearchBudFriend = tvSearchBudFriend;
        this.tvSearchBudFriendCancle = tvSearchBudFriendCancle;
        this.tvSearchBudId = tvSearchBudId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching; the caller must place getRoot() in a
     * container.
     */
    @NonNull
    public static FragmentIdSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIdSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the inflater returns this layout's root rather than the
        // parent, and bind receives the view it expects.
        View root = inflater.inflate(R.layout.fragment_id_search, parent, false);
        // If this is true, parent must be non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIdSearchBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // id is set before each lookup so a break leaves it on the failing ID; with only
        // tv_search_bud_id absent, the first seven lookups pass and id ends as
        // R.id.tv_search_bud_id.
        missingId: {
            id = R.id.afbl_idsearch_add_buddy;
            AddFriendButtonLayout afblIdsearchAddBuddy = rootView.findViewById(id);
            if (afblIdsearchAddBuddy == null) {
                break missingId;
            }

            id = R.id.civ_search_bud_friend;
            // The target type comes from the variable, so a view with this ID of another class
            // throws ClassCastException here instead of returning null.
            CircleImageView civSearchBudFriend = rootView.findViewById(id);
            if (civSearchBudFriend == null) {
                break missingId;
            }

            id = R.id.cs_search_bud_friend;
            ConstraintLayout csSearchBudFriend = rootView.findViewById(id);
            if (csSearchBudFriend == null) {
                break missingId;
            }

            id = R.id.pb_search_friend_loading;
            ProgressBar pbSearchFriendLoading = rootView.findViewById(id);
            if (pbSearchFriendLoading == null) {
                break missingId;
            }

            id = R.id.sbl_search_friend;
            SearchBarLayout sblSearchFriend = rootView.findViewById(id);
            if (sblSearchFriend == null) {
                break missingId;
            }

            id = R.id.tv_search_bud_friend;
            TextView tvSearchBudFriend = rootView.findViewById(id);
            if (tvSearchBudFriend == null) {
                break missingId;
            }

            id = R.id.tv_search_bud_friend_cancle;
            TextView tvSearchBudFriendCancle = rootView.findViewById(id);
            if (tvSearchBudFriendCancle == null) {
                break missingId;
            }

            id = R.id.tv_search_bud_id;
            TextView tvSearchBudId = rootView.findViewById(id);
            if (tvSearchBudId == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root cast throws
            // ClassCastException if the top view is not a ConstraintLayout.
            return new FragmentIdSearchBinding((ConstraintLayout) rootView, afblIdsearchAddBuddy,
                    civSearchBudFriend, csSearchBudFriend, pbSearchFriendLoading, sblSearchFriend,
                    tvSearchBudFriend, tvSearchBudFriendCancle, tvSearchBudId);
        }
        // getResourceName turns the failed integer ID into a package:type/entry string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
