/*
 * Reads Realm through RealmHelper for the launch screen: a stored token counts as logged in and a
 * stored sex record counts as selected, and each is checked by a non-null lookup.
 */
package com.lorrizo.buddy.presenter;


import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import android.content.Context;

import com.lorrizo.buddy.utils.RealmHelper;
import com.lorrizo.buddy.view.FirstScreenView;

/**
 * 开启APP第一个界面，判断是否已登录以及是否已选择性别
 */

public class FirstScreenPresenter extends BasePresenter<FirstScreenView> {

    RealmHelper realmHelper;

    public FirstScreenPresenter(Context context, FirstScreenView mvpView) {
        super(context, mvpView);
        realmHelper = new RealmHelper();

    }

    public boolean isLogin() {
        return realmHelper.getLastToken() != null;

    }


    public boolean isSelect(){
        return realmHelper.getLastSex()!=null;
    }


}
