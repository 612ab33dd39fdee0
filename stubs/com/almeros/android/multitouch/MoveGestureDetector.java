// Stand-in for android-gesture-detectors (com.almeros.android.multitouch) MoveGestureDetector: tracks the focus point of the touching fingers and reports each move. Written from this app's calls.
package com.almeros.android.multitouch;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public class MoveGestureDetector {
    public interface OnMoveGestureListener {
        boolean onMove(MoveGestureDetector detector);

        boolean onMoveBegin(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }

    public static class SimpleOnMoveGestureListener implements OnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            return false;
        }

        @Override
        public boolean onMoveBegin(MoveGestureDetector detector) {
            return true;
        }

        @Override
        public void onMoveEnd(MoveGestureDetector detector) {
        }
    }

    private final OnMoveGestureListener listener;
    private final PointF focus = new PointF();
    private final PointF delta = new PointF();
    private boolean inProgress;

    public MoveGestureDetector(Context context, OnMoveGestureListener listener) {
        this.listener = listener;
    }

    private static void focusOf(MotionEvent e, PointF out) {
        float x = 0;
        float y = 0;
        int n = e.getPointerCount();
        for (int i = 0; i < n; i++) {
            x += e.getX(i);
            y += e.getY(i);
        }
        out.set(x / n, y / n);
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                focusOf(event, focus);
                delta.set(0, 0);
                if (!inProgress) {
                    inProgress = listener.onMoveBegin(this);
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                PointF now = new PointF();
                focusOf(event, now);
                delta.set(now.x - focus.x, now.y - focus.y);
                // The focus moves on to this event whatever onMove returns; in the library, onMove
                // returning false keeps the previous event, so the next delta is still measured
                // from it and keeps growing.
                focus.set(now);
                if (inProgress) {
                    listener.onMove(this);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    listener.onMoveEnd(this);
                }
                inProgress = false;
                break;
            default:
                break;
        }
        return true;
    }

    public PointF getFocusDelta() {
        return delta;
    }

    public float getFocusX() {
        return focus.x;
    }

    public float getFocusY() {
        return focus.y;
    }
}
