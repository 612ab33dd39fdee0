/*
 * Binds each UgcMapInfoData in a material list to a cell from material_my_item, loading its
 * preview image with Glide and showing its map name.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

/**
 * 素材列表Adapter
 */
class MaterialItemAdapter(ugcMapInfoDatas: List<UgcMapInfoData>) :
    BaseQuickAdapter<UgcMapInfoData, BaseViewHolder>(
        R.layout.material_my_item,
        ugcMapInfoDatas
    ) {
        /**
         * Runs for each visible row; Glide uses the adapter's mContext and loads pngUrl into the
         * image view of the recycled holder.
         */
        override fun convert(helper: BaseViewHolder, diyMapDetail: UgcMapInfoData) {
            val rivUgcCommunityItemMapImage: ImageView = helper.getView(R.id.rivUgcCommunityItemMapImage)
            val tvMaterialMyItem: TextView = helper.getView(R.id.tvMaterialMyItem)
            Glide.with(mContext).load(diyMapDetail.pngUrl).into(rivUgcCommunityItemMapImage)
            tvMaterialMyItem.text = diyMapDetail.mapName
        }

    }
