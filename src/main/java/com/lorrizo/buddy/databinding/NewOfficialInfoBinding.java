/*
 * Gives direct access to the image view and text view of the new_official_info layout. inflate
 * creates the layout detached from any parent unless asked to attach, then bind resolves both
 * children by id. A missing child raises a NullPointerException naming its resource, so a
 * constructed instance never holds null views.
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

public final class NewOfficialInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivOfficialAccount;

    @NonNull
    public final TextView tvOffcialAccount;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private NewOfficialInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivOfficialAccount, @NonNull TextView tvOffcialAccount) {
        this.rootView = rootView;
        this.ivOfficialAccount = ivOfficialAccount;
        this.tvOffcialAccount = tvOffcialAccount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewOfficialInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewOfficialInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout attributes be resolved against it without adding
        // the view. Attaching happens only through the explicit addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.new_official_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewOfficialInfoBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress; if ivOfficialAccount is missing, the error names it
        // and the second lookup never runs.
        missingId: {
            id = R.id.ivOfficialAccount;
            ImageView ivOfficialAccount = rootView.findViewById(R.id.ivOfficialAccount);
            if (ivOfficialAccount == null) {
                break missingId;
            }
            id = R.id.tvOffcialAccount;
            TextView tvOffcialAccount = rootView.findViewById(R.id.tvOffcialAccount);
            if (tvOffcialAccount == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException
            // instead of the missing-view error.
            return new NewOfficialInfoBinding((ConstraintLayout) rootView, ivOfficialAccount,
                    tvOffcialAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
