// Stand-in for the RongCloud push library's vivo channel (io.rong.push.platform.vivo): the receiver of
// vivo push events that the app extends. There is no vivo push service here; a broadcast with
// ACTION_NOTIFICATION_CLICKED (extras "msgId", "title", "content", "skipContent") is handed to
// onNotificationMessageClicked, which is how a test or the driver delivers a tapped vivo push.
package io.rong.push.platform.vivo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public class VivoPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_CLICKED = "io.rong.push.platform.vivo.standin.NOTIFICATION_CLICKED";

    /** Called when the user taps a vivo notification. */
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) return;
        UPSNotificationMessage message = new UPSNotificationMessage();
        message.setMsgId(intent.getLongExtra("msgId", 0));
        message.setTitle(intent.getStringExtra("title"));
        message.setContent(intent.getStringExtra("content"));
        message.setSkipContent(intent.getStringExtra("skipContent"));
        onNotificationMessageClicked(context, message);
    }
}
