// Stand-in for GestureViewBinder (com.jarvislau.destureviewbinder): lets one-finger drags move the target view and pinches scale it, with touches read on the group view. Written from this app's calls.
package com.jarvislau.destureviewbinder;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

public class GestureViewBinder {
    private final ScaleGestureDetector scaleDetector;
    private final View targetView;
    private float lastX;
    private float lastY;

    private GestureViewBinder(Context context, ViewGroup viewGroup, View targetView) {
        this.targetView = targetView;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = targetView.getScaleX() * detector.getScaleFactor();
                targetView.setScaleX(scale);
                targetView.setScaleY(scale);
                return true;
            }
        });
        viewGroup.setOnTouchListener((v, event) -> onTouch(event));
    }

    public static GestureViewBinder bind(Context context, ViewGroup viewGroup, View targetView) {
        return new GestureViewBinder(context, viewGroup, targetView);
    }

    private boolean onTouch(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getPointerCount() == 1) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    targetView.setTranslationX(targetView.getTranslationX() + event.getRawX() - lastX);
                    targetView.setTranslationY(targetView.getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    break;
                default:
                    break;
            }
        }
        return true;
    }
}
