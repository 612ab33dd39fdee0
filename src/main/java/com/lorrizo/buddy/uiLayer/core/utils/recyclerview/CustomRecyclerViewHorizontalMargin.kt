/*
 * Spaces items in a horizontal list: every item gets horizontalMargin on its right and
 * verticalMargin above and below. With includeEdge, the first item also gets a left margin.
 */
package com.lorrizo.buddy.uiLayer.core.utils.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerViewHorizontalMargin constructor(
    private val verticalMargin: Int = 0,
    private val horizontalMargin: Int = 0,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildLayoutPosition(view)
        outRect.right = horizontalMargin
        outRect.bottom = verticalMargin // item bottom
        outRect.top = verticalMargin
        // Only layout position 0 gets the leading left margin.
        if (position == 0 && includeEdge) {
            outRect.left = horizontalMargin
        }
    }
}
