// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller) ConsecutiveScrollerLayout: lays its children out one below the other (a vertical LinearLayout) and keeps the sticky-change listener the app sets; children do not stick. Written from this app's calls.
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

    private OnPermanentStickyChangeListener onPermanentStickyChangeListener;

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
}
