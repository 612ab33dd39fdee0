/*
 * Item decoration that adds space around RecyclerView items: each item gets horizontalMargin on
 * its right and verticalMargin above and below.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils.recyclerview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerViewHorizontalMargin constructor(
    private val verticalMargin: Int = 0, private val horizontalMargin: Int = 0, private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        outRect.right = horizontalMargin
        outRect.bottom = verticalMargin
        outRect.top = verticalMargin
        // Only position 0 gets a left margin, and only with includeEdge, so neighbouring items are
        // split by a single horizontalMargin; e.g. margin 8 gives 8 between items and 8 before the
        // first.
        if (position == 0 && includeEdge) {
            outRect.left = horizontalMargin
        }
    }
}
