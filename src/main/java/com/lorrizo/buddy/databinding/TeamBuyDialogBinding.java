/*
 * Binds the team_buy_dialog views, one icon and four text views, to typed fields under a
 * RelativeLayout root. inflate creates the layout and passes the root to bind. bind resolves the
 * five ids one after another and throws on the first that is absent. When all are present, it
 * wraps them with the root in a final-field holder.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class TeamBuyDialogBinding implements ViewBinding {
    /**
     * Unlike the other bindings here, this root is a RelativeLayout, and getRoot returns that
     * type. bind casts to it, so a different root class throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMaterialBuyIcon;

    @NonNull
    public final TextView tvMaterialBuyNum;

    @NonNull
    public final TextView tvMaterialBuyTitle;

    @NonNull
    public final TextView tvMaterialCancel;

    @NonNull
    public final TextView tvMaterialConfirm;

    /**
     * Only bind calls this, and only once every lookup has returned non-null.
     */
    private TeamBuyDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivMaterialBuyIcon, @NonNull TextView tvMaterialBuyNum,
            @NonNull TextView tvMaterialBuyTitle, @NonNull TextView tvMaterialCancel,
            @NonNull TextView tvMaterialConfirm) {
        this.rootView = rootView;
        this.ivMaterialBuyIcon = ivMaterialBuyIcon;
        this.tvMaterialBuyNum = tvMaterialBuyNum;
        this.tvMaterialBuyTitle = tvMaterialBuyTitle;
        this.tvMaterialCancel = tvMaterialCancel;
        this.tvMaterialConfirm = tvMaterialConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeamBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root receives no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false. parent is used only for layout params, and attaching happens
        // in the branch below. A true flag with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.team_buy_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamBuyDialogBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that after a break it identifies the missing view for the
        // error message.
        int id;
        // Breaks here on the first null and skips the remaining lookups. The order below decides
        // which id is reported when several are missing.
        missingId: {
            id = R.id.ivMaterialBuyIcon;
            ImageView ivMaterialBuyIcon = (ImageView) rootView.findViewById(id);
            if (ivMaterialBuyIcon == null) {
                break missingId;
            }

            id = R.id.tvMaterialBuyNum;
            TextView tvMaterialBuyNum = (TextView) rootView.findViewById(id);
            if (tvMaterialBuyNum == null) {
                break missingId;
            }

            id = R.id.tvMaterialBuyTitle;
            TextView tvMaterialBuyTitle = (TextView) rootView.findViewById(id);
            if (tvMaterialBuyTitle == null) {
                break missingId;
            }

            id = R.id.tvMaterialCancel;
            TextView tvMaterialCancel = (TextView) rootView.findViewById(id);
            if (tvMaterialCancel == null) {
                break missingId;
            }

            id = R.id.tvMaterialConfirm;
            TextView tvMaterialConfirm = (TextView) rootView.findViewById(id);
            if (tvMaterialConfirm == null) {
                break missingId;
            }

            // Reached only when all five views exist. The root cast is the last point that can
            // still fail.
            return new TeamBuyDialogBinding((RelativeLayout) rootView, ivMaterialBuyIcon,
                    tvMaterialBuyNum, tvMaterialBuyTitle, tvMaterialCancel, tvMaterialConfirm);
        }
        // Turns the int id into its package:type/entry name. A missing confirm view, for example,
        // gives a message ending in id/tvMaterialConfirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
