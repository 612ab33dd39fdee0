/*
 * Fills a vertical container with as many BudCardLayout tiles as its height needs, all showing one
 * bitmap, over a settable background colour. setImageBitmap clears old tiles, waits for layout,
 * then adds the number of overlapping 212dp tiles that getBackgroundItemCount returns.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.budcard

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R

/**
 *
 * 用于重复平铺的卡片布局
 * */

class BudCardRepeatLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.bud_card_repeat_layout, this)
    }

    fun setBackgroundColorInt(backgroundColor: Int) {
        findViewById<LinearLayout>(R.id.ll_root_layout).setBackgroundColor(backgroundColor)
    }


    fun setImageBitmap(context: Context, bitmap: Bitmap?) {
        bitmap?.let { bp ->
            findViewById<LinearLayout>(R.id.ll_root_layout).removeAllViews()
            // Posting defers the work until the container has been laid out, so getHeight returns
            // its measured size rather than 0.
            findViewById<LinearLayout>(R.id.ll_root_layout).post {
                val count: Int = getBackgroundItemCount(
                    findViewById<LinearLayout>(R.id.ll_root_layout).getHeight()
                )
                for (i in 1..count) {
                    val lp =
                        LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(212F)
                        )
                    // The -30dp top margin makes each 212dp tile advance only 182dp, which is the
                    // step getBackgroundItemCount divides by.
                    lp.setMargins(0, ConvertUtils.dp2px(-30F), 0, 0)
                    val budCardLayout = BudCardLayout(context)
                    budCardLayout.setImageBitmap(bp)
                    budCardLayout.layoutParams = lp
                    findViewById<LinearLayout>(R.id.ll_root_layout).addView(budCardLayout)
                }
            }
        }
    }

    private fun getBackgroundItemCount(height: Int): Int {
        //View 的高度
        val viewHeight = ConvertUtils.dp2px(182F)
        //容器的高度
        val containerHeight = height - ConvertUtils.dp2px(24F)
        // Integer division plus one adds a tile for the remainder; e.g. at 3 px per dp a 1200px
        // container gives (1200-72)/546+1 = 2+1 = 3 tiles.
        return containerHeight / viewHeight + 1 //总数
    }
}
