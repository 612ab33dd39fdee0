// Stand-in for the libGDX Android backend (com.badlogic.gdx.backends.android): the settings a libGDX
// view is made with (surface bits, samples, immersive mode...), as the app sets them.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public int r = 8, g = 8, b = 8, a = 0;
    public int depth = 16, stencil = 0;
    public int numSamples = 0;
    public boolean useAccelerometer = true;
    public boolean useGyroscope = false;
    public boolean useCompass = true;
    public boolean useWakelock = false;
    public boolean useImmersiveMode = false;
    public boolean hideStatusBar = false;
    public boolean useGL30 = false;
    public int touchSleepTime = 0;
}
