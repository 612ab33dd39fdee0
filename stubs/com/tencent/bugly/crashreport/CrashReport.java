// Stand-in for the Bugly crash reporter (com.tencent.bugly.crashreport): keeps the app id it is
// started with; crashes are not sent anywhere (the host's own handler reports them).
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static volatile String appId;
    private static volatile String userId;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setUserId(String userId) {
        CrashReport.userId = userId;
    }

    public static void postCatchedException(Throwable t) {
        android.util.Log.w("CrashReport", "caught", t);
    }
}
