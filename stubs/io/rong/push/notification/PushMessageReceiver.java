// Stand-in for the RongCloud push library (io.rong.push.notification): the broadcast receiver the
// app extends to hear about pushes. There is no push service here; a broadcast with one of the
// ACTION_* actions below (extras: "pushType" as a PushType name, "objectName", "targetId",
// "senderId", "pushTitle", "pushContent"; for the state action "action" and "resultCode") is handed
// to the matching method, which is how a test or the driver delivers a push.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE_ARRIVED = "io.rong.push.standin.MESSAGE_ARRIVED";
    public static final String ACTION_MESSAGE_CLICKED = "io.rong.push.standin.MESSAGE_CLICKED";
    public static final String ACTION_THIRD_PARTY_PUSH_STATE = "io.rong.push.standin.THIRD_PARTY_PUSH_STATE";

    /** Return true when the app showed the notification itself. */
    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    /** Return true when the app handled the click itself. */
    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    /** A vendor push channel's state (e.g. token request results). */
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) return;
        PushType type = PushType.RONG;
        String typeName = intent.getStringExtra("pushType");
        if (typeName != null) {
            try {
                type = PushType.valueOf(typeName);
            } catch (IllegalArgumentException ignored) {
                // unknown channels are treated as RongCloud's own
            }
        }
        switch (intent.getAction()) {
            case ACTION_MESSAGE_ARRIVED:
                onNotificationMessageArrived(context, type, message(intent));
                break;
            case ACTION_MESSAGE_CLICKED:
                onNotificationMessageClicked(context, type, message(intent));
                break;
            case ACTION_THIRD_PARTY_PUSH_STATE:
                onThirdPartyPushState(type, intent.getStringExtra("action"), intent.getLongExtra("resultCode", 0));
                break;
            default:
                break;
        }
    }

    private static PushNotificationMessage message(Intent intent) {
        PushNotificationMessage message = new PushNotificationMessage();
        message.setObjectName(intent.getStringExtra("objectName"));
        message.setTargetId(intent.getStringExtra("targetId"));
        message.setSenderId(intent.getStringExtra("senderId"));
        message.setPushTitle(intent.getStringExtra("pushTitle"));
        message.setPushContent(intent.getStringExtra("pushContent"));
        return message;
    }
}
