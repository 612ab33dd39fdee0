/*
 * Smooth scroller that stops with the target item at the start of the list rather than merely in
 * view.
 */
package com.lorrizo.buddy.uiLayer.core.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        // SNAP_TO_START aligns the target's top edge with the list's top edge.
        return SNAP_TO_START;
    }

    //如果是水平方向，有的时候就要改为SNAP_TO_END
    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
