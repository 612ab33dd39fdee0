// Stand-in for Cocos2d-x (org.cocos2dx.lib): the engine's GL surface. The native engine can't run
// here, so this is a plain view that draws nothing; it keeps its touch setting and whether it is
// paused.
package org.cocos2dx.lib;

import android.content.Context;
import android.view.View;

public class Cocos2dxGLSurfaceView extends View {
    private boolean multipleTouchEnabled = true;
    private boolean paused;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    public boolean isMultipleTouchEnabled() {
        return multipleTouchEnabled;
    }

    public void setMultipleTouchEnabled(boolean enabled) {
        this.multipleTouchEnabled = enabled;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }
}
