package com.lorrizo.buddy.old.uiLayer.core.utils.recyclerview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for the horizontal map lists: every item gets [verticalMargin] above and below and
 * [horizontalMargin] after it; with [includeEdge] the first item starts [edgeMargin] in and the
 * last item ends [edgeMargin] before the edge. Margins are in pixels.
 */
class BudModelSpecialViewHorizontalMargin constructor(
    private val verticalMargin: Int = 0,
    private val horizontalMargin: Int = 0,
    private val edgeMargin: Int = 0,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.top = verticalMargin
        outRect.bottom = verticalMargin
        outRect.right = horizontalMargin
        if (includeEdge) {
            if (position == 0) {
                outRect.left = edgeMargin
            }
            if (count > 0 && position == count - 1) {
                outRect.right = edgeMargin
            }
        }
    }
}
