/*
 * Binds the cobuddy_recommand_team_activity layout, a ConstraintLayout root holding a top bar, a
 * SmartRefreshLayout, a RecyclerView, two TextViews and two included sub-layouts. bind looks up
 * the seven ids in order. For the two includes, it finds their root view and wraps it in that
 * sub-layout's own binding class, so callers reach those views through budNewLoadMore and
 * budNewRefresh. The first id not found ends the lookups and is named in a NullPointerException.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CobuddyRecommandTeamActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a nested binding rather than a view. bind builds it from the view whose id is
     * budNewLoadMore.
     */
    @NonNull
    public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

    /**
     * Also a nested binding, built from the view whose id is budNewRefresh.
     */
    @NonNull
    public final BudNewRefreshLayoutBinding budNewRefresh;

    @NonNull
    public final RecyclerView rvTeamRecommand;

    /**
     * This SmartRefreshLayout comes from an outside library; bind only looks it up by id like any
     * other view.
     */
    @NonNull
    public final SmartRefreshLayout srlTeamRecommand;

    @NonNull
    public final TopBarLayout tblTeamRecommand;

    @NonNull
    public final TextView tvCreateTeamRec;

    @NonNull
    public final TextView tvTeamRecommandEmpty;

    private CobuddyRecommandTeamActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
            @NonNull BudNewRefreshLayoutBinding budNewRefresh,
            @NonNull RecyclerView rvTeamRecommand, @NonNull SmartRefreshLayout srlTeamRecommand,
            @NonNull TopBarLayout tblTeamRecommand, @NonNull TextView tvCreateTeamRec,
            @NonNull TextView tvTeamRecommandEmpty) {
        this.rootView = rootView;
        this.budNewLoadMore = budNewLoadMore;
        this.budNewRefresh = budNewRefresh;
        this.rvTeamRecommand = rvTeamRecommand;
        this.srlTeamRecommand = srlTeamRecommand;
        this.tblTeamRecommand = tblTeamRecommand;
        this.tvCreateTeamRec = tvCreateTeamRec;
        this.tvTeamRecommandEmpty = tvTeamRecommandEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CobuddyRecommandTeamActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CobuddyRecommandTeamActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false only gives the root LayoutParams. addView
        // attaches it afterwards and needs parent to be non-null.
        View root = inflater.inflate(R.layout.cobuddy_recommand_team_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CobuddyRecommandTeamActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.budNewLoadMore;
            // Looked up as a plain View because only the include's root is needed here; the typed
            // lookups are left to the nested bind.
            View budNewLoadMore = rootView.findViewById(id);
            if (budNewLoadMore == null) {
                break missingId;
            }
            // Runs before the next id is checked, so any exception the nested bind raises comes
            // before later ids in this method are searched.
            BudNewRefreshLayoutBottomBinding budNewLoadMoreBinding = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

            id = R.id.budNewRefresh;
            View budNewRefresh = rootView.findViewById(id);
            if (budNewRefresh == null) {
                break missingId;
            }
            // Same pattern as budNewLoadMore: a null check on the include root first, then the
            // nested bind.
            BudNewRefreshLayoutBinding budNewRefreshBinding = BudNewRefreshLayoutBinding.bind(budNewRefresh);

            id = R.id.rvTeamRecommand;
            RecyclerView rvTeamRecommand = rootView.findViewById(id);
            if (rvTeamRecommand == null) {
                break missingId;
            }

            id = R.id.srlTeamRecommand;
            SmartRefreshLayout srlTeamRecommand = rootView.findViewById(id);
            if (srlTeamRecommand == null) {
                break missingId;
            }

            id = R.id.tblTeamRecommand;
            TopBarLayout tblTeamRecommand = rootView.findViewById(id);
            if (tblTeamRecommand == null) {
                break missingId;
            }

            id = R.id.tvCreateTeamRec;
            TextView tvCreateTeamRec = rootView.findViewById(id);
            if (tvCreateTeamRec == null) {
                break missingId;
            }

            id = R.id.tvTeamRecommandEmpty;
            TextView tvTeamRecommandEmpty = rootView.findViewById(id);
            if (tvTeamRecommandEmpty == null) {
                break missingId;
            }

            // Argument order must match the constructor: the two nested bindings first, then the
            // views alphabetically.
            return new CobuddyRecommandTeamActivityBinding((ConstraintLayout) rootView,
                    budNewLoadMoreBinding, budNewRefreshBinding, rvTeamRecommand, srlTeamRecommand,
                    tblTeamRecommand, tvCreateTeamRec, tvTeamRecommandEmpty);
        }
        // Example: if tvCreateTeamRec is missing, id equals R.id.tvCreateTeamRec, that name is
        // reported, and tvTeamRecommandEmpty is never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
