/*
 * A custom view that shows a coin amount, a left icon and a second icon exposed to callers.
 * Amounts are widened to Long and passed through toBudCoinString, whether they arrive bare or
 * wrapped in BudCoinBean.
 */
package com.lorrizo.buddy.uiLayer.core.layout.coin

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCoinString

class BudCoinLayout : ConstraintLayout {

    /**
     * A mutable holder whose value defaults to 0; only budCoinNum is read.
     */
    class BudCoinBean(var budCoinNum : Int = 0)

    /**
     * This constructor inflates nothing, so the lookups below need an instance built with attrs.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_bud_coin, this)
    }

    fun setBudCoinBean(budCoinBean: BudCoinBean) {
        var budCoinString = budCoinBean.budCoinNum.toLong().toBudCoinString()
        findViewById<TextView>(R.id.tv_bud_coin_text).text = budCoinString
    }


    /**
     * Returns the view itself so callers can set its image or listeners directly.
     */
    fun getBudCoinHeadTo(): ImageView {
        return findViewById<ImageView>(R.id.iv_bud_coin_head_to)
    }

    fun setBudCoinLeftIcon(resId: Int) {
        findViewById<ImageView>(R.id.iv_bud_coin_icon).setImageResource(resId)
    }

    /**
     * Color.parseColor throws on an unparseable string. The exception is swallowed, so bad input
     * leaves the current colour unchanged.
     */
    fun setBudCoinTextColor(textColor : String) {
        try {
            var color = Color.parseColor(textColor)
            findViewById<TextView>(R.id.tv_bud_coin_text).setTextColor(color)
        }catch (e : Exception){
        }
    }

    fun setBudCoinNum(budCoinNum: Int) {
        findViewById<TextView>(R.id.tv_bud_coin_text).text = budCoinNum.toLong().toBudCoinString()

    }

}
