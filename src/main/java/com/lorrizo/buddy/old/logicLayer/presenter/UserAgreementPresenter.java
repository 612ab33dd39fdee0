/*
 * Presenter for the user agreement screen that adds nothing beyond binding its view to the base
 * presenter.
 */
package com.lorrizo.buddy.old.logicLayer.presenter;

import android.content.Context;

import com.lorrizo.buddy.old.uiLayer.view.userAgreement.UserAgreementView;

public class UserAgreementPresenter extends BasePresenter<UserAgreementView> {
    public UserAgreementPresenter(Context context, UserAgreementView mvpView) {
        super(context, mvpView);
    }
}
