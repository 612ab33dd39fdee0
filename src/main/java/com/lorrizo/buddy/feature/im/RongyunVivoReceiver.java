/*
 * Handles taps on Vivo push notifications routed through the RongCloud push receiver: after the
 * base handling runs, it opens the main screen.
 */
package com.lorrizo.buddy.feature.im;

import android.content.Context;
import android.content.Intent;

import com.lorrizo.buddy.old.uiLayer.view.MainActivity;
import com.vivo.push.model.UPSNotificationMessage;

import io.rong.push.platform.vivo.VivoPushMessageReceiver;

public class RongyunVivoReceiver extends VivoPushMessageReceiver {
    /**
     * 当用户点击通知栏选项时，会回调此方法
     */
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage uPSNotificationMessage) {
        super.onNotificationMessageClicked(context, uPSNotificationMessage);
        //拉起界面
        Intent intent = new Intent(context, MainActivity.class);
        // The receiver's context is not an Activity, so starting an activity from it needs a new
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
