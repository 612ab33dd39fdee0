/*
 * Gives callers typed access to the fragment_game_clothes view tree: after a successful bind, the
 * public final fields hold nine child views and getRoot returns the root. Either inflate overload
 * builds the tree and hands it to bind, and bind can also be called on a tree inflated elsewhere.
 * bind looks up each child by ID in a fixed order and either builds the object through the private
 * constructor or throws, so a returned instance never holds a null view.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.coin.BudCoinLayout;
import com.lorrizo.buddy.uiLayer.core.layout.cosumecoin.CosumeCoinLayout;
import com.lorrizo.buddy.uiLayer.core.layout.gameclothes.GameClothesBottomLayout;
import com.lorrizo.buddy.uiLayer.core.layout.loadingbutton.CoinCosumeLoadingButton;

// viewbinding自动生成的布局管理类
public final class FragmentGameClothesBinding implements ViewBinding {
    /**
     * The object bind received, cast to ConstraintLayout, and returned as-is by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BudCoinLayout bclGameClothes;

    @NonNull
    public final FragmentContainerView captureGameClothesFragment;

    @NonNull
    public final CosumeCoinLayout cclGameClothes;

    @NonNull
    public final CoinCosumeLoadingButton cclbGameClothesSave;

    @NonNull
    public final GameClothesBottomLayout gcblGameClothes;

    @NonNull
    public final ImageView ivGameClothesBack;

    @NonNull
    public final ImageView ivGameClothesRenderArea;

    @NonNull
    public final ImageView ivGameClothesRenderBg;

    @NonNull
    public final ImageView ivGameClothesStage;

    /**
     * Private, so bind is the only way to get an instance; it stores what it is given without
     * checking, relying on bind to have rejected nulls first.
     */
    private FragmentGameClothesBinding(@NonNull ConstraintLayout rootView,
            @NonNull BudCoinLayout bclGameClothes,
            @NonNull FragmentContainerView captureGameClothesFragment,
            @NonNull CosumeCoinLayout cclGameClothes,
            @NonNull CoinCosumeLoadingButton cclbGameClothesSave,
            @NonNull GameClothesBottomLayout gcblGameClothes, @NonNull ImageView ivGameClothesBack,
            @NonNull ImageView ivGameClothesRenderArea, @NonNull ImageView ivGameClothesRenderBg,
            @NonNull ImageView ivGameClothesStage) {
        this.rootView = rootView;
        this.bclGameClothes = bclGameClothes;
        this.captureGameClothesFragment = captureGameClothesFragment;
        this.cclGameClothes = cclGameClothes;
        this.cclbGameClothesSave = cclbGameClothesSave;
        this.gcblGameClothes = gcblGameClothes;
        this.ivGameClothesBack = ivGameClothesBack;
        this.ivGameClothesRenderArea = ivGameClothesRenderArea;
        this.ivGameClothesRenderBg = ivGameClothesRenderBg;
        this.ivGameClothesStage = ivGameClothesStage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and never attaches, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static FragmentGameClothesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView would otherwise
     * throw a NullPointerException.
     */
    @NonNull
    public static FragmentGameClothesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent; a non-null parent only supplies layout parameters here, and attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.fragment_game_clothes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGameClothesBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // id is reassigned before each lookup so that after a break it still names the failed one:
        // if bcl_game_clothes is found but capture_game_clothes_fragment is not, the block exits
        // with id equal to R.id.capture_game_clothes_fragment, and the remaining seven lookups
        // never run.
        missingId: {
            id = R.id.bcl_game_clothes;
            BudCoinLayout bclGameClothes = rootView.findViewById(id);
            if (bclGameClothes == null) {
                break missingId;
            }

            id = R.id.capture_game_clothes_fragment;
            FragmentContainerView captureGameClothesFragment = rootView.findViewById(id);
            if (captureGameClothesFragment == null) {
                break missingId;
            }

            id = R.id.ccl_game_clothes;
            CosumeCoinLayout cclGameClothes = rootView.findViewById(id);
            if (cclGameClothes == null) {
                break missingId;
            }

            id = R.id.cclb_game_clothes_save;
            CoinCosumeLoadingButton cclbGameClothesSave = rootView.findViewById(id);
            if (cclbGameClothesSave == null) {
                break missingId;
            }

            id = R.id.gcbl_game_clothes;
            GameClothesBottomLayout gcblGameClothes = rootView.findViewById(id);
            if (gcblGameClothes == null) {
                break missingId;
            }

            id = R.id.iv_game_clothes_back;
            ImageView ivGameClothesBack = rootView.findViewById(id);
            if (ivGameClothesBack == null) {
                break missingId;
            }

            id = R.id.iv_game_clothes_render_area;
            ImageView ivGameClothesRenderArea = rootView.findViewById(id);
            if (ivGameClothesRenderArea == null) {
                break missingId;
            }

            id = R.id.iv_game_clothes_render_bg;
            ImageView ivGameClothesRenderBg = rootView.findViewById(id);
            if (ivGameClothesRenderBg == null) {
                break missingId;
            }

            id = R.id.iv_game_clothes_stage;
            ImageView ivGameClothesStage = rootView.findViewById(id);
            if (ivGameClothesStage == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null; the cast runs last, so a root
            // that is not a ConstraintLayout throws ClassCastException only after every child was
            // found, and arguments must stay in constructor order.
            return new FragmentGameClothesBinding((ConstraintLayout) rootView, bclGameClothes,
                    captureGameClothesFragment, cclGameClothes, cclbGameClothesSave,
                    gcblGameClothes, ivGameClothesBack, ivGameClothesRenderArea, ivGameClothesRenderBg,
                    ivGameClothesStage);
        }
        // The block label and this local share the name missingId without clashing, since Java
        // keeps labels and variables apart; getResourceName turns the numeric ID into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
