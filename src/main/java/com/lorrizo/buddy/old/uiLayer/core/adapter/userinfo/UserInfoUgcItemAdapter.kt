/*
 * Binds each DIY map detail into the user_info_ugc_item layout. It loads the cover from pngUrl,
 * sets the map name, shows the upvote count formatted by toBudCommonNumString, and shows the
 * pinned marker only when isTop equals 1. It matches the material adapter except for its layout
 * and its use of upVoteNum in place of playingNum.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter.userinfo

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap

class UserInfoUgcItemAdapter(ugcMapInfoDatas:MutableList<UgcGameMap.DIYMapDetail>)
    :BaseQuickAdapter<UgcGameMap.DIYMapDetail,BaseViewHolder>(R.layout.user_info_ugc_item,ugcMapInfoDatas){

    override fun convert(helper: BaseViewHolder, ugcMapData: UgcGameMap.DIYMapDetail) {
        val riv_user_info_ugc_map = helper.getView<RoundedImageView>(R.id.riv_user_info_ugc_map)
        val tv_user_info_ugc_map_name = helper.getView<TextView>(R.id.tv_user_info_ugc_map_name)
        val tv_user_info_ugc_map_numup_num = helper.getView<TextView>(R.id.tv_user_info_ugc_map_numup_num)
        val tv_user_info_ugc_istop = helper.getView<TextView>(R.id.tv_user_info_ugc_istop)
        val pngUrl = ugcMapData.pngUrl
        Glide.with(mContext).load(pngUrl).into(riv_user_info_ugc_map)
        tv_user_info_ugc_map_name.text = ugcMapData.mapName
        // When publishInfo is null the count shows as a formatted 0 rather than being left blank.
        tv_user_info_ugc_map_numup_num.text = toBudCommonNumString(ugcMapData.publishInfo?.upVoteNum ?: 0)
        // Values other than 1 hide the marker but keep its space in the row.
        tv_user_info_ugc_istop.visibility = if(ugcMapData.isTop == 1) View.VISIBLE else View.INVISIBLE
    }
}
