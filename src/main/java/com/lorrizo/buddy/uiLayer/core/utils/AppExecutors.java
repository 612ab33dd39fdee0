/*
 * Process-wide holder for two executors: a fixed-size background pool and an executor that runs
 * tasks on the Android main thread. Callers reach both through getInstance().
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutors {

    private ThreadPoolExecutor io;

    private Executor main;

    private AppExecutors(){
        int cpuCount = Runtime.getRuntime().availableProcessors();
        // Core and maximum sizes are both the CPU count. The unbounded queue makes extra tasks
        // wait rather than be rejected or start more threads.
        io = new ThreadPoolExecutor(cpuCount,cpuCount,0L,TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>());
        main = new MainExecutor();
    }

    /**
     * The nested holder class builds the instance lazily, on first use of getInstance().
     */
    private static class AppExecutorsHandler{
         static AppExecutors INSTANCE = new AppExecutors();
    }

    public ThreadPoolExecutor io(){
        return io;
    }

    public Executor main(){
        return main;
    }

    public static AppExecutors getInstance(){
        return AppExecutorsHandler.INSTANCE;
    }

    private static class MainExecutor implements Executor{
        private Handler handler = new Handler(Looper.getMainLooper());
        @Override
        public void execute(Runnable runnable) {
            // Tasks are queued on the main looper and run later, even when execute is called from
            // the main thread.
            handler.post(runnable);
        }
    }
}
