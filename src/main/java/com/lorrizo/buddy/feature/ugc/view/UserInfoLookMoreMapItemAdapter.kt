/*
 * List adapter that binds each DIYMapDetail to a map row: a cover image loaded by Glide from
 * pngUrl, the map name, the upvote count and a pinned badge. It matches the material adapter
 * except for the layout and the count it shows.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap.DIYMapDetail

class UserInfoLookMoreMapItemAdapter(ugcMapInfoDatas: MutableList<DIYMapDetail>) :
    BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(R.layout.user_info_look_more_map_item, ugcMapInfoDatas) {

    override fun convert(helper: BaseViewHolder, ugcMapData: DIYMapDetail) {
        val riv_user_info_ugc_map = helper.getView<RoundedImageView>(R.id.riv_user_info_ugc_map)
        val tv_user_info_ugc_map_name = helper.getView<TextView>(R.id.tv_user_info_ugc_map_name)
        val tv_user_info_ugc_map_numup_num = helper.getView<TextView>(R.id.tv_user_info_ugc_map_numup_num)
        val tv_user_info_ugc_istop = helper.getView<TextView>(R.id.tv_user_info_ugc_istop)

        Glide.with(mContext).load(ugcMapData.pngUrl).into(riv_user_info_ugc_map)
        tv_user_info_ugc_map_name.setText(ugcMapData.mapName)
        // A null publishInfo, or a null upVoteNum, shows as 0; the count is formatted by
        // toBudCommonNumString.
        tv_user_info_ugc_map_numup_num.text = (ugcMapData.publishInfo?.upVoteNum ?: 0).toBudCommonNumString()
        // Only isTop equal to 1 shows the badge; INVISIBLE keeps its space, so the row layout does
        // not shift between items.
        tv_user_info_ugc_istop.visibility = if (ugcMapData.isTop == 1) View.VISIBLE else View.INVISIBLE
    }
}
