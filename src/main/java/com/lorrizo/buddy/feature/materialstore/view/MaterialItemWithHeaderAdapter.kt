/*
 * Binds UgcMapInfoData rows using the same material_my_item layout as the plain material adapter.
 * It also gives each cell's root layout extra padding, so the items sit further apart.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

/**
 * 素材列表Adapter(条目带内边距)
 */
class MaterialItemWithHeaderAdapter(ugcMapInfoDatas: List<UgcMapInfoData>) :
    BaseQuickAdapter<UgcMapInfoData, BaseViewHolder>(
        R.layout.material_my_item,
        ugcMapInfoDatas
    ) {
    /**
     * Loads pngUrl into the image view, sets the map name, then applies the padding.
     */
    override fun convert(helper: BaseViewHolder, item: UgcMapInfoData) {

        val itemRoot:ConstraintLayout = helper.getView(R.id.itemRoot)

        val rivUgcCommunityItemMapImage: ImageView = helper.getView(R.id.rivUgcCommunityItemMapImage)
        val tvMaterialMyItem: TextView = helper.getView(R.id.tvMaterialMyItem)
        Glide.with(mContext).load(item.pngUrl).into(rivUgcCommunityItemMapImage)
        tvMaterialMyItem.text = item.mapName
        // Padding is 5dp left and right and 10dp top and bottom, converted to pixels. It is set on
        // every bind, so a recycled holder always carries it.
        itemRoot.setPadding(
            ConvertUtils.dp2px( 5f),
            ConvertUtils.dp2px(10f),
            ConvertUtils.dp2px(5f),
            ConvertUtils.dp2px(10f))
    }
}
