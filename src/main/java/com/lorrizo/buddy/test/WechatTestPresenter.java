/*
 * Presenter for WechatTestFragment; it only passes context and view to BasePresenter.
 */
package com.lorrizo.buddy.test;

import android.content.Context;

import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;

public class WechatTestPresenter extends BasePresenter<WechatTestView> {

    public WechatTestPresenter(Context context, WechatTestView view) {
        super(context, view);
    }
}
