/*
 * Spaces the pages of a horizontal gallery by setting each item's layout margins in dp, converted
 * with the system display density. The first item gets a 125 dp left margin and the last item a
 * 125 dp right margin. Every other side gets 10 dp, with no top or bottom margin.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class NewGalleryItemDecoration extends RecyclerView.ItemDecoration {
    private int mPageMargin = 10;
    private int mLeftPageVisibleWidth = 125;
    private int topMargin = 0;
    private int bottomMargin = 0;

    /**
     * @param outRect rect of the item view
     * @param view    item view
     * @param parent  recycler view
     * @param state   recycler view state
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        // With density 3, 125 dp becomes 375 px and 10 dp becomes 30 px. A list of one item gets
        // 125 dp on both sides.
        int left = dpToPx(position == 0 ? mLeftPageVisibleWidth : mPageMargin);
        int right = dpToPx(position == itemCount - 1 ? mLeftPageVisibleWidth : mPageMargin);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        layoutParams.setMargins(left, topMargin, right, bottomMargin);
        view.setLayoutParams(layoutParams);

        // The base call sets outRect to zero, so all the spacing comes from the margins set above.
        super.getItemOffsets(outRect, view, parent, state);
    }

    private int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
