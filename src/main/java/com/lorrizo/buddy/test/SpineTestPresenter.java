/*
 * Presenter whose only job is to give SpineTestFragment the fixed page address it loads; it keeps
 * no state.
 */
package com.lorrizo.buddy.test;

import android.content.Context;

import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;

public class SpineTestPresenter extends BasePresenter<SpineTestView> {

    public SpineTestPresenter(Context mContext, SpineTestView mvpView) {
        super(mContext, mvpView);
    }

    public String getWebUrl() {

        return "http://10.2.16.77:5000/?name=user_2";

    }

}
