// Stand-in for the RongCloud IM SDK (io.rong.common): the SDK's logger, written to Android's log.
package io.rong.common;

import android.util.Log;

public final class RLog {
    private RLog() {
    }

    public static int e(String tag, String msg) {
        return Log.e(tag, msg == null ? "null" : msg);
    }
}
