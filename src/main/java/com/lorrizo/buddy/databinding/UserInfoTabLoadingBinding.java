/*
 * Binds the user_info_tab_loading layout to a ConstraintLayout-rooted binding. The layout holds a
 * bottom TextView and two BudNewRefreshLayout views. inflate inflates the layout and passes the
 * root to bind. bind looks up the three children by their snake_case IDs, then builds the instance
 * through the private constructor. A missing child ends in a NullPointerException with that ID's
 * resource name.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout;

public final class UserInfoTabLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names are the camel-case form of the layout's snake_case IDs, e.g. bud_bottom_text
     * becomes budBottomText.
     */
    @NonNull
    public final TextView budBottomText;

    /**
     * Both refresh-layout fields share the BudNewRefreshLayout type and differ only by ID,
     * bud_nrl_top_view_fail versus bud_nrl_top_view_loading.
     */
    @NonNull
    public final BudNewRefreshLayout budNrlTopViewFail;

    @NonNull
    public final BudNewRefreshLayout budNrlTopViewLoading;

    private UserInfoTabLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView budBottomText, @NonNull BudNewRefreshLayout budNrlTopViewFail, @NonNull BudNewRefreshLayout budNrlTopViewLoading) {
        this.rootView = rootView;
        this.budBottomText = budBottomText;
        this.budNrlTopViewFail = budNrlTopViewFail;
        this.budNrlTopViewLoading = budNrlTopViewLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserInfoTabLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoTabLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the return is the layout root. If attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.user_info_tab_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, which the return casts it to after the three lookups
     * succeed.
     */
    @NonNull
    public static UserInfoTabLoadingBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run in bud_bottom_text, bud_nrl_top_view_fail, bud_nrl_top_view_loading order,
        // and the first one that returns null decides the reported ID.
        missingId: {
            TextView budBottomText = rootView.findViewById(R.id.bud_bottom_text);
            if (budBottomText == null) {
                id = R.id.bud_bottom_text;
                break missingId;
            }

            // Assigning the result to BudNewRefreshLayout casts it, so a view of another class
            // under this ID throws ClassCastException, not the missing-ID exception.
            BudNewRefreshLayout budNrlTopViewFail = rootView.findViewById(R.id.bud_nrl_top_view_fail);
            if (budNrlTopViewFail == null) {
                id = R.id.bud_nrl_top_view_fail;
                break missingId;
            }

            BudNewRefreshLayout budNrlTopViewLoading = rootView.findViewById(R.id.bud_nrl_top_view_loading);
            if (budNrlTopViewLoading == null) {
                id = R.id.bud_nrl_top_view_loading;
                break missingId;
            }

            return new UserInfoTabLoadingBinding((ConstraintLayout) rootView, budBottomText, budNrlTopViewFail, budNrlTopViewLoading);
        }
        // The resource name carries the snake_case ID, e.g. one ending in
        // :id/bud_nrl_top_view_loading, which matches the XML rather than the field name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
