/*
 * Gives typed access to the fragment_gameroom view tree, exposing ten child views as public final
 * fields beside the root returned by getRoot. Callers inflate the layout through either inflate
 * overload, which passes the root to bind, or call bind on an existing tree. bind finds each child
 * by ID in a fixed order, building the object only when all are present, otherwise throwing with
 * the resource name of the first one absent.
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
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// viewbinding自动生成的布局管理类
public final class FragmentGameroomBinding implements ViewBinding {
    /**
     * The view bind was given, kept as the ConstraintLayout it was cast to; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGameroomBg;

    @NonNull
    public final ImageView ivGameroomRankIcon;

    @NonNull
    public final RecyclerView rvGameroom;

    @NonNull
    public final SmartRefreshLayout srlGameroom;

    @NonNull
    public final TopBarLayout tblGameroom;

    @NonNull
    public final TextView tvGameroomCreate;

    @NonNull
    public final TextView tvGameroomFind;

    @NonNull
    public final TextView tvGameroomQuickRoom;

    @NonNull
    public final TextView tvGameroomRankText;

    /**
     * Typed as plain View, so any view class carrying this ID satisfies the lookup in bind.
     */
    @NonNull
    public final View vGameroomRankBg;

    /**
     * Reachable only from bind, so every field is assigned once from a view that bind has already
     * checked against null.
     */
    private FragmentGameroomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivGameroomBg, @NonNull ImageView ivGameroomRankIcon,
            @NonNull RecyclerView rvGameroom, @NonNull SmartRefreshLayout srlGameroom,
            @NonNull TopBarLayout tblGameroom, @NonNull TextView tvGameroomCreate,
            @NonNull TextView tvGameroomFind, @NonNull TextView tvGameroomQuickRoom,
            @NonNull TextView tvGameroomRankText, @NonNull View vGameroomRankBg) {
        this.rootView = rootView;
        this.ivGameroomBg = ivGameroomBg;
        this.ivGameroomRankIcon = ivGameroomRankIcon;
        this.rvGameroom = rvGameroom;
        this.srlGameroom = srlGameroom;
        this.tblGameroom = tblGameroom;
        this.tvGameroomCreate = tvGameroomCreate;
        this.tvGameroomFind = tvGameroomFind;
        this.tvGameroomQuickRoom = tvGameroomQuickRoom;
        this.tvGameroomRankText = tvGameroomRankText;
        this.vGameroomRankBg = vGameroomRankBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, leaving the root
     * detached for the caller to place.
     */
    @NonNull
    public static FragmentGameroomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGameroomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent straight to the inflater would make it return the parent instead
        // of this layout's root; inflating detached and adding by hand keeps bind working on the
        // right view.
        View root = inflater.inflate(R.layout.fragment_gameroom, parent, false);
        // A true flag with a null parent ends in a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGameroomBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // Each lookup first stores its ID in id, so a break leaves id on the failing view; if the
        // first four are found but tbl_gameroom is not, id is R.id.tbl_gameroom when the block
        // exits.
        missingId: {
            id = R.id.iv_gameroom_bg;
            ImageView ivGameroomBg = rootView.findViewById(id);
            if (ivGameroomBg == null) {
                break missingId;
            }

            id = R.id.iv_gameroom_rank_icon;
            ImageView ivGameroomRankIcon = rootView.findViewById(id);
            if (ivGameroomRankIcon == null) {
                break missingId;
            }

            id = R.id.rv_gameroom;
            // findViewById infers its result type from the variable, so a view with this ID that
            // is not a RecyclerView throws ClassCastException here rather than returning null.
            RecyclerView rvGameroom = rootView.findViewById(id);
            if (rvGameroom == null) {
                break missingId;
            }

            id = R.id.srl_gameroom;
            SmartRefreshLayout srlGameroom = rootView.findViewById(id);
            if (srlGameroom == null) {
                break missingId;
            }

            id = R.id.tbl_gameroom;
            TopBarLayout tblGameroom = rootView.findViewById(id);
            if (tblGameroom == null) {
                break missingId;
            }

            id = R.id.tv_gameroom_create;
            TextView tvGameroomCreate = rootView.findViewById(id);
            if (tvGameroomCreate == null) {
                break missingId;
            }

            id = R.id.tv_gameroom_find;
            TextView tvGameroomFind = rootView.findViewById(id);
            if (tvGameroomFind == null) {
                break missingId;
            }

            id = R.id.tv_gameroom_quick_room;
            TextView tvGameroomQuickRoom = rootView.findViewById(id);
            if (tvGameroomQuickRoom == null) {
                break missingId;
            }

            id = R.id.tv_gameroom_rank_text;
            TextView tvGameroomRankText = rootView.findViewById(id);
            if (tvGameroomRankText == null) {
                break missingId;
            }

            id = R.id.v_gameroom_rank_bg;
            View vGameroomRankBg = rootView.findViewById(id);
            if (vGameroomRankBg == null) {
                break missingId;
            }

            // Only reached after all ten lookups succeed; the root cast throws ClassCastException
            // if the layout's top view is not a ConstraintLayout.
            return new FragmentGameroomBinding((ConstraintLayout) rootView, ivGameroomBg,
                    ivGameroomRankIcon, rvGameroom, srlGameroom, tblGameroom, tvGameroomCreate,
                    tvGameroomFind, tvGameroomQuickRoom, tvGameroomRankText, vGameroomRankBg);
        }
        // getResourceName turns the integer held in id into its package:type/entry name, which is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
