package com.lorrizo.buddy.feature.budneighborhood

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * Spacing of the horizontal, page-snapping friend cards of the neighbourhood: a gap between cards
 * and a margin before the first and after the last one.
 */
class BudNeighborhoodDecoration : RecyclerView.ItemDecoration() {
    private val gap = ConvertUtils.dp2px(8f)
    private val edge = ConvertUtils.dp2px(16f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = if (position == 0) edge else gap / 2
        outRect.right = if (position == count - 1) edge else gap / 2
    }
}
