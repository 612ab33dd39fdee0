/*
 * Binds the coin_cosume_loading_button layout: a ConstraintLayout root that is also exposed as
 * clCoinCosumeRoot, an inner clCoinCosumeLoading layout, two ImageViews and a TextView. bind walks
 * the ids alphabetically and uses the root itself instead of a lookup for clCoinCosumeRoot. It
 * throws a NullPointerException naming the first id it does not find.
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

public final class CoinCosumeLoadingButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCoinCosumeLoading;

    /**
     * The same object as rootView and getRoot(); bind has no lookup for it, so it cannot be
     * reported as missing.
     */
    @NonNull
    public final ConstraintLayout clCoinCosumeRoot;

    @NonNull
    public final ImageView ivCoinConsumeLoading;

    @NonNull
    public final ImageView ivCoinCosumeBg;

    @NonNull
    public final TextView tvCoinConsumeLoading;

    /**
     * Both clCoinCosumeRoot and rootView receive the same instance from bind.
     */
    private CoinCosumeLoadingButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCoinCosumeLoading,
            @NonNull ConstraintLayout clCoinCosumeRoot,
            @NonNull ImageView ivCoinConsumeLoading, @NonNull ImageView ivCoinCosumeBg,
            @NonNull TextView tvCoinConsumeLoading) {
        this.rootView = rootView;
        this.clCoinCosumeLoading = clCoinCosumeLoading;
        this.clCoinCosumeRoot = clCoinCosumeRoot;
        this.ivCoinConsumeLoading = ivCoinConsumeLoading;
        this.ivCoinCosumeBg = ivCoinCosumeBg;
        this.tvCoinConsumeLoading = tvCoinConsumeLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinCosumeLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinCosumeLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply LayoutParams while the returned
        // view stays the layout root. The addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.coin_cosume_loading_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinCosumeLoadingButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the first lookup, so if it fails, id equals R.id.clCoinCosumeLoading and
            // nothing else is searched.
            id = R.id.clCoinCosumeLoading;
            ConstraintLayout clCoinCosumeLoading = rootView.findViewById(id);
            if (clCoinCosumeLoading == null) {
                break missingId;
            }

            // Sits between the lookups in alphabetical order but does not change id. It throws
            // ClassCastException if the root is not a ConstraintLayout, before the ImageView
            // lookups run.
            ConstraintLayout clCoinCosumeRoot = (ConstraintLayout) rootView;

            id = R.id.ivCoinConsumeLoading;
            ImageView ivCoinConsumeLoading = rootView.findViewById(id);
            if (ivCoinConsumeLoading == null) {
                break missingId;
            }

            id = R.id.ivCoinCosumeBg;
            ImageView ivCoinCosumeBg = rootView.findViewById(id);
            if (ivCoinCosumeBg == null) {
                break missingId;
            }

            id = R.id.tvCoinConsumeLoading;
            TextView tvCoinConsumeLoading = rootView.findViewById(id);
            if (tvCoinConsumeLoading == null) {
                break missingId;
            }

            return new CoinCosumeLoadingButtonBinding((ConstraintLayout) rootView,
                    clCoinCosumeLoading, clCoinCosumeRoot, ivCoinConsumeLoading, ivCoinCosumeBg,
                    tvCoinConsumeLoading);
        }
        // Example: if ivCoinCosumeBg is absent, id was last set to R.id.ivCoinCosumeBg, so that
        // name is reported and tvCoinConsumeLoading is never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
