/*
 * Presenter for the WeChat entry view, adding nothing beyond the base presenter's binding.
 */
package com.lorrizo.buddy.old.logicLayer.presenter;

import android.content.Context;

import com.lorrizo.buddy.uiLayer.core.wxapi.WXEntryView;

public class WXEntryPresenter extends BasePresenter<WXEntryView> {
    public WXEntryPresenter(Context context, WXEntryView mvpView) {
        super(context, mvpView);
    }
}
