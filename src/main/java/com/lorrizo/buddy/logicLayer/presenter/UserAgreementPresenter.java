/*
 * Presenter for the user agreement view; it adds nothing beyond binding the context and view
 * through BasePresenter.
 */
package com.lorrizo.buddy.logicLayer.presenter;

import android.content.Context;

import com.lorrizo.buddy.uiLayer.view.userAgreement.UserAgreementView;

public class UserAgreementPresenter extends BasePresenter<UserAgreementView> {
    public UserAgreementPresenter(Context context, UserAgreementView userAgreementView) {
        super(context, userAgreementView);
    }
}
