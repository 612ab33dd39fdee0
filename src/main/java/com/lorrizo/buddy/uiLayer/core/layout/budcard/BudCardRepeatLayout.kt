/*
 * Fills an inner vertical LinearLayout with stacked BudCardLayout tiles, enough to cover its
 * measured height, each tile showing the same bitmap. The tile count comes from
 * getBackgroundItemCount. The tiles are built in a posted runnable, so the container has a real
 * height by then. Only the attrs constructor inflates the layout that these methods look up.
 */
package com.lorrizo.buddy.uiLayer.core.layout.budcard

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R

class BudCardRepeatLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        inflater.inflate(R.layout.bud_card_repeat_layout, this)
    }

    /**
     * The color goes on the inner root layout, not on this view.
     */
    fun setBackgroundColorInt(backgroundColor: Int) {
        findViewById<LinearLayout>(R.id.ll_root_layout).setBackgroundColor(backgroundColor)
    }

    /**
     * 此方法是设置整体的重复填充背景图
     */
    fun setImageBitmap(
        context: Context,
        bitmap: Bitmap?
    ) {
        if (bitmap != null) {
            // The children are cleared at once and then again inside the runnable. If two calls
            // queue two runnables, each one clears before it adds, so only the last bitmap's tiles
            // remain.
            findViewById<LinearLayout>(R.id.ll_root_layout).removeAllViews()
            findViewById<LinearLayout>(R.id.ll_root_layout).post {
                findViewById<LinearLayout>(R.id.ll_root_layout).removeAllViews()
                val height = findViewById<LinearLayout>(R.id.ll_root_layout).height
                val backgroundItemCount = getBackgroundItemCount(height)
                for (i in 1..backgroundItemCount) {
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        ConvertUtils.dp2px(212f)
                    )
                    // The negative 30dp top margin overlaps each 212dp tile with the one above it,
                    // so each tile advances 182dp, which matches singleHeight in
                    // getBackgroundItemCount.
                    layoutParams.setMargins(0, ConvertUtils.dp2px(-30f), 0, 0)
                    val budCardLayout = BudCardLayout(context)
                    budCardLayout.setImageBitmap(bitmap)
                    budCardLayout.layoutParams = layoutParams
                    findViewById<LinearLayout>(R.id.ll_root_layout).addView(budCardLayout)

                }
            }
        }
    }

    private fun getBackgroundItemCount(height: Int): Int {

        val singleHeight = ConvertUtils.dp2px(182f)

        // Worked example at density 3 with a height of 1000px: (1000 - 72) / 546 = 1, plus 1 gives
        // 2 tiles. The extra tile covers the truncated remainder. A height of 0 or anything under
        // 24dp still yields 1, because integer division truncates toward zero.
        return (height - ConvertUtils.dp2px(24f)) / singleHeight + 1
    }

}
