/*
 * Binds the views of the modellist_recommend_map_layout_item layout. Unlike the other bindings,
 * one of its fields is the root view itself, taken by a cast rather than by an ID lookup. The
 * remaining five views are found by ID in a fixed order. As elsewhere, bind is reached from both
 * inflate overloads and can also be used directly on a tree that already exists.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

/**
 * Holds the root twice, once privately as rootView and once publicly as cslRootUgcRecommand, plus
 * five child views.
 */
public final class ModellistRecommendMapLayoutItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Always the same object as rootView and getRoot, because bind passes the root cast to
     * ConstraintLayout for both.
     */
    @NonNull
    public final ConstraintLayout cslRootUgcRecommand;

    @NonNull
    public final RoundedImageView ivUgcRecommandItemItem;

    @NonNull
    public final ImageView ivUgcRecommandItemLikeIcon;

    @NonNull
    public final TextView tvUgcRecommandItemItemLikeNum;

    @NonNull
    public final TextView tvUgcRecommandItemItemName;

    @NonNull
    public final TextView tvUgcRecommandItemName;

    private ModellistRecommendMapLayoutItemBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ConstraintLayout cslRootUgcRecommand,
                                                   @NonNull RoundedImageView ivUgcRecommandItemItem,
                                                   @NonNull ImageView ivUgcRecommandItemLikeIcon,
                                                   @NonNull TextView tvUgcRecommandItemItemLikeNum,
                                                   @NonNull TextView tvUgcRecommandItemItemName,
                                                   @NonNull TextView tvUgcRecommandItemName) {
        this.rootView = rootView;
        this.cslRootUgcRecommand = cslRootUgcRecommand;
        this.ivUgcRecommandItemItem = ivUgcRecommandItemItem;
        this.ivUgcRecommandItemLikeIcon = ivUgcRecommandItemLikeIcon;
        this.tvUgcRecommandItemItemLikeNum = tvUgcRecommandItemItemLikeNum;
        this.tvUgcRecommandItemItemName = tvUgcRecommandItemItemName;
        this.tvUgcRecommandItemName = tvUgcRecommandItemName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModellistRecommendMapLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment; the three-argument overload should be used when
        // the item goes into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModellistRecommendMapLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; if attachToParent is true, the root is added to parent only
        // after the layout has been fully created.
        View root = inflater.inflate(R.layout.modellist_recommend_map_layout_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModellistRecommendMapLayoutItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any ID is assigned, so a root of the wrong type fails with
            // ClassCastException here rather than reaching the missing-view path.
            ConstraintLayout cslRootUgcRecommand = (ConstraintLayout) rootView;

            // The first ID assignment comes after the cast, but every break follows an assignment,
            // so id is always set on the error path.
            id = R.id.ivUgcRecommandItemItem;
            RoundedImageView ivUgcRecommandItemItem = rootView.findViewById(R.id.ivUgcRecommandItemItem);
            if (ivUgcRecommandItemItem == null) {
                break missingId;
            }

            id = R.id.ivUgcRecommandItemLikeIcon;
            ImageView ivUgcRecommandItemLikeIcon = rootView.findViewById(R.id.ivUgcRecommandItemLikeIcon);
            if (ivUgcRecommandItemLikeIcon == null) {
                break missingId;
            }

            id = R.id.tvUgcRecommandItemItemLikeNum;
            TextView tvUgcRecommandItemItemLikeNum = rootView.findViewById(R.id.tvUgcRecommandItemItemLikeNum);
            if (tvUgcRecommandItemItemLikeNum == null) {
                break missingId;
            }

            id = R.id.tvUgcRecommandItemItemName;
            TextView tvUgcRecommandItemItemName = rootView.findViewById(R.id.tvUgcRecommandItemItemName);
            if (tvUgcRecommandItemItemName == null) {
                break missingId;
            }

            id = R.id.tvUgcRecommandItemName;
            TextView tvUgcRecommandItemName = rootView.findViewById(R.id.tvUgcRecommandItemName);
            if (tvUgcRecommandItemName == null) {
                break missingId;
            }

            // The same rootView is cast again for the first argument, so both ConstraintLayout
            // arguments are one object.
            return new ModellistRecommendMapLayoutItemBinding((ConstraintLayout) rootView,
                    cslRootUgcRecommand, ivUgcRecommandItemItem, ivUgcRecommandItemLikeIcon,
                    tvUgcRecommandItemItemLikeNum, tvUgcRecommandItemItemName, tvUgcRecommandItemName);
        }
        // Example: if the item image and like icon are found but tvUgcRecommandItemItemLikeNum is
        // not, id holds that ID here, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
