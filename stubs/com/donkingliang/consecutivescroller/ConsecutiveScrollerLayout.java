// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller) ConsecutiveScrollerLayout: lays its children out one below the other (a vertical LinearLayout) and keeps the sticky-change listener the app sets; children do not stick. The vertical scroll listener hears this view's own scroll changes; the sticky offset is only kept. Written from this app's calls.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public class ConsecutiveScrollerLayout extends LinearLayout {
    public interface OnPermanentStickyChangeListener {
        void onStickyChange(List<View> mCurrentStickyViews);
    }

    /** Called with this layout, the new and old vertical scroll positions and a scroll state. */
    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    private OnPermanentStickyChangeListener onPermanentStickyChangeListener;
    private OnScrollChangeListener onVerticalScrollChangeListener;
    private int stickyOffset;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnPermanentStickyChangeListener(OnPermanentStickyChangeListener listener) {
        this.onPermanentStickyChangeListener = listener;
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        this.onVerticalScrollChangeListener = listener;
    }

    /** Distance from the top at which sticky children would stop; kept only. */
    public void setStickyOffset(int offset) {
        this.stickyOffset = offset;
    }

    public int getStickyOffset() {
        return stickyOffset;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onVerticalScrollChangeListener != null && t != oldt) {
            onVerticalScrollChangeListener.onScrollChange(this, t, oldt, 0);
        }
    }
}
