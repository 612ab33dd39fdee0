// Stand-in for TaskScheduler (com.silencedut.taskscheduler): runs work on a shared background thread pool. Written from this app's calls.
package com.silencedut.taskscheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskScheduler {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "TaskScheduler");
        t.setDaemon(true);
        return t;
    });

    private TaskScheduler() {
    }

    public static void execute(Runnable runnable) {
        POOL.execute(runnable);
    }
}
