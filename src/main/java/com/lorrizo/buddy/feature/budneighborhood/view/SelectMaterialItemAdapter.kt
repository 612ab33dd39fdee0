/*
 * Binds each material to a grid cell from material_my_item, showing its PNG loaded with Glide, its
 * name and a check mark that follows the item's isSelect flag.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

class SelectMaterialItemAdapter(ugcMapInfoDatas: MutableList<UgcMapInfoData>) : BaseQuickAdapter<UgcMapInfoData, BaseViewHolder>(R.layout.material_my_item,ugcMapInfoDatas) {

    /**
     * Runs on every bind, so both visibility branches are set; a recycled view would otherwise
     * keep another item's check mark.
     */
    override fun convert(helper: BaseViewHolder, diyMapDetail: UgcMapInfoData) {
        val itemView = helper.getView<ImageView>(R.id.rivUgcCommunityItemMapImage)
        val itemTvName = helper.getView<TextView>(R.id.tvMaterialMyItem)
        val imgSelect = helper.getView<ImageView>(R.id.ivMaterialSelect)
        val pngUrl = diyMapDetail.pngUrl
        Glide.with(mContext)
            .load(pngUrl)
            .into(itemView)
        itemTvName.text = diyMapDetail.mapName
        if (diyMapDetail.isSelect){
            imgSelect.visibility = View.VISIBLE
        }else{
            imgSelect.visibility = View.INVISIBLE
        }
    }
}
