// Stand-in for the network channel utilities bundled with Umeng push (anet.channel.util): the app
// reads only the application context it holds, which the stand-in takes from the running Android
// application when first read.
package anet.channel.util;

import android.content.Context;

public class Utils {
    public static Context context = currentApplication();

    private static Context currentApplication() {
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            Object app = at.getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (Throwable t) {
            return null;
        }
    }
}
