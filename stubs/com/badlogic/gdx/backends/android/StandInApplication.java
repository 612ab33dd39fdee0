// Stand-in for the libGDX Android backend (com.badlogic.gdx.backends.android): the Gdx.app of a
// libGDX view — logging to logcat, runnables queued for the next frame, lifecycle listeners, exit
// handed to the host.
package com.badlogic.gdx.backends.android;

import android.os.Build;
import android.util.Log;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.utils.Array;

class StandInApplication extends StandInApplicationBase {
    private final StandInGdxHost host;
    final Array<Runnable> runnables = new Array<>();
    final Array<LifecycleListener> lifecycleListeners = new Array<>();
    private int logLevel = LOG_INFO;
    private ApplicationLogger logger;

    StandInApplication(StandInGdxHost host) {
        this.host = host;
    }

    @Override public ApplicationListener getApplicationListener() { return host.listener; }
    @Override public Graphics getGraphics() { return host.graphics; }
    @Override public Input getInput() { return host.input; }
    @Override public Files getFiles() { return host.files; }
    /**
     * Gives null, unlike libGDX's AndroidApplication, which returns its Android audio, so any
     * Gdx.audio call on this host fails with a NullPointerException.
     */
    @Override public Audio getAudio() { return null; }

    /**
     * Writes straight to logcat and ignores any logger passed to setApplicationLogger, unlike
     * libGDX, whose Android application sends each log, error and debug call through its
     * application logger.
     */
    @Override public void log(String tag, String message) { if (logLevel >= LOG_INFO) Log.i(tag, message); }
    @Override public void log(String tag, String message, Throwable t) { if (logLevel >= LOG_INFO) Log.i(tag, message, t); }
    @Override public void error(String tag, String message) { if (logLevel >= LOG_ERROR) Log.e(tag, message); }
    @Override public void error(String tag, String message, Throwable t) { if (logLevel >= LOG_ERROR) Log.e(tag, message, t); }
    @Override public void debug(String tag, String message) { if (logLevel >= LOG_DEBUG) Log.d(tag, message); }
    @Override public void debug(String tag, String message, Throwable t) { if (logLevel >= LOG_DEBUG) Log.d(tag, message, t); }
    @Override public void setLogLevel(int level) { logLevel = level; }
    @Override public int getLogLevel() { return logLevel; }
    @Override public void setApplicationLogger(ApplicationLogger l) { logger = l; }
    @Override public ApplicationLogger getApplicationLogger() { return logger; }
    @Override public Application.ApplicationType getType() { return Application.ApplicationType.Android; }
    @Override public int getVersion() { return Build.VERSION.SDK_INT; }
    @Override public long getJavaHeap() { return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory(); }
    /**
     * Always 0 in this stub, unlike libGDX, which reports the native heap Android allocated.
     */
    @Override public long getNativeHeap() { return 0; }

    /** Queued and run before the next frame, on the main thread (the stand-in's render thread). */
    @Override public void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
        host.requestRender();
    }

    @Override public void exit() { host.exit(); }

    @Override public void addLifecycleListener(LifecycleListener l) {
        synchronized (lifecycleListeners) { lifecycleListeners.add(l); }
    }

    @Override public void removeLifecycleListener(LifecycleListener l) {
        synchronized (lifecycleListeners) { lifecycleListeners.removeValue(l, true); }
    }
}
