/*
 * Spaces the items of a horizontal list. Every item gets the vertical margin above and below and
 * the horizontal margin on its right, and only the first item also gets it on its left. With a
 * margin of 8, each gap between items and both outer ends are 8 wide.
 */
package com.lorrizo.buddy.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHorizontalMargin extends RecyclerView.ItemDecoration {

    private int verticalMargin;
    private int horizontalMargin;

    public RecyclerViewHorizontalMargin(@IntRange(from = 0) int verticalMargin, @IntRange(from = 0) int horizontalMargin) {
        this.verticalMargin = verticalMargin;
        this.horizontalMargin = horizontalMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildLayoutPosition(view);

        outRect.top = outRect.bottom = verticalMargin;
        int left = horizontalMargin;
        outRect.right = left;
        if(itemPosition == 0)
            outRect.left = left;

    }
}
