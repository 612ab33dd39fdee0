/*
 * Binds UgcMapInfoData into the same user_info_ugc_item layout that the UGC item adapter uses. It
 * sets only the cover, the map name and the formatted upvote count. The pinned marker view is
 * never set here, so it keeps the visibility defined in the layout.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter.userinfo

import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

class UserInfoUgcLikeItemAdapter(ugcMapInfoDatas:MutableList<UgcMapInfoData>)
    :BaseQuickAdapter<UgcMapInfoData,BaseViewHolder>(R.layout.user_info_ugc_item,ugcMapInfoDatas){
    override fun convert(helper: BaseViewHolder, ugcMapData: UgcMapInfoData) {
        val riv_user_info_ugc_map = helper.getView<RoundedImageView>(R.id.riv_user_info_ugc_map)
        val tv_user_info_ugc_map_name = helper.getView<TextView>(R.id.tv_user_info_ugc_map_name)
        val tv_user_info_ugc_map_numup_num = helper.getView<TextView>(R.id.tv_user_info_ugc_map_numup_num)
        val pngUrl = ugcMapData.pngUrl
        Glide.with(mContext).load(pngUrl).into(riv_user_info_ugc_map)
        tv_user_info_ugc_map_name.text = ugcMapData.mapName
        // A null publishInfo shows a formatted 0 in place of the count.
        tv_user_info_ugc_map_numup_num.text = toBudCommonNumString(ugcMapData.publishInfo?.upVoteNum ?: 0)
    }
}
