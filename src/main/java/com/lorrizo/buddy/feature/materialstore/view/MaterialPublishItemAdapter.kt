/*
 * Binds each DIYMapDetail in the list to a material_my_item row, showing its png image and its map
 * name.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap.DIYMapDetail

class  MaterialPublishItemAdapter(ugcMapInfoDatas: List<DIYMapDetail>) : BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(R.layout.material_my_item,ugcMapInfoDatas) {


    override fun convert(helper: BaseViewHolder, diyMapDetail: DIYMapDetail) {

        val imageView = helper.getView<ImageView>(R.id.rivUgcCommunityItemMapImage)
        val mapName = helper.getView<TextView>(R.id.tvMaterialMyItem)

        val url = diyMapDetail.pngUrl
        // Glide cancels any earlier load into this ImageView, so a recycled row does not later
        // show another item's image.
        Glide.with(mContext).load(url).into(imageView)
        mapName.text = diyMapDetail.mapName

    }

}
