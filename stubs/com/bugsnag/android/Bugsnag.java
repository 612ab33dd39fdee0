// Stand-in for the Bugsnag error reporter (com.bugsnag.android): keeps the errors the app reports in
// memory (notified()) and logs them instead of sending them to Bugsnag.
package com.bugsnag.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Bugsnag {
    private static final List<Throwable> notified = Collections.synchronizedList(new ArrayList<>());
    private static volatile boolean started;

    public static void start(Context context) {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }

    public static void notify(Throwable exception) {
        notified.add(exception);
        Log.w("Bugsnag", "notify", exception);
    }

    public static List<Throwable> notified() {
        synchronized (notified) {
            return new ArrayList<>(notified);
        }
    }
}
