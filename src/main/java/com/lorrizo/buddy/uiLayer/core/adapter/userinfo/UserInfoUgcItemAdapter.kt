/*
 * Binds each UgcMapInfoData to a row with the map's rounded preview image from pngUrl, the map
 * name and its upvote count. The count is formatted by toBudCommonNumString.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.userinfo

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

class UserInfoUgcItemAdapter(ugcMapInfoDatas: MutableList<UgcMapInfoData>) : BaseQuickAdapter<UgcMapInfoData, BaseViewHolder>(R.layout.user_info_ugc_item, ugcMapInfoDatas) {


    override fun convert(helper: BaseViewHolder, ugcMapData: UgcMapInfoData) {
        val riv_user_info_ugc_map = helper.getView<RoundedImageView>(R.id.riv_user_info_ugc_map)
        val tv_user_info_ugc_map_name = helper.getView<TextView>(R.id.tv_user_info_ugc_map_name)
        val tv_user_info_ugc_map_numup_num = helper.getView<TextView>(R.id.tv_user_info_ugc_map_numup_num)
        val url = ugcMapData.pngUrl
        // A new load on every bind replaces the image that a recycled row showed for its earlier
        // item.
        Glide.with(mContext).load(url).into(riv_user_info_ugc_map)
        val mapName = ugcMapData.mapName
        tv_user_info_ugc_map_name.text = mapName
        // A missing publishInfo counts as zero upvotes, so the label always gets a number.
        val upVoteNum = ugcMapData.publishInfo?.upVoteNum ?: 0
        tv_user_info_ugc_map_numup_num.text = upVoteNum.toBudCommonNumString()
    }
}
