// Stand-in for Umeng push (com.umeng.message): what the app's click handler extends. handleMessage
// follows the message's after_open action: open the app (launchApp starts its launcher activity, as
// Umeng's does), a URL, an activity, or hand it to dealWithCustomAction.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.umeng.message.entity.UMessage;

import java.util.Map;

public class UmengNotificationClickHandler {

    public void handleMessage(Context context, UMessage msg) {
        String action = msg.after_open == null ? UMessage.NOTIFICATION_GO_APP : msg.after_open;
        switch (action) {
            case UMessage.NOTIFICATION_GO_URL:
                openUrl(context, msg);
                break;
            case UMessage.NOTIFICATION_GO_ACTIVITY:
                openActivity(context, msg);
                break;
            case UMessage.NOTIFICATION_GO_CUSTOM:
                dealWithCustomAction(context, msg);
                break;
            default:
                launchApp(context, msg);
                break;
        }
    }

    /** Starts the app's launcher activity with the message's extras. */
    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        putExtras(intent, msg);
        context.startActivity(intent);
    }

    public void openUrl(Context context, UMessage msg) {
        if (msg.url == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(msg.url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void openActivity(Context context, UMessage msg) {
        if (msg.activity == null) return;
        Intent intent = new Intent();
        intent.setClassName(context, msg.activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        putExtras(intent, msg);
        context.startActivity(intent);
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    private static void putExtras(Intent intent, UMessage msg) {
        if (msg.extra == null) return;
        for (Map.Entry<String, String> e : msg.extra.entrySet()) {
            intent.putExtra(e.getKey(), e.getValue());
        }
    }
}
