/*
 * Sizes a spacer view under the message list so the item at newCobuddyIndex can sit at the top of
 * the refresh layout, then scrolls to it. It reads child positions from the RecyclerView and sets
 * the spacer height. It requests a layout and posts MessageFragmentScrollToItemRunnable to the
 * spacer so the scroll runs on a later UI-loop turn.
 */
package com.lorrizo.buddy.uiLayer.view.message

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.buddy.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MessageFragmentLayoutMarkRunnable(
    val fragment: MessageFragment,
    private val newCobuddyIndex: Int,
) : Runnable {
    override fun run() {
        try {
            val firstMessageItemView =
                fragment.requireView().findViewById<RecyclerView>(R.id.rv_message_content)!!
                    .getChildAt(0)
            // getChildAt returns null when there is no such child, so an empty list or an index
            // beyond the laid-out children throws here or below and falls into the catch.
            val firstY = firstMessageItemView.y.toInt()

            // The target child's y is reused as the scroll offset passed to
            // MessageFragmentScrollToItemRunnable.
            val lastYIndex = fragment.requireView().findViewById<RecyclerView>(R.id.rv_message_content)!!
                .getChildAt(newCobuddyIndex).y.toInt()

            // Size the mark view so the new cobuddy item can be scrolled to the top of the refresh layout
            val distance = (fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
                .height - (firstY - lastYIndex))
            // Example: refresh layout 1000 px tall, first child y 0, target child y 600 and 200 px
            // tall gives distance 1000 - (0 - 600) = 1600 and spacer height 1600 - 200 = 1400.
            val height = (distance - fragment.requireView().findViewById<RecyclerView>(R.id.rv_message_content)!!
                .getChildAt(newCobuddyIndex).height)
            fragment.requireView().findViewById<View>(R.id.v_mark_messgae)?.layoutParams?.height = height

            fragment.requireView().findViewById<View>(R.id.v_mark_messgae)?.requestLayout()
            fragment.requireView().findViewById<View>(R.id.v_mark_messgae)
                ?.post(MessageFragmentScrollToItemRunnable(this, lastYIndex))
        } catch (e: Exception) {
        }

    }
}
