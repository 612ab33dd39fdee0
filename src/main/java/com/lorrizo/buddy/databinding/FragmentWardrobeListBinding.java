/*
 * Gives callers typed, final references to the views of the fragment_wardrobe_list layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * by id in a fixed order and throws on the first one that is absent. The root must be a
 * ConstraintLayout, because bind casts it without a check.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWardrobeListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvWardrobeResRecyclerView;

    @NonNull
    public final LinearLayout wardrobeEmptyView;

    @NonNull
    public final SmartRefreshLayout wardrobeResRefreshLayout;

    @NonNull
    public final Button wardrobeResentBtn;

    /**
     * Shares its id name with a field of FragmentWardrobetmpListBinding. bind searches only under
     * its own root, so each binding gets the view from its own tree.
     */
    @NonNull
    public final SmartRefreshLayout wardrobeTmpRefreshLayout;

    private FragmentWardrobeListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvWardrobeResRecyclerView,
            @NonNull LinearLayout wardrobeEmptyView,
            @NonNull SmartRefreshLayout wardrobeResRefreshLayout,
            @NonNull Button wardrobeResentBtn,
            @NonNull SmartRefreshLayout wardrobeTmpRefreshLayout) {
        this.rootView = rootView;
        this.rvWardrobeResRecyclerView = rvWardrobeResRecyclerView;
        this.wardrobeEmptyView = wardrobeEmptyView;
        this.wardrobeResRefreshLayout = wardrobeResRefreshLayout;
        this.wardrobeResentBtn = wardrobeResentBtn;
        this.wardrobeTmpRefreshLayout = wardrobeTmpRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWardrobeListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build params for, so layout_ attributes
        // on the layout's root element are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWardrobeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, so root is the layout's own root and parent only supplies
        // layout params. If attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.fragment_wardrobe_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWardrobeListBinding bind(@NonNull View rootView) {
        // Breaks out of missingId with the id of the first missing required view.
        int id;
        missingId: {
            // The check order fixes which id is reported. If wardrobe_empty_view and
            // wardrobe_resent_btn are both absent, the message names wardrobe_empty_view.
            id = R.id.rv_wardrobeResRecyclerView;
            RecyclerView rvWardrobeResRecyclerView = rootView.findViewById(id);
            if (rvWardrobeResRecyclerView == null) {
                break missingId;
            }

            id = R.id.wardrobe_empty_view;
            LinearLayout wardrobeEmptyView = rootView.findViewById(id);
            if (wardrobeEmptyView == null) {
                break missingId;
            }

            id = R.id.wardrobe_res_refreshLayout;
            SmartRefreshLayout wardrobeResRefreshLayout = rootView.findViewById(id);
            if (wardrobeResRefreshLayout == null) {
                break missingId;
            }

            id = R.id.wardrobe_resent_btn;
            Button wardrobeResentBtn = rootView.findViewById(id);
            if (wardrobeResentBtn == null) {
                break missingId;
            }

            id = R.id.wardrobe_tmp_refreshLayout;
            SmartRefreshLayout wardrobeTmpRefreshLayout = rootView.findViewById(id);
            if (wardrobeTmpRefreshLayout == null) {
                break missingId;
            }

            // Throws ClassCastException for any other root type, even after all five children were
            // found.
            return new FragmentWardrobeListBinding((ConstraintLayout) rootView, rvWardrobeResRecyclerView,
                    wardrobeEmptyView, wardrobeResRefreshLayout, wardrobeResentBtn, wardrobeTmpRefreshLayout);
        }
        // Reached only through break, so id holds the lookup that failed. getResourceName gives
        // the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
