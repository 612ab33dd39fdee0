/*
 * Binds each UgcMapInfoData to a topic_project_item cell, filling the name, the upvote count, the
 * cover image and the nick. It then registers the cover as a child-click target for the hosting
 * list's item-child listener.
 */
package com.lorrizo.buddy.feature.topic.view

import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

class TopicProjectAdapter(ugcMapInfoDatas:MutableList<UgcMapInfoData>): BaseQuickAdapter<UgcMapInfoData, BaseViewHolder>(R.layout.topic_project_item, ugcMapInfoDatas) {

    /**
     * Runs on every bind, recycled holders included, so the name and the cover are written in both
     * branches to replace the previous item's values.
     */
    override fun convert(helper: BaseViewHolder, ucgMapInfoData: UgcMapInfoData) {
        val rivUserInfoProjectItem = helper.getView<RoundedImageView>(R.id.rivUserInfoProjectItem)
        val tvUserInfoProjectItemLikeNum = helper.getView<TextView>(R.id.tvUserInfoProjectItemLikeNum)
        val tvUserInfoProjectItemName = helper.getView<TextView>(R.id.tvUserInfoProjectItemName)
        val tvUserInfoProjectItemNick = helper.getView<TextView>(R.id.tvUserInfoProjectItemNick)

        ucgMapInfoData.let {
            if (it.mapName.isNotEmpty()) {
                tvUserInfoProjectItemName.text = it.mapName
            } else {
                tvUserInfoProjectItemName.text = ""
            }
            // Shows upVoteNum, or 0 when publishInfo or upVoteNum is null, formatted through
            // toBudCommonNumString.
            tvUserInfoProjectItemLikeNum.text = toBudCommonNumString(it.publishInfo?.upVoteNum?:0)
            it.let { ugc ->
                if (ugc.pngUrl.isNotEmpty()){
                    Glide.with(mContext).load(ugc.pngUrl).into(rivUserInfoProjectItem)
                } else {
                    // A null model makes Glide clear the image, so a recycled cell does not keep
                    // the previous cover.
                    Glide.with(mContext).load(null as String?).into(rivUserInfoProjectItem)
                }
            }

            tvUserInfoProjectItemNick.text = it.nick

        }
        helper.addOnClickListener(R.id.rivUserInfoProjectItem)

    }

}
