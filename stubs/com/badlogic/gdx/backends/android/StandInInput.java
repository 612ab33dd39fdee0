// Stand-in for the libGDX Android backend (com.badlogic.gdx.backends.android): touch input of the
// libGDX view (the last touch position and state); no sensors.
package com.badlogic.gdx.backends.android;

import android.view.MotionEvent;

import com.badlogic.gdx.InputProcessor;

class StandInInput extends StandInInputBase {
    private int x, y, lastX, lastY;
    private boolean touched, justTouched;
    private InputProcessor processor;

    void onTouch(MotionEvent e) {
        lastX = x;
        lastY = y;
        x = (int) e.getX();
        y = (int) e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = true;
                justTouched = true;
                lastX = x;
                lastY = y;
                if (processor != null) processor.touchDown(x, y, 0, 0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (processor != null) processor.touchDragged(x, y, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = false;
                if (processor != null) processor.touchUp(x, y, 0, 0);
                break;
            default:
                break;
        }
    }

    void frameDone() {
        justTouched = false;
    }

    /**
     * Only one pointer is tracked, unlike the Android backend's multi-touch, and the processor
     * always receives pointer 0 and button 0.
     */
    @Override public int getMaxPointers() { return 1; }
    @Override public int getX() { return x; }
    @Override public int getX(int pointer) { return pointer == 0 ? x : 0; }
    @Override public int getY() { return y; }
    @Override public int getY(int pointer) { return pointer == 0 ? y : 0; }
    @Override public int getDeltaX() { return x - lastX; }
    @Override public int getDeltaX(int pointer) { return pointer == 0 ? x - lastX : 0; }
    @Override public int getDeltaY() { return y - lastY; }
    @Override public int getDeltaY(int pointer) { return pointer == 0 ? y - lastY : 0; }
    @Override public boolean isTouched() { return touched; }
    @Override public boolean isTouched(int pointer) { return pointer == 0 && touched; }
    @Override public boolean justTouched() { return justTouched; }
    @Override public float getPressure() { return touched ? 1f : 0f; }
    @Override public float getPressure(int pointer) { return pointer == 0 && touched ? 1f : 0f; }
    @Override public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
    @Override public InputProcessor getInputProcessor() { return processor; }
    /**
     * Gives the time of the call, not the time of the event being handled as on Android.
     */
    @Override public long getCurrentEventTime() { return System.nanoTime(); }
}
