/*
 * A ConstraintLayout that inflates pickup_add_coin_layout into itself and fills it from a small
 * holder of three strings: two image URLs loaded with Glide and a coin count shown as text. Each
 * constructor inflates the same layout on its own, so the child views exist before
 * setPickUpAddCoinBeanData is called.
 */
package com.lorrizo.buddy.uiLayer.core.layout.pickup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R

import kotlinx.android.synthetic.main.pickup_add_coin_layout.view.*

class PickUpAddCoinlayout:ConstraintLayout{
    @JvmOverloads
    constructor(context: Context):super(context){
        val systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        systemService.inflate(R.layout.pickup_add_coin_layout, this)
    }
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs){
        val systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        systemService.inflate(R.layout.pickup_add_coin_layout, this)

    }

    // Both images load asynchronously through Glide, bound to this view's context. For example,
    // coinNum "50" shows as "+50". If coinNum is empty, the text view keeps whatever it showed
    // last.
    fun setPickUpAddCoinBeanData(pickUpAddCoinBean: PickUpAddCoinBean){
        Glide.with(context).load(pickUpAddCoinBean.bgUrl).into(iv_pickup_addcoin_bg)
        if (!StringUtils.isEmpty(pickUpAddCoinBean.coinNum)){
            iv_pickup_addcoin_text.text = "+"+pickUpAddCoinBean.coinNum
        }
        Glide.with(context).load(pickUpAddCoinBean.contentUrl).into(iv_pickup_addcoin_bottom)
    }

    // Every field starts as an empty string, so callers set the fields after construction.
    class PickUpAddCoinBean
    {
        var coinNum:String=""
        var bgUrl:String=""
        var contentUrl:String=""
    }
}
