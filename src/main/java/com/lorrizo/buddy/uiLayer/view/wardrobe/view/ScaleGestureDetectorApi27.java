package com.lorrizo.buddy.uiLayer.view.wardrobe.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Two-finger scale detection, as android.view.ScaleGestureDetector does it, but with the span
 * slop and the minimum span settable (the platform keeps them private). The span is the average
 * distance of the pointers from their focal point, doubled.
 */
public class ScaleGestureDetectorApi27 {

    public interface OnScaleGestureListener {
        boolean onScale(ScaleGestureDetectorApi27 detector);

        boolean onScaleBegin(ScaleGestureDetectorApi27 detector);

        void onScaleEnd(ScaleGestureDetectorApi27 detector);
    }

    private final OnScaleGestureListener mListener;

    private float mFocusX;
    private float mFocusY;
    private float mCurrSpan;
    private float mPrevSpan;
    private float mInitialSpan;
    private long mCurrTime;
    private long mPrevTime;
    private boolean mInProgress;
    private int mSpanSlop;
    private int mMinSpan;

    public ScaleGestureDetectorApi27(Context context, OnScaleGestureListener listener) {
        mListener = listener;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mSpanSlop = configuration.getScaledTouchSlop() * 2;
        mMinSpan = configuration.getScaledTouchSlop() * 3;
    }

    public void setSpanSlop(int spanSlop) {
        mSpanSlop = spanSlop;
    }

    public void setMinSpan(int minSpan) {
        mMinSpan = minSpan;
    }

    public int getSpanSlop() {
        return mSpanSlop;
    }

    public int getMinSpan() {
        return mMinSpan;
    }

    public boolean onTouchEvent(MotionEvent event) {
        mCurrTime = event.getEventTime();
        final int action = event.getActionMasked();
        final boolean streamComplete = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;

        if (action == MotionEvent.ACTION_DOWN || streamComplete) {
            if (mInProgress) {
                mListener.onScaleEnd(this);
                mInProgress = false;
                mInitialSpan = 0;
            }
            if (streamComplete) {
                return true;
            }
        }

        final boolean configChanged = action == MotionEvent.ACTION_DOWN
                || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_POINTER_DOWN;
        final boolean pointerUp = action == MotionEvent.ACTION_POINTER_UP;
        final int skipIndex = pointerUp ? event.getActionIndex() : -1;

        // Focal point: the average of the pointers still down.
        float sumX = 0, sumY = 0;
        final int count = event.getPointerCount();
        final int div = pointerUp ? count - 1 : count;
        for (int i = 0; i < count; i++) {
            if (skipIndex == i) continue;
            sumX += event.getX(i);
            sumY += event.getY(i);
        }
        final float focusX = div > 0 ? sumX / div : 0;
        final float focusY = div > 0 ? sumY / div : 0;

        float devSumX = 0, devSumY = 0;
        for (int i = 0; i < count; i++) {
            if (skipIndex == i) continue;
            devSumX += Math.abs(event.getX(i) - focusX);
            devSumY += Math.abs(event.getY(i) - focusY);
        }
        final float devX = div > 0 ? devSumX / div : 0;
        final float devY = div > 0 ? devSumY / div : 0;
        final float span = (float) Math.hypot(devX * 2, devY * 2);

        final boolean wasInProgress = mInProgress;
        mFocusX = focusX;
        mFocusY = focusY;
        if (mInProgress && (span < mMinSpan || configChanged)) {
            mListener.onScaleEnd(this);
            mInProgress = false;
            mInitialSpan = span;
        }
        if (configChanged) {
            mPrevSpan = mCurrSpan = mInitialSpan = span;
        }

        if (!mInProgress && span >= mMinSpan && div >= 2
                && (wasInProgress || Math.abs(span - mInitialSpan) > mSpanSlop)) {
            mPrevSpan = mCurrSpan = span;
            mPrevTime = mCurrTime;
            mInProgress = mListener.onScaleBegin(this);
        }

        if (action == MotionEvent.ACTION_MOVE) {
            mCurrSpan = span;
            boolean updatePrev = true;
            if (mInProgress) {
                updatePrev = mListener.onScale(this);
            }
            if (updatePrev) {
                mPrevSpan = mCurrSpan;
                mPrevTime = mCurrTime;
            }
        }
        return true;
    }

    public boolean isInProgress() {
        return mInProgress;
    }

    public float getFocusX() {
        return mFocusX;
    }

    public float getFocusY() {
        return mFocusY;
    }

    public float getCurrentSpan() {
        return mCurrSpan;
    }

    public float getPreviousSpan() {
        return mPrevSpan;
    }

    public float getScaleFactor() {
        return mPrevSpan > 0 ? mCurrSpan / mPrevSpan : 1;
    }

    public long getTimeDelta() {
        return mCurrTime - mPrevTime;
    }

    public long getEventTime() {
        return mCurrTime;
    }
}
