/*
 * Shows the user's material inventory, one row per MyMaterial, with its icon loaded through Glide
 * and its count as text.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.npc

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.MyMaterial

class NpcTopAdapter(myMaterialBeans: List<MyMaterial>) : BaseQuickAdapter<MyMaterial, BaseViewHolder>(R.layout.npc_my_material_item, myMaterialBeans) {
    override fun convert(helper: BaseViewHolder, myMaterialBean: MyMaterial) {
        val ivNpcList = helper.getView<ImageView>(R.id.iv_bear_guy_receipt_my_list_item)
        val tvNpcListNum = helper.getView<TextView>(R.id.tv_bear_guy_receipt_my_list_item_num)
        Glide.with(mContext).load(myMaterialBean.materialIcon).into(ivNpcList)
        // A string template is used so the number is set as text and not passed to setText(Int) as
        // a resource id.
        tvNpcListNum.text = "${myMaterialBean.materialNum}"
    }
}
