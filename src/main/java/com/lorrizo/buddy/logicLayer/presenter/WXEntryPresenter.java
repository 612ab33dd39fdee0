/*
 * Presenter for WXEntryView; it adds nothing beyond binding the context and view through
 * BasePresenter.
 */
package com.lorrizo.buddy.logicLayer.presenter;

import android.content.Context;

import com.lorrizo.buddy.uiLayer.core.wxapi.WXEntryView;

public class WXEntryPresenter extends BasePresenter<WXEntryView> {

    public WXEntryPresenter(Context context, WXEntryView wxEntryView) {
        super(context, wxEntryView);
    }
}
