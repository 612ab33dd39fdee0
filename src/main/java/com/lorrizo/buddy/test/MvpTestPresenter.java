/*
 * Presenter for MvpTestView; testHttp only asks the view to show its loading state.
 */
package com.lorrizo.buddy.test;

import android.content.Context;

import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;

public class MvpTestPresenter extends BasePresenter<MvpTestView> {
    public MvpTestPresenter(Context context, MvpTestView view) {
        super(context, view);
    }

    public void testHttp(String str) {
        mvpView.showLoading();

    }
}
