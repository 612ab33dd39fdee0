// Stand-in for AndroidSwipeLayout (com.daimajia.swipe) SwipeLayout: the last child (surface) slides left over the first child (bottom view) when dragged, snapping open or closed and telling the swipe listeners. Written from this app's calls.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles only a bottom view on the right that is opened by a leftward drag of the surface, while
 * the library also offers other drag edges and show modes.
 */
public class SwipeLayout extends FrameLayout {
    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private boolean dragging;
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int dragRange() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                View s = surface();
                startTranslation = s == null ? 0 : s.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop && dragRange() > 0) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    for (SwipeListener l : listeners) {
                        if (open) {
                            l.onStartClose(this);
                        } else {
                            l.onStartOpen(this);
                        }
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View s = surface();
        if (s == null || dragRange() == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = s.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float t = Math.max(-dragRange(), Math.min(0, startTranslation + ev.getX() - downX));
                s.setTranslationX(t);
                for (SwipeListener l : listeners) {
                    l.onUpdate(this, (int) t, 0);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (SwipeListener l : listeners) {
                    // Both velocities are always passed as 0 here, whereas the library reports the
                    // release velocity its drag helper measured.
                    l.onHandRelease(this, 0, 0);
                }
                if (-s.getTranslationX() > dragRange() / 2f) {
                    open();
                } else {
                    close();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Moves the surface to the open place at once, with no animation, while the library's open()
     * slides it there smoothly by default.
     */
    public void open() {
        View s = surface();
        if (s != null) {
            s.setTranslationX(-dragRange());
        }
        open = true;
        for (SwipeListener l : listeners) {
            l.onOpen(this);
        }
    }

    /**
     * Snaps the surface back at once, while the library's close() slides it back smoothly by
     * default.
     */
    public void close() {
        View s = surface();
        if (s != null) {
            s.setTranslationX(0);
        }
        open = false;
        for (SwipeListener l : listeners) {
            l.onClose(this);
        }
    }
}
