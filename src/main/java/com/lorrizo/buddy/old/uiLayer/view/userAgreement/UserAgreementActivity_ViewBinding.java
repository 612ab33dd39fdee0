/*
 * Connects UserAgreementActivity to its views. It finds the web view and the back arrow in a root
 * view, stores the web view on the activity, and sends back-arrow clicks to backForward. unbind
 * undoes all of this and may run only once.
 */
package com.lorrizo.buddy.old.uiLayer.view.userAgreement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.privacy.DisableHorizontalWebView;

public class UserAgreementActivity_ViewBinding implements Unbinder {
    private UserAgreementActivity target;

    private View ivBackForward;

    public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequired helpers throw if the id is missing or has the wrong type. The
        // description string names the field or method in that error.
        target.dwvAgreementH5 = Utils.findRequiredViewAsType(source, R.id.dwvAgreementH5, "field 'dwvAgreementH5'", DisableHorizontalWebView.class);
        view = Utils.findRequiredView(source, R.id.iv_back_forward, "method 'backForward'");
        // Kept so unbind can remove the click listener later.
        ivBackForward = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backForward();
            }
        });
    }

    @Override
    public void unbind() {
        UserAgreementActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dwvAgreementH5 = null;

        ivBackForward.setOnClickListener(null);
        ivBackForward = null;

    }
}
