/*
 * Asks for notification permission only when notifications are off: it shows a dialog whose
 * callback checks again before requesting.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.content.Context;

import com.lorrizo.buddy.uiLayer.view.dialog.RequestPermissionDialog;

public class PermissionUtils {

    /**
     * 检查通知权限是否开启
     */
    public static void checkNotificationPermission(Context context) {
        if (NotificationUtils.isNotificationEnabled(context)) return;
        RequestPermissionDialog.show(context, () -> {
            if (!NotificationUtils.isNotificationEnabled(context)) {
                NotificationUtils.requestNotify(context);
            }
        });
    }
}
