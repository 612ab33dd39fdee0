// Stand-in for Cockroach (com.wanjian.cockroach): what the app's crash handler extends.
package com.wanjian.cockroach;

public abstract class ExceptionHandler {
    /** An uncaught exception on a background thread. */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /** An exception on the main thread that Cockroach caught so the app keeps running. */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    protected abstract void onEnterSafeMode();

    protected void onMayBeBlackScreen(Throwable e) {
    }
}
