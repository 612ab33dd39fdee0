/*
 * Gives typed, final references to the eight child views of the game_feed_item layout plus its
 * ConstraintLayout root. Both inflate overloads create the view tree and pass it to bind. bind
 * resolves the children one by one, in the same order as the constructor's parameters. The binding
 * is built only when all eight are found; otherwise the first missing id's resource name goes into
 * a NullPointerException.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GameFeedItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civAvatarGameFeedItem;

    /**
     * Found by id under the root, unlike rootView, which is the inflated root itself.
     */
    @NonNull
    public final ConstraintLayout cslGameFeedMainContent;

    /**
     * Typed as CardView, so a view of another class under cv_jump_feed_item throws
     * ClassCastException at lookup.
     */
    @NonNull
    public final CardView cvJumpFeedItem;

    @NonNull
    public final ImageView ivAvatarGameFeedItemCover;

    @NonNull
    public final ImageView ivJumpFeedItem;

    @NonNull
    public final TextView tvGameFeedDesc;

    @NonNull
    public final TextView tvGameFeedName;

    @NonNull
    public final TextView tvGameFeedTime;

    /**
     * Parameter order must match the positional arguments in bind. Three TextViews and two
     * ImageViews share types, so swapping two of them still compiles but mislabels the fields.
     */
    private GameFeedItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView civAvatarGameFeedItem,
            @NonNull ConstraintLayout cslGameFeedMainContent,
            @NonNull CardView cvJumpFeedItem,
            @NonNull ImageView ivAvatarGameFeedItemCover,
            @NonNull ImageView ivJumpFeedItem,
            @NonNull TextView tvGameFeedDesc,
            @NonNull TextView tvGameFeedName,
            @NonNull TextView tvGameFeedTime) {
        this.rootView = rootView;
        this.civAvatarGameFeedItem = civAvatarGameFeedItem;
        this.cslGameFeedMainContent = cslGameFeedMainContent;
        this.cvJumpFeedItem = cvJumpFeedItem;
        this.ivAvatarGameFeedItemCover = ivAvatarGameFeedItemCover;
        this.ivJumpFeedItem = ivJumpFeedItem;
        this.tvGameFeedDesc = tvGameFeedDesc;
        this.tvGameFeedName = tvGameFeedName;
        this.tvGameFeedTime = tvGameFeedTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes are ignored during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameFeedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps root as the layout's own root. If attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.game_feed_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameFeedItemBinding bind(@NonNull View rootView) {
        // Breaks out of missingId with the id of the first missing required view.
        int id;
        missingId: {
            // Lookups follow field order. With iv_jump_feed_item and tv_game_feed_time both
            // absent, the message names iv_jump_feed_item, the fifth check, and the last three are
            // never looked up.
            id = R.id.civ_avatar_game_feed_item;
            CircleImageView civAvatarGameFeedItem = rootView.findViewById(id);
            if (civAvatarGameFeedItem == null) {
                break missingId;
            }

            id = R.id.csl_game_feed_main_content;
            ConstraintLayout cslGameFeedMainContent = rootView.findViewById(id);
            if (cslGameFeedMainContent == null) {
                break missingId;
            }

            id = R.id.cv_jump_feed_item;
            CardView cvJumpFeedItem = rootView.findViewById(id);
            if (cvJumpFeedItem == null) {
                break missingId;
            }

            id = R.id.iv_avatar_game_feed_item_cover;
            ImageView ivAvatarGameFeedItemCover = rootView.findViewById(id);
            if (ivAvatarGameFeedItemCover == null) {
                break missingId;
            }

            id = R.id.iv_jump_feed_item;
            ImageView ivJumpFeedItem = rootView.findViewById(id);
            if (ivJumpFeedItem == null) {
                break missingId;
            }

            id = R.id.tv_game_feed_desc;
            TextView tvGameFeedDesc = rootView.findViewById(id);
            if (tvGameFeedDesc == null) {
                break missingId;
            }

            id = R.id.tv_game_feed_name;
            TextView tvGameFeedName = rootView.findViewById(id);
            if (tvGameFeedName == null) {
                break missingId;
            }

            id = R.id.tv_game_feed_time;
            TextView tvGameFeedTime = rootView.findViewById(id);
            if (tvGameFeedTime == null) {
                break missingId;
            }

            // Reached only after all eight lookups return non-null. The root cast throws
            // ClassCastException for a non-ConstraintLayout root.
            return new GameFeedItemBinding((ConstraintLayout) rootView, civAvatarGameFeedItem,
                    cslGameFeedMainContent, cvJumpFeedItem, ivAvatarGameFeedItemCover,
                    ivJumpFeedItem, tvGameFeedDesc, tvGameFeedName, tvGameFeedTime);
        }
        // id keeps the value of the lookup that broke out, and getResourceName expands it to
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
