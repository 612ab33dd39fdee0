/*
 * Binds the views of the user_info_status_item layout to typed final fields: a ConstraintLayout
 * root, a content container, two date TextViews, like, comment and more icons, two count
 * TextViews, a content text, and three custom status views (the map, material and photo layout
 * types). Callers either call inflate, which inflates the layout and passes its root to bind, or
 * call bind on a root they already hold. bind resolves every child before the private constructor
 * runs, so a returned instance has no null field. If a child is missing, bind throws a
 * NullPointerException that names that child's ID.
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
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.userprofile.view.UserInfoStatusListMapLayout;
import com.lorrizo.buddy.feature.userprofile.view.UserInfoStatusListMaterialLayout;
import com.lorrizo.buddy.feature.userprofile.view.UserInfoStatusListPhotoLayout;

/**
 * Holds view references only and keeps no other state; each field is set once in the constructor
 * and never reassigned.
 */
public final class UserInfoStatusItemBinding implements ViewBinding {
    /**
     * The inflated or supplied root that getRoot returns; it is the same object as
     * cslStatusListRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cslStatusItemContent;

    /**
     * Not looked up by ID: bind puts the root view itself into this field, so it and getRoot give
     * the same instance.
     */
    @NonNull
    public final ConstraintLayout cslStatusListRoot;

    @NonNull
    public final ImageView ivStatusListComment;

    @NonNull
    public final ImageView ivStatusListLike;

    @NonNull
    public final ImageView ivStatusListMore;

    @NonNull
    public final UserInfoStatusListMapLayout slmStatusListMap;

    @NonNull
    public final UserInfoStatusListMaterialLayout slmlStatusListMaterial;

    @NonNull
    public final UserInfoStatusListPhotoLayout slmlStatusListPhoto;

    @NonNull
    public final TextView tvStatusItemDay;

    @NonNull
    public final TextView tvStatusItemMonth;

    @NonNull
    public final TextView tvStatusListCommentNum;

    @NonNull
    public final TextView tvStatusListContent;

    @NonNull
    public final TextView tvStatusListLikeNum;

