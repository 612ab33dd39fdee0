/*
 * Fills ll_root_layout with a vertical stack of BudCardLayout cards that all show one bitmap, with
 * enough cards to cover the container's height. setImageBitmap clears the stack, then posts the
 * rebuild so the height is read after layout. Only the attribute-set constructor inflates
 * bud_card_repeat_layout, which holds ll_root_layout.
 */
package com.lorrizo.buddy.uiLayer.core.layout.miniprogram

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.layout.budcard.BudCardLayout

class MiniProgramRepeatLayout : LinearLayout {
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.bud_card_repeat_layout, this)

    }

    fun setBackgroundColorInt(backgroundColor:Int){
        findViewById<LinearLayout>(R.id.ll_root_layout).setBackgroundColor(backgroundColor)
    }

    fun setImageBitmap(context: Context, bitmap: Bitmap?){
        findViewById<LinearLayout>(R.id.ll_root_layout).removeAllViews()
        // Wait for layout so the container height is known, then stack enough cards to fill it
        findViewById<LinearLayout>(R.id.ll_root_layout).post {
            // Cleared again here so that, if two calls post before either runs, only the cards
            // from the last call remain.
            findViewById<LinearLayout>(R.id.ll_root_layout).removeAllViews()
            val height=findViewById<LinearLayout>(R.id.ll_root_layout).height
            val itemCount=getBackgroundItemCount(height)
            for (i in 1..itemCount) {
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(212f))
                // The -30dp top margin makes each 212dp card overlap the one above, giving a 182dp
                // step per card.
                params.setMargins(0, ConvertUtils.dp2px(-30f), 0, 0)
                val backgroundItem = BudCardLayout(context)
                backgroundItem.setImageBitmap(bitmap)
                backgroundItem.layoutParams = params
                findViewById<LinearLayout>(R.id.ll_root_layout).addView(backgroundItem)
            }
        }
    }

    private fun getBackgroundItemCount(height:Int):Int{
        // At density 3, a height of 1200px gives 1200 / 546 = 2, plus 1, so 3 cards; a height of 0
        // still yields 1 card.
        return height/ConvertUtils.dp2px(182f)+1
    }


}
