// Stand-in for the libGDX Android backend (com.badlogic.gdx.backends.android): the Application answers
// of a host without a GL surface, sensors or window: each member answers "nothing there" (0, false,
// null); the backend stand-ins below override the ones the app relies on.
package com.badlogic.gdx.backends.android;

abstract class StandInApplicationBase implements com.badlogic.gdx.Application {
    @Override public com.badlogic.gdx.ApplicationListener getApplicationListener() { return null; }
    @Override public com.badlogic.gdx.Graphics getGraphics() { return null; }
    @Override public com.badlogic.gdx.Audio getAudio() { return null; }
    @Override public com.badlogic.gdx.Input getInput() { return null; }
    @Override public com.badlogic.gdx.Files getFiles() { return null; }
    /**
     * Gives null, unlike libGDX's Android application, which returns its network module; this host
     * does not override it.
     */
    @Override public com.badlogic.gdx.Net getNet() { return null; }
    @Override public void log(java.lang.String a0, java.lang.String a1) {  }
    @Override public void log(java.lang.String a0, java.lang.String a1, java.lang.Throwable a2) {  }
    @Override public void error(java.lang.String a0, java.lang.String a1) {  }
    @Override public void error(java.lang.String a0, java.lang.String a1, java.lang.Throwable a2) {  }
    @Override public void debug(java.lang.String a0, java.lang.String a1) {  }
    @Override public void debug(java.lang.String a0, java.lang.String a1, java.lang.Throwable a2) {  }
    @Override public void setLogLevel(int a0) {  }
    @Override public int getLogLevel() { return 0; }
    @Override public void setApplicationLogger(com.badlogic.gdx.ApplicationLogger a0) {  }
    @Override public com.badlogic.gdx.ApplicationLogger getApplicationLogger() { return null; }
    @Override public com.badlogic.gdx.Application.ApplicationType getType() { return null; }
    @Override public int getVersion() { return 0; }
    @Override public long getJavaHeap() { return 0; }
    @Override public long getNativeHeap() { return 0; }
    /**
     * Preferences and the clipboard are also null here, as this host does not override them
     * either. libGDX's Android application returns SharedPreferences-backed preferences and the
     * system clipboard.
     */
    @Override public com.badlogic.gdx.Preferences getPreferences(java.lang.String a0) { return null; }
    @Override public com.badlogic.gdx.utils.Clipboard getClipboard() { return null; }
    @Override public void postRunnable(java.lang.Runnable a0) {  }
    @Override public void exit() {  }
    @Override public void addLifecycleListener(com.badlogic.gdx.LifecycleListener a0) {  }
    @Override public void removeLifecycleListener(com.badlogic.gdx.LifecycleListener a0) {  }
}
