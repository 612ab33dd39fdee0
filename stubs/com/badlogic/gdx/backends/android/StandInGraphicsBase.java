// Stand-in for the libGDX Android backend (com.badlogic.gdx.backends.android): the Graphics answers
// of a host without a GL surface, sensors or window: each member answers "nothing there" (0, false,
// null); the backend stand-ins below override the ones the app relies on.
package com.badlogic.gdx.backends.android;

abstract class StandInGraphicsBase implements com.badlogic.gdx.Graphics {
    @Override public boolean isGL30Available() { return false; }
    /**
     * These answers are fixed: getGL20 gives null and getType gives null, where the Android
     * backend returns its GL binding and type.
     */
    @Override public com.badlogic.gdx.graphics.GL20 getGL20() { return null; }
    @Override public com.badlogic.gdx.graphics.GL30 getGL30() { return null; }
    @Override public void setGL20(com.badlogic.gdx.graphics.GL20 a0) {  }
    @Override public void setGL30(com.badlogic.gdx.graphics.GL30 a0) {  }
    @Override public int getWidth() { return 0; }
    @Override public int getHeight() { return 0; }
    @Override public int getBackBufferWidth() { return 0; }
    @Override public int getBackBufferHeight() { return 0; }
    @Override public long getFrameId() { return 0; }
    @Override public float getDeltaTime() { return 0; }
    @Override public float getRawDeltaTime() { return 0; }
    @Override public int getFramesPerSecond() { return 0; }
    @Override public com.badlogic.gdx.Graphics.GraphicsType getType() { return null; }
    @Override public com.badlogic.gdx.graphics.glutils.GLVersion getGLVersion() { return null; }
    @Override public float getPpiX() { return 0; }
    @Override public float getPpiY() { return 0; }
    @Override public float getPpcX() { return 0; }
    @Override public float getPpcY() { return 0; }
    @Override public float getDensity() { return 0; }
    @Override public boolean supportsDisplayModeChange() { return false; }
    @Override public com.badlogic.gdx.Graphics.Monitor getPrimaryMonitor() { return null; }
    @Override public com.badlogic.gdx.Graphics.Monitor getMonitor() { return null; }
    @Override public com.badlogic.gdx.Graphics.Monitor[] getMonitors() { return null; }
    @Override public com.badlogic.gdx.Graphics.DisplayMode[] getDisplayModes() { return null; }
    @Override public com.badlogic.gdx.Graphics.DisplayMode[] getDisplayModes(com.badlogic.gdx.Graphics.Monitor a0) { return null; }
    @Override public com.badlogic.gdx.Graphics.DisplayMode getDisplayMode() { return null; }
    @Override public com.badlogic.gdx.Graphics.DisplayMode getDisplayMode(com.badlogic.gdx.Graphics.Monitor a0) { return null; }
    @Override public boolean setFullscreenMode(com.badlogic.gdx.Graphics.DisplayMode a0) { return false; }
    @Override public boolean setWindowedMode(int a0, int a1) { return false; }
    @Override public void setTitle(java.lang.String a0) {  }
    @Override public void setUndecorated(boolean a0) {  }
    @Override public void setResizable(boolean a0) {  }
    @Override public void setVSync(boolean a0) {  }
    @Override public com.badlogic.gdx.Graphics.BufferFormat getBufferFormat() { return null; }
    @Override public boolean supportsExtension(java.lang.String a0) { return false; }
    @Override public void setContinuousRendering(boolean a0) {  }
    /**
     * Reads false, and setContinuousRendering and requestRendering above are ignored, whereas the
     * Android backend starts with continuous rendering on and honours both calls.
     */
    @Override public boolean isContinuousRendering() { return false; }
    @Override public void requestRendering() {  }
    @Override public boolean isFullscreen() { return false; }
    @Override public com.badlogic.gdx.graphics.Cursor newCursor(com.badlogic.gdx.graphics.Pixmap a0, int a1, int a2) { return null; }
    @Override public void setCursor(com.badlogic.gdx.graphics.Cursor a0) {  }
    @Override public void setSystemCursor(com.badlogic.gdx.graphics.Cursor.SystemCursor a0) {  }
    @Override public float getBackBufferScale() { return 1; }
    @Override public int getSafeInsetLeft() { return 0; }
    @Override public int getSafeInsetTop() { return 0; }
    @Override public int getSafeInsetBottom() { return 0; }
    @Override public int getSafeInsetRight() { return 0; }
    @Override public void setForegroundFPS(int a0) {  }
}
