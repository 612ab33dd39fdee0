// Stand-in for Umeng push (com.umeng.message): no Umeng push service reaches this host. PushAgent
// keeps the handlers the app registers; register() hands the callback a device token made once for
// this install. A test (or a tool) can then hand the app a push with receiveMessage(...) /
// clickMessage(...), which reach the registered handlers as Umeng's service would.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();
    private String resourcePackageName;
    private int notificationPlaySound;
    private int notificationPlayVibrate;
    private int notificationPlayLights;
    private boolean notificationOnForeground = true;
    private String registrationId;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // One agent per application (a test run may create a new application in the same process).
        if (instance == null || instance.context != app) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Registers this device and hands the callback its device token. */
    public void register(final IUmengRegisterCallback callback) {
        SharedPreferences sp = context.getSharedPreferences("umeng_push_standin", Context.MODE_PRIVATE);
        String token = sp.getString("device_token", null);
        if (token == null) {
            token = (UUID.randomUUID().toString() + UUID.randomUUID().toString()).replace("-", "").substring(0, 44);
            sp.edit().putString("device_token", token).commit();
        }
        registrationId = token;
        final String t = token;
        if (callback != null) {
            main.post(() -> callback.onSuccess(t));
        }
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void onAppStart() {
    }

    public void setResourcePackageName(String packageName) { this.resourcePackageName = packageName; }

    public String getResourcePackageName() { return resourcePackageName; }

    public void setNotificationPlaySound(int mode) { this.notificationPlaySound = mode; }

    public int getNotificationPlaySound() { return notificationPlaySound; }

    public void setNotificationPlayVibrate(int mode) { this.notificationPlayVibrate = mode; }

    public int getNotificationPlayVibrate() { return notificationPlayVibrate; }

    public void setNotificationPlayLights(int mode) { this.notificationPlayLights = mode; }

    public int getNotificationPlayLights() { return notificationPlayLights; }

    public void setNotificationOnForeground(boolean show) { this.notificationOnForeground = show; }

    public void setMessageHandler(UmengMessageHandler handler) { this.messageHandler = handler; }

    public UmengMessageHandler getMessageHandler() { return messageHandler; }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) { this.notificationClickHandler = handler; }

    public UmengNotificationClickHandler getNotificationClickHandler() { return notificationClickHandler; }

    /** A push arrives: hands it to the registered message handler, as Umeng's service does. */
    public void receiveMessage(UMessage message) {
        UmengMessageHandler h = messageHandler;
        if (h != null) h.handleMessage(context, message);
    }

    /** The user taps a push's notification: hands it to the registered click handler. */
    public void clickMessage(UMessage message) {
        UmengNotificationClickHandler h = notificationClickHandler;
        if (h != null) h.handleMessage(context, message);
    }
}
