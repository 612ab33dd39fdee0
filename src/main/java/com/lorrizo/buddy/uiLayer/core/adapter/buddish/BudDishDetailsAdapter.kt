/*
 * Fills each dish detail card with its name, a sale count label, a Glide-loaded icon, the
 * description and the reward with a leading plus sign. It also registers the close icon as a child
 * click, so the adapter's child click listener receives it together with the row.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.buddish

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.buddish.BudDishDetail

class BudDishDetailsAdapter(details: List<BudDishDetail.DetailBean>) :
    BaseQuickAdapter<BudDishDetail.DetailBean, BaseViewHolder>(R.layout.item_bud_dish_detail, details) {


    /**
     * Values are appended straight onto the text, so a num of 5 shows as the count label followed
     * by 5, and a reward of 10 shows as +10.
     */
    override fun convert(helper: BaseViewHolder, detailBean: BudDishDetail.DetailBean) {
        val tv_dish_item_title: TextView = helper.getView(R.id.tv_dish_item_title)
        val tv_dish_item_count: TextView = helper.getView(R.id.tv_dish_item_count)
        val iv_dish_item_close: ImageView = helper.getView(R.id.iv_dish_item_close)
        val iv_dish_item_icon: ImageView = helper.getView(R.id.iv_dish_item_icon)
        val tv_dish_item_description: TextView = helper.getView(R.id.tv_dish_item_description)
        val tv_dish_points_num: TextView = helper.getView(R.id.tv_dish_points_num)

        //设置标题
        tv_dish_item_title.text = detailBean.name
        //设置数量
        tv_dish_item_count.text = "贩售数量：" + detailBean.num
        //设置图片
        Glide.with(mContext).load(detailBean.iconUrl).into(iv_dish_item_icon)
        //设置描述
        tv_dish_item_description.text = detailBean.desc
        //设置积分
        tv_dish_points_num.text = "+" + detailBean.reward

        //关闭按钮
        helper.addOnClickListener(R.id.iv_dish_item_close)

    }
}
