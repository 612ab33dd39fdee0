/*
 * Binds a PermissionView to the shared BasePresenter and adds no state or behaviour beyond its
 * constructor.
 */
package com.lorrizo.buddy.presenter;


import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import android.content.Context;

import com.lorrizo.buddy.view.PermissionView;

public class PermissionPresenter extends BasePresenter<PermissionView> {

    public PermissionPresenter(Context context, PermissionView mvpView) {
        super(context, mvpView);
    }
}
