/*
 * Gives typed, final references to the views of the friend_list layout. bind checks five children
 * by id in order and throws a NullPointerException naming the first one absent. The sixth field,
 * cslShareCard, is not looked up at all but is taken from the root view. As a result, rootView and
 * cslShareCard refer to the same ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class FriendListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, assigned from the root in bind rather than found by id.
     */
    @NonNull
    public final ConstraintLayout cslShareCard;

    @NonNull
    public final ImageView guide;

    @NonNull
    public final ImageView ivShareCardClose;

    @NonNull
    public final RecyclerView rvFriends;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vSelectBackground;

    private FriendListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cslShareCard,
            @NonNull ImageView guide,
            @NonNull ImageView ivShareCardClose,
            @NonNull RecyclerView rvFriends,
            @NonNull TextView tvTitle,
            @NonNull View vSelectBackground) {
        this.rootView = rootView;
        this.cslShareCard = cslShareCard;
        this.guide = guide;
        this.ivShareCardClose = ivShareCardClose;
        this.rvFriends = rvFriends;
        this.tvTitle = tvTitle;
        this.vSelectBackground = vSelectBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FriendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so root is the layout root. Attaching by hand needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.friend_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendListBinding bind(@NonNull View rootView) {
        // Breaks out of missingId with the id of the first missing required view.
        int id;
        missingId: {
            // The root is cast before any lookup, so a non-ConstraintLayout root throws
            // ClassCastException here before any id is checked.
            ConstraintLayout cslShareCard = (ConstraintLayout) rootView;

            id = R.id.guide;
            // From here on, order decides the message: if guide and tv_title are both absent, it
            // names guide, the first one checked.
            ImageView guide = rootView.findViewById(id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.iv_share_card_close;
            ImageView ivShareCardClose = rootView.findViewById(id);
            if (ivShareCardClose == null) {
                break missingId;
            }

            id = R.id.rv_friends;
            RecyclerView rvFriends = rootView.findViewById(id);
            if (rvFriends == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_select_background;
            // Declared as a plain View, so any view type with this id passes; only its presence is
            // required.
            View vSelectBackground = rootView.findViewById(id);
            if (vSelectBackground == null) {
                break missingId;
            }

            // rootView is cast a second time and passed alongside cslShareCard, giving the
            // constructor the same object twice.
            return new FriendListBinding((ConstraintLayout) rootView, cslShareCard, guide,
                    ivShareCardClose, rvFriends, tvTitle, vSelectBackground);
        }
        // id holds the last lookup reached; the cast at the top never sets it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
