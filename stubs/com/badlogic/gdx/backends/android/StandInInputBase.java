// Stand-in for the libGDX Android backend (com.badlogic.gdx.backends.android): the Input answers
// of a host without a GL surface, sensors or window: each member answers "nothing there" (0, false,
// null); the backend stand-ins below override the ones the app relies on.
package com.badlogic.gdx.backends.android;

abstract class StandInInputBase implements com.badlogic.gdx.Input {
    @Override public float getAccelerometerX() { return 0; }
    @Override public float getAccelerometerY() { return 0; }
    @Override public float getAccelerometerZ() { return 0; }
    @Override public float getGyroscopeX() { return 0; }
    @Override public float getGyroscopeY() { return 0; }
    @Override public float getGyroscopeZ() { return 0; }
    @Override public int getMaxPointers() { return 0; }
    @Override public int getX() { return 0; }
    @Override public int getX(int a0) { return 0; }
    @Override public int getDeltaX() { return 0; }
    @Override public int getDeltaX(int a0) { return 0; }
    @Override public int getY() { return 0; }
    @Override public int getY(int a0) { return 0; }
    @Override public int getDeltaY() { return 0; }
    @Override public int getDeltaY(int a0) { return 0; }
    @Override public boolean isTouched() { return false; }
    @Override public boolean justTouched() { return false; }
    @Override public boolean isTouched(int a0) { return false; }
    @Override public float getPressure() { return 0; }
    @Override public float getPressure(int a0) { return 0; }
    @Override public boolean isButtonPressed(int a0) { return false; }
    @Override public boolean isButtonJustPressed(int a0) { return false; }
    @Override public boolean isKeyPressed(int a0) { return false; }
    @Override public boolean isKeyJustPressed(int a0) { return false; }
    /**
     * No dialog is shown and the listener is never called, whereas the Android backend shows a
     * text dialog and reports input or cancel to the listener.
     */
    @Override public void getTextInput(com.badlogic.gdx.Input.TextInputListener a0, java.lang.String a1, java.lang.String a2, java.lang.String a3) {  }
    @Override public void setOnscreenKeyboardVisible(boolean a0) {  }
    @Override public void getTextInput(com.badlogic.gdx.Input.TextInputListener a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, com.badlogic.gdx.Input.OnscreenKeyboardType a4) {  }
    @Override public void setOnscreenKeyboardVisible(boolean a0, com.badlogic.gdx.Input.OnscreenKeyboardType a1) {  }
    @Override public void vibrate(int a0) {  }
    @Override public void vibrate(long[] a0, int a1) {  }
    @Override public void cancelVibrate() {  }
    @Override public float getAzimuth() { return 0; }
    @Override public float getPitch() { return 0; }
    @Override public float getRoll() { return 0; }
    @Override public void getRotationMatrix(float[] a0) {  }
    @Override public long getCurrentEventTime() { return 0; }
    @Override public void setCatchBackKey(boolean a0) {  }
    @Override public boolean isCatchBackKey() { return false; }
    @Override public void setCatchMenuKey(boolean a0) {  }
    @Override public boolean isCatchMenuKey() { return false; }
    @Override public void setCatchKey(int a0, boolean a1) {  }
    @Override public boolean isCatchKey(int a0) { return false; }
    @Override public void setInputProcessor(com.badlogic.gdx.InputProcessor a0) {  }
    @Override public com.badlogic.gdx.InputProcessor getInputProcessor() { return null; }
    /**
     * False for every peripheral, even the touchscreen and multitouch screen that the Android
     * backend reports as present.
     */
    @Override public boolean isPeripheralAvailable(com.badlogic.gdx.Input.Peripheral a0) { return false; }
    @Override public int getRotation() { return 0; }
    @Override public com.badlogic.gdx.Input.Orientation getNativeOrientation() { return null; }
    @Override public void setCursorCatched(boolean a0) {  }
    @Override public boolean isCursorCatched() { return false; }
    @Override public void setCursorPosition(int a0, int a1) {  }
}
