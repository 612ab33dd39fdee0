/*
 * Spaces grid cells so every gap and outer edge gets one margin. Each cell takes the margin on its
 * right and bottom, cells in the first row also on top, and cells that start a row also on the
 * left. With 3 columns, position 3 gets a left margin but no top margin.
 */
package com.lorrizo.buddy.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewMargin extends RecyclerView.ItemDecoration {
    private final int columns;
    private int margin;

    public RecyclerViewMargin(@IntRange(from = 0) int margin, @IntRange(from = 0) int columns) {
        this.margin = margin;
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);

        outRect.right = margin;
        outRect.bottom = margin;

        if (position < columns){
            outRect.top = margin;
        }

        if (position % columns == 0){
            outRect.left = margin;
        }
    }
}
