/*
 * Adds a rubber-band overscroll to a NestedScrollView. When the content sits at its top or bottom
 * edge and the finger keeps pulling past it, the whole view moves by a third of the drag. On
 * release or cancel a spring brings it back to zero. A listener is told when a drag at an edge
 * turns back the other way.
 */
package com.lorrizo.buddy.uiLayer.core.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;
import androidx.dynamicanimation.animation.SpringAnimation;

public class CustomScrollView extends NestedScrollView {

    /**
     * Raw Y of the first move at an edge; 0 means no start is recorded, which is why it is reset
     * on up and cancel.
     */
    private float startDragY;

    /**
     * Animates translationY back to a final position of 0.
     */
    private SpringAnimation springAnim = new SpringAnimation(this, SpringAnimation.TRANSLATION_Y, 0);


    private ScrollListener listener;

    public CustomScrollView(Context context) {
        this(context, null);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        springAnim.getSpring().setStiffness(400f);
        // A damping ratio of 1 is critical damping, so the view settles at 0 without bouncing.
        springAnim.getSpring().setDampingRatio(1f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                if (getScrollY() <= 0) {
                    // The first move at the top records the start, so that move has a difference
                    // of 0 and takes the else branch.
                    if (startDragY == 0)
                        startDragY = event.getRawY();
                    if (event.getRawY() - startDragY > 0) {
                        // Pulling down at the top, e.g. 90 px below the start, moves the view 30
                        // px and consumes the event so the content does not scroll.
                        setTranslationY((event.getRawY() - startDragY) / 3);
                        return true;
                    } else {
                        // Moving back to or above the start cancels a running spring, resets the
                        // offset, reports topPull and lets normal scrolling handle the event.
                        springAnim.cancel();
                        setTranslationY(0);
                        if (listener != null) listener.topPull();
                        return super.onTouchEvent(event);
                    }
                } else if (getScrollY() + getHeight() >= getChildAt(0).getMeasuredHeight()) {
                    if (startDragY == 0)
                        startDragY = event.getRawY();
                    // At the bottom only an upward drag (a negative difference) moves the view,
                    // again by a third of the distance.
                    if (event.getRawY() - startDragY < 0) {
                        setTranslationY((event.getRawY() - startDragY) / 3);
                        return true;
                    } else {
                        springAnim.cancel();
                        setTranslationY(0);
                        if (listener != null) listener.bottomPull();
                    }
                }
                return super.onTouchEvent(event);
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // The spring starts only if the view was actually displaced.
                if (getTranslationY() != 0)
                    springAnim.start();
                startDragY = 0;
                return super.onTouchEvent(event);
            }
            case MotionEvent.ACTION_DOWN: {
                return super.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }

    public void setScrollViewListener(ScrollListener listener) {
        this.listener = listener;
    }

    public interface ScrollListener {
        void topPull();

        void bottomPull();
    }

}
