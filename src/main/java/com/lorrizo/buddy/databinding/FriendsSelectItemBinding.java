/*
 * Gives typed, final references to the avatar, name text and outline view of the
 * friends_select_item layout. inflate builds the tree and bind resolves each of the three children
 * by id. bind throws a NullPointerException with the first missing id's resource name. The
 * ConstraintLayout root is kept as getRoot's result.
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

public final class FriendsSelectItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The lookup's inferred type means a view of a different class under civ_friend_avatar throws
     * ClassCastException rather than returning null.
     */
    @NonNull
    public final CircleImageView civFriendAvatar;

    @NonNull
    public final TextView tvFriendName;

    /**
     * Typed as a plain View, so only its presence under v_background_outline is checked.
     */
    @NonNull
    public final View vBackgroundOutline;

    private FriendsSelectItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView civFriendAvatar,
            @NonNull TextView tvFriendName,
            @NonNull View vBackgroundOutline) {
        this.rootView = rootView;
        this.civFriendAvatar = civFriendAvatar;
        this.tvFriendName = tvFriendName;
        this.vBackgroundOutline = vBackgroundOutline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FriendsSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendsSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.friends_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendsSelectItemBinding bind(@NonNull View rootView) {
        // Breaks out of missingId with the id of the first missing required view.
        int id;
        missingId: {
            // With tv_friend_name and v_background_outline both missing, the message names
            // tv_friend_name, because it is checked first.
            id = R.id.civ_friend_avatar;
            CircleImageView civFriendAvatar = rootView.findViewById(id);
            if (civFriendAvatar == null) {
                break missingId;
            }

            id = R.id.tv_friend_name;
            TextView tvFriendName = rootView.findViewById(id);
            if (tvFriendName == null) {
                break missingId;
            }

            id = R.id.v_background_outline;
            View vBackgroundOutline = rootView.findViewById(id);
            if (vBackgroundOutline == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new FriendsSelectItemBinding((ConstraintLayout) rootView, civFriendAvatar,
                    tvFriendName, vBackgroundOutline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
