package com.lorrizo.buddy.uiLayer.core.utils;

import android.view.MotionEvent;

/**
 * Two-finger rotation. While two fingers are down, each move reports the angle (degrees, within
 * -180..180) between the line through the fingers now and that line when the second finger came
 * down.
 */
public class RotationGestureDetector {

    private static final int INVALID_POINTER_ID = -1;

    public interface OnRotationGestureListener {
        void OnRotation(RotationGestureDetector rotationDetector);
    }

    private final OnRotationGestureListener mListener;
    private float fX, fY, sX, sY;
    private int ptrID1 = INVALID_POINTER_ID;
    private int ptrID2 = INVALID_POINTER_ID;
    private float mAngle;

    public RotationGestureDetector(OnRotationGestureListener listener) {
        mListener = listener;
    }

    public float getAngle() {
        return mAngle;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ptrID1 = event.getPointerId(event.getActionIndex());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                ptrID2 = event.getPointerId(event.getActionIndex());
                int i1 = event.findPointerIndex(ptrID1);
                int i2 = event.findPointerIndex(ptrID2);
                if (i1 < 0 || i2 < 0) {
                    ptrID2 = INVALID_POINTER_ID;
                    break;
                }
                sX = event.getX(i1);
                sY = event.getY(i1);
                fX = event.getX(i2);
                fY = event.getY(i2);
                break;
            case MotionEvent.ACTION_MOVE:
                if (ptrID1 != INVALID_POINTER_ID && ptrID2 != INVALID_POINTER_ID) {
                    int m1 = event.findPointerIndex(ptrID1);
                    int m2 = event.findPointerIndex(ptrID2);
                    if (m1 < 0 || m2 < 0) {
                        break;
                    }
                    float nsX = event.getX(m1);
                    float nsY = event.getY(m1);
                    float nfX = event.getX(m2);
                    float nfY = event.getY(m2);
                    mAngle = angleBetweenLines(fX, fY, sX, sY, nfX, nfY, nsX, nsY);
                    if (mListener != null) {
                        mListener.OnRotation(this);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                ptrID1 = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                ptrID2 = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_CANCEL:
                ptrID1 = INVALID_POINTER_ID;
                ptrID2 = INVALID_POINTER_ID;
                break;
            default:
                break;
        }
        return true;
    }

    private float angleBetweenLines(float fX, float fY, float sX, float sY,
                                    float nfX, float nfY, float nsX, float nsY) {
        float angle1 = (float) Math.atan2(fY - sY, fX - sX);
        float angle2 = (float) Math.atan2(nfY - nsY, nfX - nsX);
        float angle = ((float) Math.toDegrees(angle1 - angle2)) % 360;
        if (angle < -180.f) angle += 360.0f;
        if (angle > 180.f) angle -= 360.0f;
        return angle;
    }
}
