/*
 * Gives the permission-request screen one query: whether the app's notifications are enabled, read
 * through NotificationUtils with the context that BasePresenter keeps.
 */
package com.lorrizo.buddy.presenter;


import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import android.content.Context;

import com.lorrizo.buddy.uiLayer.core.utils.NotificationUtils;
import com.lorrizo.buddy.view.PermissionRequestView;

public class PermissionRequestPresenter extends BasePresenter<PermissionRequestView> {
    public PermissionRequestPresenter(Context context, PermissionRequestView mvpView) {
        super(context, mvpView);
    }

    public boolean isNotificationEnable(){
        return NotificationUtils.isNotificationEnabled(context);
    }
}
