// Stand-in for the libGDX Android backend (com.badlogic.gdx.backends.android): the host a libGDX
// view runs in. There is no GL surface on this host: frames are run on the main thread when the
// app requests rendering and, with continuous rendering on, one a display frame (16 ms) after another
// while the view is shown, against StandInGL20, which draws nothing. The app's ApplicationListener
// gets create/resize/render/pause/resume/dispose as on a device, once the view is laid out. libGDX's
// own native helpers (Pixmap decoding, buffers) come from gdx-platform's desktop natives when they
// are on the class path; without them the listener is never created and the view stays empty.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxNativesLoader;

final class StandInGdxHost {
    private static final String TAG = "GdxStandIn";
    private static final long FRAME_MILLIS = 16;
    private static Boolean nativesLoaded;

    final Context context;
    final ApplicationListener listener;
    final AndroidApplicationConfiguration config;
    final GdxAndroidGraphics graphics;
    final StandInInput input = new StandInInput();
    final StandInFiles files;
    final StandInApplication app;
    final StandInGL20 gl = new StandInGL20();
    private final Runnable onExit;
    private final Handler main = new Handler(Looper.getMainLooper());

    private boolean created, running, renderPosted, disposed;

    StandInGdxHost(Context context, ApplicationListener listener, AndroidApplicationConfiguration config, Runnable onExit) {
        this.context = context;
        this.listener = listener;
        this.config = config == null ? new AndroidApplicationConfiguration() : config;
        this.onExit = onExit;
        this.files = new StandInFiles(context);
        this.app = new StandInApplication(this);
        SurfaceView view = new SurfaceView(context) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                input.onTouch(event);
                requestRender();
                return true;
            }

            @Override
            public void onVisibilityAggregated(boolean isVisible) {
                super.onVisibilityAggregated(isVisible);
                if (isVisible) requestRender();
            }
        };
        this.graphics = new GdxAndroidGraphics(this, view);
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            // The listener is created and resized on the first non-empty layout and again on each
            // size change, rather than when a GL surface is created or changed.
            if (r - l > 0 && b - t > 0 && (r - l != or - ol || b - t != ob - ot)) surfaceChanged(r - l, b - t);
        });
        makeCurrent();
    }

    View view() {
        return graphics.getView();
    }

    void makeCurrent() {
        Gdx.app = app;
        Gdx.graphics = graphics;
        Gdx.input = input;
        Gdx.files = files;
        Gdx.gl = gl;
        Gdx.gl20 = gl;
        // Gdx.audio stays null on this host, where the Android backend sets an audio object.
        Gdx.gl30 = null;
        Gdx.audio = null;
    }

    private static synchronized boolean loadNatives() {
        if (nativesLoaded == null) {
            try {
                GdxNativesLoader.load();
                nativesLoaded = true;
            } catch (Throwable t) {
                Log.w(TAG, "libGDX natives not available: libGDX views stay empty", t);
                nativesLoaded = false;
            }
        }
        return nativesLoaded;
    }

    private void surfaceChanged(int width, int height) {
        if (disposed) return;
        makeCurrent();
        if (!created) {
            // If the natives fail to load, create never runs, so later frames, pause, resume and
            // destroy do nothing with the listener.
            if (!loadNatives()) return;
            listener.create();
            created = true;
            running = true;
        }
        listener.resize(width, height);
        requestRender();
    }

    void requestRender() {
        if (renderPosted || disposed) return;
        renderPosted = true;
        main.post(this::renderFrame);
    }

    private void renderFrame() {
        renderPosted = false;
        if (!created || !running || disposed) return;
        makeCurrent();
        Array<Runnable> queued;
        synchronized (app.runnables) {
            queued = new Array<>(app.runnables);
            app.runnables.clear();
        }
        for (Runnable r : queued) r.run();
        graphics.beginFrame();
        listener.render();
        graphics.endFrame();
        input.frameDone();
        if (!renderPosted && graphics.isContinuousRendering() && view().isShown()) {
            renderPosted = true;
            // Continuous rendering repeats on a fixed 16 ms timer and only while the view is
            // shown, not at the display's vsync as a GL surface would.
            main.postDelayed(this::renderFrame, FRAME_MILLIS);
        }
    }

    void resume() {
        if (disposed) return;
        makeCurrent();
        if (created && !running) {
            running = true;
            synchronized (app.lifecycleListeners) {
                for (LifecycleListener l : app.lifecycleListeners) l.resume();
            }
            listener.resume();
        }
        requestRender();
    }

    void pause() {
        if (created && running) {
            running = false;
            synchronized (app.lifecycleListeners) {
                for (LifecycleListener l : app.lifecycleListeners) l.pause();
            }
            listener.pause();
        }
    }

    void destroy() {
        if (disposed) return;
        if (created) {
            pause();
            synchronized (app.lifecycleListeners) {
                for (LifecycleListener l : app.lifecycleListeners) l.dispose();
            }
            listener.dispose();
        }
        disposed = true;
    }

    void exit() {
        main.post(onExit);
    }
}
