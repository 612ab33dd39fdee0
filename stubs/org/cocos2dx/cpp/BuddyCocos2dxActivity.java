// Stand-in for the Cocos2d-x game activity (org.cocos2dx.cpp, from the app's native game project,
// which is not in this repo). The native engine (libMyGame) can't run here, so the activity shows the
// app's layout activity_buddy_cocos2dx (found by name) with an empty GL surface in its
// buddyCocos2dxContainer. runOnGLThread runs work in order on a separate "GL" thread, as the engine's
// render thread would; getContext() is the running game activity.
package org.cocos2dx.cpp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class BuddyCocos2dxActivity extends AppCompatActivity {
    private static final String APP_PACKAGE = "com.lorrizo.buddy";
    private static BuddyCocos2dxActivity current;

    private Cocos2dxGLSurfaceView glSurfaceView;
    private HandlerThread glThread;
    private Handler glHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        glThread = new HandlerThread("GLThread");
        glThread.start();
        glHandler = new Handler(glThread.getLooper());

        glSurfaceView = new Cocos2dxGLSurfaceView(this);
        ViewGroup.LayoutParams fill = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int layout = resourceId("activity_buddy_cocos2dx", "layout");
        ViewGroup container = null;
        if (layout != 0) {
            setContentView(layout);
            int containerId = resourceId("buddyCocos2dxContainer", "id");
            View found = containerId == 0 ? null : findViewById(containerId);
            if (found instanceof ViewGroup) container = (ViewGroup) found;
        }
        if (container != null) {
            container.addView(glSurfaceView, 0, fill);
        } else {
            FrameLayout root = new FrameLayout(this);
            root.addView(glSurfaceView, fill);
            setContentView(root);
        }
    }

    private int resourceId(String name, String type) {
        int id = getResources().getIdentifier(name, type, getPackageName());
        return id != 0 ? id : getResources().getIdentifier(name, type, APP_PACKAGE);
    }

    /** The running game activity, or null. */
    public static Context getContext() {
        return current;
    }

    public Cocos2dxGLSurfaceView getGLSurfaceView() {
        return glSurfaceView;
    }

    /** Runs the work on the GL thread, after the work queued before it. */
    public void runOnGLThread(Runnable runnable) {
        Handler handler = glHandler;
        if (handler != null) handler.post(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (glSurfaceView != null) glSurfaceView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (glSurfaceView != null) glSurfaceView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (glThread != null) {
            glThread.quitSafely();
            glThread = null;
            glHandler = null;
        }
        if (current == this) current = null;
    }
}
