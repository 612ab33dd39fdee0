/*
 * Tiles the root LinearLayout vertically with BudCardLayout cards that all show the same bitmap,
 * adding enough cards to cover the root's measured height. Only the two-argument constructor
 * inflates the content layout. The one-argument constructor leaves R.id.ll_root_layout absent.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.miniprogram

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.uiLayer.core.layout.budcard.BudCardLayout

class MiniProgramRepeatLayout : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.bud_card_repeat_layout, this)
    }

    fun setBackgroundColorInt(backgroundColor: Int) {
        findViewById<LinearLayout>(R.id.ll_root_layout).setBackgroundColor(backgroundColor)
    }

    @SuppressLint("CheckResult")
    fun setImageBitmap(context: Context, bitmap: Bitmap?) {
        findViewById<LinearLayout>(R.id.ll_root_layout).removeAllViews()
        // The post defers the work until after layout, so height holds the measured value rather
        // than 0.
        findViewById<LinearLayout>(R.id.ll_root_layout).post {
            val itemCount =
                getBackgroundItemCount(findViewById<LinearLayout>(R.id.ll_root_layout).height)
            for (i in 1..itemCount) {
                val linearLayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ConvertUtils.dp2px(212f)
                )
                // A -30dp top margin overlaps each 212dp card with the one above, so each card
                // adds 182dp of visible height, the same step getBackgroundItemCount divides by.
                linearLayoutParams.setMargins(0, ConvertUtils.dp2px(-30f), 0, 0)
                val budCardLayout = BudCardLayout(context)
                budCardLayout.setImageBitmap(bitmap)
                budCardLayout.layoutParams = linearLayoutParams
                findViewById<LinearLayout>(R.id.ll_root_layout).addView(budCardLayout)
            }
        }
    }

    /**
     * The integer division drops the remainder, and the +1 covers it. At density 3, a 1000px
     * height gives 1000 / 546 + 1 = 2 cards. A height of 0 still gives 1.
     */
    private fun getBackgroundItemCount(height: Int): Int {
        return height / ConvertUtils.dp2px(182f) + 1
    }
}
