/*
 * Shows wardrobe parts as selectable cells, loads each cover with Glide and marks the parts
 * already bought. One selected index, kept in the adapter and changed from outside, drives the
 * selection frame and the not-bought label during binding.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.gameclothes

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.wardrobe.WardrobePart

class GameClothesAdapter(wardrobePartList:MutableList<WardrobePart>):BaseQuickAdapter<WardrobePart,BaseViewHolder>(R.layout.game_clothes_item,wardrobePartList){

    /**
     * -1 means nothing is selected, so no row matches it in convert.
     */
    private var selectPosition = -1

    fun setSelectPosition(selectPosition:Int){
        this.selectPosition = selectPosition
        // Every row is rebound because the previously selected row is not tracked, and it must
        // lose its frame.
        notifyDataSetChanged()
    }

    fun getSelectPosition():Int{
        return selectPosition
    }

    override fun convert(helper: BaseViewHolder, item: WardrobePart) {
        val ivClotheCover = helper.getView<ImageView>(R.id.iv_game_clothes_cover)
        val ivClotheCoin = helper.getView<ImageView>(R.id.iv_game_clothes_coin)
        val tvClotheName = helper.getView<TextView>(R.id.tv_game_clothes_name)
        val tvAlreadyBuy = helper.getView<TextView>(R.id.tv_game_clothes_already_buy)
        val tvNotBuy = helper.getView<TextView>(R.id.tv_game_clothes_not_buy)
        val ivSelectBg = helper.getView<ImageView>(R.id.iv_game_clothes_item_select_bg)

        Glide.with(mContext).load(item.coverUrl).into(ivClotheCover)
        tvClotheName.text = item.coin.toString()

        // status  1-已购买 0-没有购买
        if(item.status == 1){
            tvAlreadyBuy.visibility = View.VISIBLE
        }else{
            tvAlreadyBuy.visibility = View.INVISIBLE
        }

        // 显示“未购买
        val position = helper.layoutPosition
        // The not-bought label appears only on the selected row, and only while that part is
        // unbought. A selected part that is already bought shows the bought label and the frame
        // instead.
        if(position == selectPosition && item.status == 0){
            tvNotBuy.visibility = View.VISIBLE
        }else{
            tvNotBuy.visibility = View.INVISIBLE
        }

        // 显示选中框
        if(position == selectPosition){
            ivSelectBg.visibility = View.VISIBLE
        }else{
            ivSelectBg.visibility = View.INVISIBLE
        }

    }


}
