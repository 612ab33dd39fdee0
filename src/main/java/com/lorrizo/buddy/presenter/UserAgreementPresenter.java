/*
 * Binds a UserAgreementView to the base presenter's context and view and adds no behaviour of its
 * own.
 */
package com.lorrizo.buddy.presenter;

import android.content.Context;

import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import com.lorrizo.buddy.view.UserAgreementView;

public class UserAgreementPresenter extends BasePresenter<UserAgreementView> {

    public UserAgreementPresenter(Context context, UserAgreementView view) {
        super(context, view);
    }
}
