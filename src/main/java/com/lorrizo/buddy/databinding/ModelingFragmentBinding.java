/*
 * Binds the modeling_fragment layout, a ConstraintLayout root with twelve ImageViews and one
 * TopCardLayout, to typed final fields. The inflate overloads create the view tree and hand it to
 * bind, and bind can also wrap a tree inflated elsewhere. bind runs thirteen lookups in a fixed
 * order and constructs the binding only when every one succeeds, so callers can use each field
 * without null checks.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.topCard.TopCardLayout;

@SuppressWarnings("unused")
public final class ModelingFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout. bind casts the incoming root to this type, so a
     * layout with any other root type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Six fields use the modeling_id_ prefix and five use the modeling_red_ prefix, each found by
     * its own ID, plus this one avatar image view. The order of the fields matches the order of
     * the lookups in bind.
     */
    @NonNull
    public final ImageView modelingAvatarImageview;

    @NonNull
    public final ImageView modelingIdClothes;

    @NonNull
    public final ImageView modelingIdFace;

    @NonNull
    public final ImageView modelingIdHair;

    @NonNull
    public final ImageView modelingIdMatch;

    @NonNull
    public final ImageView modelingIdShoe;

    @NonNull
    public final ImageView modelingIdWork;

    @NonNull
    public final ImageView modelingRedClothes;

    @NonNull
    public final ImageView modelingRedFace;

    @NonNull
    public final ImageView modelingRedHair;

    @NonNull
    public final ImageView modelingRedMatch;

    @NonNull
    public final ImageView modelingRedShoe;

    /**
     * Typed as the project's TopCardLayout class, so the view with ID top_modeling_card_layout
     * must be that class or a subclass.
     */
    @NonNull
    public final TopCardLayout topModelingCardLayout;

    private ModelingFragmentBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView modelingAvatarImageview,
        @NonNull ImageView modelingIdClothes,
        @NonNull ImageView modelingIdFace,
        @NonNull ImageView modelingIdHair,
        @NonNull ImageView modelingIdMatch,
        @NonNull ImageView modelingIdShoe,
        @NonNull ImageView modelingIdWork,
        @NonNull ImageView modelingRedClothes,
        @NonNull ImageView modelingRedFace,
        @NonNull ImageView modelingRedHair,
        @NonNull ImageView modelingRedMatch,
        @NonNull ImageView modelingRedShoe,
        @NonNull TopCardLayout topModelingCardLayout
    ) {
        this.rootView = rootView;
        this.modelingAvatarImageview = modelingAvatarImageview;
        this.modelingIdClothes = modelingIdClothes;
        this.modelingIdFace = modelingIdFace;
        this.modelingIdHair = modelingIdHair;
        this.modelingIdMatch = modelingIdMatch;
        this.modelingIdShoe = modelingIdShoe;
        this.modelingIdWork = modelingIdWork;
        this.modelingRedClothes = modelingRedClothes;
        this.modelingRedFace = modelingRedFace;
        this.modelingRedHair = modelingRedHair;
        this.modelingRedMatch = modelingRedMatch;
        this.modelingRedShoe = modelingRedShoe;
        this.topModelingCardLayout = topModelingCardLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created without a parent, so it gets
        // no layout parameters from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root layout parameters that
        // match that parent. addView attaches it only when requested, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.modeling_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelingFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Each lookup that returns null breaks out with id holding the ID just tried. For example,
        // if both modeling_red_face and top_modeling_card_layout are absent, the ninth lookup
        // fails first, so only modeling_red_face is reported and the last four searches never run.
        missingId: {
            id = R.id.modeling_avatar_imageview;
            ImageView modelingAvatarImageview = rootView.findViewById(id);
            if (modelingAvatarImageview == null) {
                break missingId;
            }

            id = R.id.modeling_id_clothes;
            ImageView modelingIdClothes = rootView.findViewById(id);
            if (modelingIdClothes == null) {
                break missingId;
            }

            id = R.id.modeling_id_face;
            ImageView modelingIdFace = rootView.findViewById(id);
            if (modelingIdFace == null) {
                break missingId;
            }

            id = R.id.modeling_id_hair;
            ImageView modelingIdHair = rootView.findViewById(id);
            if (modelingIdHair == null) {
                break missingId;
            }

            id = R.id.modeling_id_match;
            ImageView modelingIdMatch = rootView.findViewById(id);
            if (modelingIdMatch == null) {
                break missingId;
            }

            id = R.id.modeling_id_shoe;
            ImageView modelingIdShoe = rootView.findViewById(id);
            if (modelingIdShoe == null) {
                break missingId;
            }

            id = R.id.modeling_id_work;
            ImageView modelingIdWork = rootView.findViewById(id);
            if (modelingIdWork == null) {
                break missingId;
            }

            id = R.id.modeling_red_clothes;
            ImageView modelingRedClothes = rootView.findViewById(id);
            if (modelingRedClothes == null) {
                break missingId;
            }

            id = R.id.modeling_red_face;
            ImageView modelingRedFace = rootView.findViewById(id);
            if (modelingRedFace == null) {
                break missingId;
            }

            id = R.id.modeling_red_hair;
            ImageView modelingRedHair = rootView.findViewById(id);
            if (modelingRedHair == null) {
                break missingId;
            }

            id = R.id.modeling_red_match;
            ImageView modelingRedMatch = rootView.findViewById(id);
            if (modelingRedMatch == null) {
                break missingId;
            }

            id = R.id.modeling_red_shoe;
            ImageView modelingRedShoe = rootView.findViewById(id);
            if (modelingRedShoe == null) {
                break missingId;
            }

            id = R.id.top_modeling_card_layout;
            // A view with this ID that is not a TopCardLayout causes a ClassCastException on this
            // assignment rather than the missing-view exception below.
            TopCardLayout topModelingCardLayout = rootView.findViewById(id);
            if (topModelingCardLayout == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups return views; the constructor receives them
            // in the same order they were searched.
            return new ModelingFragmentBinding((ConstraintLayout) rootView, modelingAvatarImageview,
                modelingIdClothes, modelingIdFace, modelingIdHair, modelingIdMatch, modelingIdShoe,
                modelingIdWork, modelingRedClothes, modelingRedFace, modelingRedHair, modelingRedMatch,
                modelingRedShoe, topModelingCardLayout);
        }
        // getResourceName gives package:type/entry, so the exception names the missing view
        // instead of printing its integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