    /**
     * Private so that instances come only from bind, which has already checked that every view
     * argument is non-null.
     */
    private UserInfoStatusItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslStatusItemContent, @NonNull ConstraintLayout cslStatusListRoot, @NonNull ImageView ivStatusListComment, @NonNull ImageView ivStatusListLike, @NonNull ImageView ivStatusListMore, @NonNull UserInfoStatusListMapLayout slmStatusListMap, @NonNull UserInfoStatusListMaterialLayout slmlStatusListMaterial, @NonNull UserInfoStatusListPhotoLayout slmlStatusListPhoto, @NonNull TextView tvStatusItemDay, @NonNull TextView tvStatusItemMonth, @NonNull TextView tvStatusListCommentNum, @NonNull TextView tvStatusListContent, @NonNull TextView tvStatusListLikeNum) {
        this.rootView = rootView;
        this.cslStatusItemContent = cslStatusItemContent;
        this.cslStatusListRoot = cslStatusListRoot;
        this.ivStatusListComment = ivStatusListComment;
        this.ivStatusListLike = ivStatusListLike;
        this.ivStatusListMore = ivStatusListMore;
        this.slmStatusListMap = slmStatusListMap;
        this.slmlStatusListMaterial = slmlStatusListMaterial;
        this.slmlStatusListPhoto = slmlStatusListPhoto;
        this.tvStatusItemDay = tvStatusItemDay;
        this.tvStatusItemMonth = tvStatusItemMonth;
        this.tvStatusListCommentNum = tvStatusListCommentNum;
        this.tvStatusListContent = tvStatusListContent;
        this.tvStatusListLikeNum = tvStatusListLikeNum;
    }

    /**
     * Returns the root typed as ConstraintLayout, which narrows the View return type declared by
     * ViewBinding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to resolve
     * against and the root is left unattached; the caller must add it to a hierarchy.
     */
    @NonNull
    public static UserInfoStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoStatusItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root's layout params are built for it, but attachToRoot is always
        // false. Attaching happens separately below, so the returned view is the layout's own root
        // and not the parent.
        View root = inflater.inflate(R.layout.user_info_status_item, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to parent before bind runs, so a missing child throws after the view
        // is already attached.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the required IDs, including one inflated elsewhere. The
     * root itself must be a ConstraintLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static UserInfoStatusItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets each failed lookup record its ID in id and jump past the return
        // to the throw at the end. Falling through to the return means every lookup succeeded.
        missingId: {
            ConstraintLayout cslStatusItemContent = rootView.findViewById(R.id.cslStatusItemContent);
            if (cslStatusItemContent == null) {
                id = R.id.cslStatusItemContent;
                break missingId;
            }

            // Taken without a lookup, so this step cannot fail by ID; a root that is not a
            // ConstraintLayout fails here with ClassCastException instead.
            ConstraintLayout cslStatusListRoot = (ConstraintLayout) rootView;

            ImageView ivStatusListComment = rootView.findViewById(R.id.ivStatusListComment);
            if (ivStatusListComment == null) {
                id = R.id.ivStatusListComment;
                break missingId;
            }

            ImageView ivStatusListLike = rootView.findViewById(R.id.ivStatusListLike);
            if (ivStatusListLike == null) {
                id = R.id.ivStatusListLike;
                break missingId;
            }

            ImageView ivStatusListMore = rootView.findViewById(R.id.ivStatusListMore);
            if (ivStatusListMore == null) {
                id = R.id.ivStatusListMore;
                break missingId;
            }

            UserInfoStatusListMapLayout slmStatusListMap = rootView.findViewById(R.id.slmStatusListMap);
            if (slmStatusListMap == null) {
                id = R.id.slmStatusListMap;
                break missingId;
            }

            UserInfoStatusListMaterialLayout slmlStatusListMaterial = rootView.findViewById(R.id.slmlStatusListMaterial);
            if (slmlStatusListMaterial == null) {
                id = R.id.slmlStatusListMaterial;
                break missingId;
            }

            UserInfoStatusListPhotoLayout slmlStatusListPhoto = rootView.findViewById(R.id.slmlStatusListPhoto);
            if (slmlStatusListPhoto == null) {
                id = R.id.slmlStatusListPhoto;
                break missingId;
            }

            TextView tvStatusItemDay = rootView.findViewById(R.id.tvStatusItemDay);
            if (tvStatusItemDay == null) {
                id = R.id.tvStatusItemDay;
                break missingId;
            }

            TextView tvStatusItemMonth = rootView.findViewById(R.id.tvStatusItemMonth);
            if (tvStatusItemMonth == null) {
                id = R.id.tvStatusItemMonth;
                break missingId;
            }

            TextView tvStatusListCommentNum = rootView.findViewById(R.id.tvStatusListCommentNum);
            if (tvStatusListCommentNum == null) {
                id = R.id.tvStatusListCommentNum;
                break missingId;
            }

            TextView tvStatusListContent = rootView.findViewById(R.id.tvStatusListContent);
            if (tvStatusListContent == null) {
                id = R.id.tvStatusListContent;
                break missingId;
            }

            TextView tvStatusListLikeNum = rootView.findViewById(R.id.tvStatusListLikeNum);
            if (tvStatusListLikeNum == null) {
                id = R.id.tvStatusListLikeNum;
                break missingId;
            }

            // The root is cast again for the rootView field, so both fields hold the same object.
            return new UserInfoStatusItemBinding((ConstraintLayout) rootView, cslStatusItemContent, cslStatusListRoot, ivStatusListComment, ivStatusListLike, ivStatusListMore, slmStatusListMap, slmlStatusListMaterial, slmlStatusListPhoto, tvStatusItemDay, tvStatusItemMonth, tvStatusListCommentNum, tvStatusListContent, tvStatusListLikeNum);
        }
        // Converts the numeric ID into its package:type/entry resource name, for example a name
        // ending in :id/tvStatusListLikeNum, so the message is readable rather than a raw int.
        String missingId = rootView.getResources().getResourceName(id);
        // Only reached through a break, so it reports just the first missing view in lookup order,
        // even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
