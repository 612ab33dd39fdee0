// Stand-in for the Umeng common SDK (com.umeng.commonsdk): keeps the app key and channel the app
// starts Umeng with; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static volatile boolean initialized;
    private static volatile boolean logEnabled;
    private static String appKey;
    private static String channel;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    /**
     * deviceType and pushSecret are ignored here, unlike Umeng's init, which uses them.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        initialized = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static boolean isDebugLog() {
        return logEnabled;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannel() {
        return channel;
    }
}
