/*
 * Presenter for the WeChat entry screen; it only passes the context and view to BasePresenter.
 */
package com.lorrizo.buddy.wxapi;

import android.content.Context;

import com.lorrizo.buddy.presenter.BasePresenter;

public class WXEntryPresenter extends BasePresenter<WXEntryView> {
    public WXEntryPresenter(Context context, WXEntryView baseView) {
        super(context, baseView);
    }
}
