/*
 * Gives typed, final references to the RecyclerView, top bar and refresh layout of the
 * fragment_wardrobetmp_list layout. inflate produces the view tree, then bind resolves each child
 * by id in order. The first null lookup jumps out of the labelled block and becomes a
 * NullPointerException carrying that id's resource name. The inflated root is also the binding's
 * root and must be a ConstraintLayout.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWardrobetmpListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvTmpRecyclerView;

    @NonNull
    public final TopBarLayout topbarTmpWardrobe;

    /**
     * Its id name matches one used in FragmentWardrobeListBinding, but lookups are scoped to this
     * binding's root.
     */
    @NonNull
    public final SmartRefreshLayout wardrobeTmpRefreshLayout;

    private FragmentWardrobetmpListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvTmpRecyclerView,
            @NonNull TopBarLayout topbarTmpWardrobe,
            @NonNull SmartRefreshLayout wardrobeTmpRefreshLayout) {
        this.rootView = rootView;
        this.rvTmpRecyclerView = rvTmpRecyclerView;
        this.topbarTmpWardrobe = topbarTmpWardrobe;
        this.wardrobeTmpRefreshLayout = wardrobeTmpRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWardrobetmpListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWardrobetmpListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps root as the layout's own root. If attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_wardrobetmp_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWardrobetmpListBinding bind(@NonNull View rootView) {
        // Breaks out of missingId with the id of the first missing required view.
        int id;
        missingId: {
            // Order matters only for reporting: with rv_tmpRecyclerView and topbar_tmp_wardrobe
            // both missing, the message names rv_tmpRecyclerView.
            id = R.id.rv_tmpRecyclerView;
            RecyclerView rvTmpRecyclerView = rootView.findViewById(id);
            if (rvTmpRecyclerView == null) {
                break missingId;
            }

            id = R.id.topbar_tmp_wardrobe;
            TopBarLayout topbarTmpWardrobe = rootView.findViewById(id);
            if (topbarTmpWardrobe == null) {
                break missingId;
            }

            id = R.id.wardrobe_tmp_refreshLayout;
            SmartRefreshLayout wardrobeTmpRefreshLayout = rootView.findViewById(id);
            if (wardrobeTmpRefreshLayout == null) {
                break missingId;
            }

            // All three children are non-null here, matching the @NonNull fields. The root cast
            // throws ClassCastException for any other root type.
            return new FragmentWardrobetmpListBinding((ConstraintLayout) rootView, rvTmpRecyclerView,
                    topbarTmpWardrobe, wardrobeTmpRefreshLayout);
        }
        // id is whichever assignment ran last before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
