// Stand-in for the app's fork of libGDX's AndroidApplication (com.badlogic.gdx.backends.android): an
// Activity that hosts a libGDX view. initializeForView makes the view and sets `graphics`; the
// activity's lifecycle drives the listener's resume/pause/dispose (see StandInGdxHost); exit()
// finishes the activity.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;

public class GdxApplication extends Activity {
    public GdxAndroidGraphics graphics;
    private StandInGdxHost host;

    public View initializeForView(ApplicationListener listener) {
        return initializeForView(listener, new AndroidApplicationConfiguration());
    }

    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        if (host != null) host.destroy();
        host = new StandInGdxHost(this, listener, config, this::finish);
        graphics = host.graphics;
        return host.view();
    }

    public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
        setContentView(initializeForView(listener, config));
    }

    public GdxAndroidGraphics getGraphics() {
        return graphics;
    }

    public void postRunnable(Runnable runnable) {
        if (host != null) host.app.postRunnable(runnable);
    }

    public void exit() {
        if (host != null) host.exit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (host != null) host.resume();
    }

    @Override
    protected void onPause() {
        if (host != null) host.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (host != null) host.destroy();
        super.onDestroy();
    }
}
