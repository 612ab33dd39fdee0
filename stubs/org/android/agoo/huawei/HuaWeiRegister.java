// Stand-in for Umeng push's huawei vendor channel (org.android.agoo.huawei): the vendor's push service
// is not on this host, so registering keeps only that it was asked for; pushes come through PushAgent.
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {
    private static volatile boolean registered;

    public static void register(Context context, String... appKeys) {
        registered = true;
    }

    public static void register(android.app.Application application) {
        registered = true;
    }

    public static boolean isRegistered() {
        return registered;
    }
}
