package com.lorrizo.buddy.uiLayer.core.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * For horizontal card galleries that snap to the centre: the first and last cards get enough room
 * before and after them to be centred too, and cards are [itemSpace] pixels apart.
 */
class GalleryItemDecoration(private val itemSpace: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || count == 0) {
            return
        }
        var childWidth = view.layoutParams?.width ?: 0
        if (childWidth <= 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            childWidth = view.measuredWidth
        }
        val parentWidth = parent.width - parent.paddingLeft - parent.paddingRight
        val edge = if (parentWidth > childWidth) (parentWidth - childWidth) / 2 else 0
        val half = itemSpace / 2
        outRect.left = if (position == 0) edge else half
        outRect.right = if (position == count - 1) edge else half
    }
}
