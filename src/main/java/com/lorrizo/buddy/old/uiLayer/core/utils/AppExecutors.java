/*
 * Provides one process-wide pair of executors: a fixed pool for background work and one that runs
 * tasks on the main thread. The holder class creates the instance on the first getInstance call,
 * and class initialization makes that thread-safe.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutors {

    private ThreadPoolExecutor io;

    private Executor main;

    private AppExecutors() {
        int iocount = Runtime.getRuntime().availableProcessors();
        // Core and maximum size both equal the processor count, and the queue is unbounded. Extra
        // tasks therefore wait in the queue instead of starting new threads.
        io = new ThreadPoolExecutor(iocount, iocount, 0,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        main = new MainExecutor();
    }

    public ThreadPoolExecutor io() {
        return io;
    }

    public Executor main() {
        return main;
    }

    private static class MainExecutor implements Executor {
        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Queues the task on the main looper, so it runs later even when called from the main
            // thread.
            handler.post(command);
        }
    }

    private static class AppExecutorsHandler {
        static AppExecutors INSTANCE = new AppExecutors();
    }

    public static AppExecutors getInstance() {
        return AppExecutorsHandler.INSTANCE;
    }
}
