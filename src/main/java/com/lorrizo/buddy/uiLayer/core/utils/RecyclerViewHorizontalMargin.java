/*
 * Adds space around items in pixels. Every item gets the horizontal margin on its right and the
 * vertical margin above and below. Only the first item by layout position also gets it on its
 * left.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHorizontalMargin extends RecyclerView.ItemDecoration {
    private int verticalMargin;  //每个条目的上下间距
    private int horizontalMargin;

    public RecyclerViewHorizontalMargin(int verticalMargin, int horizontalMargin) {
        this.verticalMargin = verticalMargin;
        this.horizontalMargin = horizontalMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //判断是否是第一个条目
        int childLayoutPosition = parent.getChildLayoutPosition(view);

        outRect.right = horizontalMargin;
        outRect.bottom = verticalMargin;
        outRect.top = verticalMargin;

        // Giving the left side only to the first item keeps the gaps single. With a margin of 20
        // and three items in a row, each gap and both ends are 20 px, not 40 between items.
        if (childLayoutPosition == 0) {
            outRect.left = horizontalMargin;
        }
    }
}
