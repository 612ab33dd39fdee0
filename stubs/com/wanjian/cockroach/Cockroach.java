// Stand-in for Cockroach (com.wanjian.cockroach): install() puts a default uncaught-exception handler
// in place that hands exceptions to the app's ExceptionHandler (the main-thread looper guard of the
// real library, which re-enters Looper.loop, is not reproduced: a main-thread exception is reported
// through onUncaughtExceptionHappened and then passed on to the previous handler).
package com.wanjian.cockroach;

import android.content.Context;
import android.os.Looper;

public final class Cockroach {
    private static ExceptionHandler handler;
    private static Thread.UncaughtExceptionHandler previous;

    private Cockroach() {
    }

    public static synchronized void install(Context context, ExceptionHandler exceptionHandler) {
        if (handler != null) {
            handler = exceptionHandler;
            return;
        }
        handler = exceptionHandler;
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            ExceptionHandler h = handler;
            if (h != null) {
                h.onUncaughtExceptionHappened(t, e);
            }
            if (t == Looper.getMainLooper().getThread() && previous != null) {
                previous.uncaughtException(t, e);
            }
        });
    }

    public static synchronized void uninstall() {
        if (handler == null) return;
        handler = null;
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }
}
