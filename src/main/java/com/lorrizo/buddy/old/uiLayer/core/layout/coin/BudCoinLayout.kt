/*
 * Inflates a coin balance widget, shows a BudCoinBean's count as text formatted by
 * toBudCoinString, and hands one of its image views to callers.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.coin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCoinString

class BudCoinLayout : ConstraintLayout {
    constructor(context: Context) : super(context){
        LayoutInflater.from(context).inflate(com.lorrizo.buddy.R.layout.layout_bud_coin, this)
    }
    constructor(context: Context, attrs : AttributeSet?) : super(context, attrs){
        var inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(com.lorrizo.buddy.R.layout.layout_bud_coin, this)
    }
    fun setBudCoinBean(budCoinBean: BudCoinBean) {
        var coinNum=budCoinBean.budCoinNum.toBudCoinString()
        findViewById<TextView>(com.lorrizo.buddy.R.id.tv_bud_coin_text).text = coinNum
    }
    /**
     * Returns the image view so callers can work with it directly; it is looked up on each call,
     * not cached.
     */
    fun getBudCoinHeadTo() : ImageView{
        return findViewById<ImageView>(R.id.iv_bud_coin_head_to)
    }

    /**
     * Built with no argument, the count defaults to 0.
     */
    class BudCoinBean(
        var budCoinNum: Long = 0
    ){
    }
}
