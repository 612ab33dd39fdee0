/*
 * Binds dish specialties to tiles, showing a badge when isNew is 1. When isUnlock is 1, the tile
 * gets the normal background and its icon through Glide. Any other value gets the lock background
 * and a fixed placeholder image.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.buddish

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.buddish.BudDishBean

class BudDishAdapter(specialtys: List<BudDishBean.Specialty>) :
    BaseQuickAdapter<BudDishBean.Specialty, BaseViewHolder>(R.layout.bud_dish_item, specialtys) {


    override fun convert(helper: BaseViewHolder, specialty: BudDishBean.Specialty) {
        val iv_bud_dish_item: ImageView = helper.getView(R.id.iv_bud_dish_item)
        val tv_bud_dish_item_bg: TextView = helper.getView(R.id.tv_bud_dish_item_bg)
        if (specialty.isNew == 1) {
            tv_bud_dish_item_bg.visibility = View.VISIBLE
        } else {
            tv_bud_dish_item_bg.visibility = View.GONE
        }

        if (specialty.isUnlock == 1) {
            iv_bud_dish_item.setBackgroundResource(R.drawable.bud_dish_item_bg)
            Glide.with(mContext).load(specialty.icon).into(iv_bud_dish_item)
        } else {
            iv_bud_dish_item.setBackgroundResource(R.drawable.bud_dish_item_lock_bg)
            // Clearing the Glide request first stops an earlier icon load for a recycled view from
            // replacing the placeholder set next.
            Glide.with(mContext).clear(iv_bud_dish_item)
            iv_bud_dish_item.setImageResource(R.mipmap.cp_not)
        }
    }
}
