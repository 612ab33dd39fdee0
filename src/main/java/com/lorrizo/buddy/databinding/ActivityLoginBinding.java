/*
 * Holds typed references to the views of the activity_login layout, so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree from that layout and hand
 * its root to bind. bind looks up twenty-one child views by ID and throws a NullPointerException
 * naming the first one it cannot find. Only bind creates instances, through the private
 * constructor, so every public field refers to a view found under the same root, and that root
 * must itself be a ConstraintLayout.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot without knowing
 * which layout this is.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the view bind was called with, not one
     * of the descendants found by ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is final and set once by the constructor to the view bind found for
     * the matching ID, so it stays tied to this one inflated tree for the binding's lifetime.
     */
    @NonNull
    public final ConstraintLayout cslOther;

    @NonNull
    public final ConstraintLayout cslQqBind;

    @NonNull
    public final ConstraintLayout cslWechatBind;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivPhoneBind;

    @NonNull
    public final ImageView ivQqBind;

    @NonNull
    public final LinearLayout llAgreement;

    @NonNull
    public final ImageView qqLogin;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvBud;

    @NonNull
    public final TextView tvBudSubtitle;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvQq;

    @NonNull
    public final TextView tvQuickLogin;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final TextView tvWelcomeBud;

    @NonNull
    public final View vQuickLoginLineLeft;

    @NonNull
    public final View vQuickLoginLineRight;

    @NonNull
    public final ImageView wechatLogin;

    /**
     * Only stores already-resolved views and does no lookups or checks of its own; the non-null
     * guarantee for every argument comes from bind, its single caller.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cslOther, @NonNull ConstraintLayout cslQqBind,
            @NonNull ConstraintLayout cslWechatBind, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivLeft, @NonNull ImageView ivLogo, @NonNull ImageView ivPhoneBind,
            @NonNull ImageView ivQqBind, @NonNull LinearLayout llAgreement,
            @NonNull ImageView qqLogin, @NonNull TextView tvAgree, @NonNull TextView tvBud,
            @NonNull TextView tvBudSubtitle, @NonNull TextView tvPrivacy, @NonNull TextView tvQq,
            @NonNull TextView tvQuickLogin, @NonNull TextView tvWechat,
            @NonNull TextView tvWelcomeBud, @NonNull View vQuickLoginLineLeft,
            @NonNull View vQuickLoginLineRight, @NonNull ImageView wechatLogin) {
        this.rootView = rootView;
        this.cslOther = cslOther;
        this.cslQqBind = cslQqBind;
        this.cslWechatBind = cslWechatBind;
        this.ivAvatar = ivAvatar;
        this.ivLeft = ivLeft;
        this.ivLogo = ivLogo;
        this.ivPhoneBind = ivPhoneBind;
        this.ivQqBind = ivQqBind;
        this.llAgreement = llAgreement;
        this.qqLogin = qqLogin;
        this.tvAgree = tvAgree;
        this.tvBud = tvBud;
        this.tvBudSubtitle = tvBudSubtitle;
        this.tvPrivacy = tvPrivacy;
        this.tvQq = tvQq;
        this.tvQuickLogin = tvQuickLogin;
        this.tvWechat = tvWechat;
        this.tvWelcomeBud = tvWelcomeBud;
        this.vQuickLoginLineLeft = vQuickLoginLineLeft;
        this.vQuickLoginLineRight = vQuickLoginLineRight;
        this.wechatLogin = wechatLogin;
    }

    /**
     * Returns the view passed to bind, already cast to ConstraintLayout, so callers need no cast
     * of their own.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes get no container to resolve
     * against and the root is not attached anywhere; the caller must add it to a hierarchy.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true, so parent only supplies layout params.
        // Attaching by hand afterwards keeps root as the inflated layout's top view, because
        // LayoutInflater returns the parent instead when it attaches.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the ID of the failed lookup when
        // control breaks out to the exception.
        int id;
        // Each step assigns id before its lookup and breaks out on null, so the reported view is
        // the first missing one in this order and later views are never searched. For example, if
        // iv_logo is absent, id is left at R.id.iv_logo and the checks from iv_phone_bind onward
        // never run.
        missingId: {
            id = R.id.csl_other;
            ConstraintLayout cslOther = rootView.findViewById(id);
            if (cslOther == null) {
                break missingId;
            }

            id = R.id.csl_qq_bind;
            ConstraintLayout cslQqBind = rootView.findViewById(id);
            if (cslQqBind == null) {
                break missingId;
            }

            id = R.id.csl_wechat_bind;
            ConstraintLayout cslWechatBind = rootView.findViewById(id);
            if (cslWechatBind == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_phone_bind;
            ImageView ivPhoneBind = rootView.findViewById(id);
            if (ivPhoneBind == null) {
                break missingId;
            }

            id = R.id.iv_qq_bind;
            ImageView ivQqBind = rootView.findViewById(id);
            if (ivQqBind == null) {
                break missingId;
            }

            id = R.id.ll_agreement;
            LinearLayout llAgreement = rootView.findViewById(id);
            if (llAgreement == null) {
                break missingId;
            }

            id = R.id.qq_login;
            ImageView qqLogin = rootView.findViewById(id);
            if (qqLogin == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_bud;
            TextView tvBud = rootView.findViewById(id);
            if (tvBud == null) {
                break missingId;
            }

            id = R.id.tv_bud_subtitle;
            TextView tvBudSubtitle = rootView.findViewById(id);
            if (tvBudSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = rootView.findViewById(id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_qq;
            TextView tvQq = rootView.findViewById(id);
            if (tvQq == null) {
                break missingId;
            }

            id = R.id.tv_quick_login;
            TextView tvQuickLogin = rootView.findViewById(id);
            if (tvQuickLogin == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView tvWechat = rootView.findViewById(id);
            if (tvWechat == null) {
                break missingId;
            }

            id = R.id.tv_welcome_bud;
            TextView tvWelcomeBud = rootView.findViewById(id);
            if (tvWelcomeBud == null) {
                break missingId;
            }

            id = R.id.v_quick_login_line_left;
            View vQuickLoginLineLeft = rootView.findViewById(id);
            if (vQuickLoginLineLeft == null) {
                break missingId;
            }

            id = R.id.v_quick_login_line_right;
            View vQuickLoginLineRight = rootView.findViewById(id);
            if (vQuickLoginLineRight == null) {
                break missingId;
            }

            id = R.id.wechat_login;
            ImageView wechatLogin = rootView.findViewById(id);
            if (wechatLogin == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded; the cast still throws
            // ClassCastException if the view passed to bind is not a ConstraintLayout.
            return new ActivityLoginBinding((ConstraintLayout) rootView, cslOther, cslQqBind,
                    cslWechatBind, ivAvatar, ivLeft, ivLogo, ivPhoneBind, ivQqBind, llAgreement,
                    qqLogin, tvAgree, tvBud, tvBudSubtitle, tvPrivacy, tvQq, tvQuickLogin, tvWechat,
                    tvWelcomeBud, vQuickLoginLineLeft, vQuickLoginLineRight, wechatLogin);
        }
        // getResourceName turns the integer ID into its package:type/entry form, so the message
        // names the missing view rather than printing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
