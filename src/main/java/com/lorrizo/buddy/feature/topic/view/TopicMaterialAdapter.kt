/*
 * Binds each UgcMapInfoData to a topic_material_item grid cell, filling the name, the pinned
 * marker, the play count, the cover image and the nick. It then registers the cover as a
 * child-click target, so the hosting fragment's item-child listener receives taps on it.
 */
package com.lorrizo.buddy.feature.topic.view

import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

class TopicMaterialAdapter(diyMapDetails:MutableList<UgcMapInfoData>): BaseQuickAdapter<UgcMapInfoData, BaseViewHolder>(R.layout.topic_material_item, diyMapDetails) {

    /**
     * Runs on every bind, recycled holders included, so each branch writes a value in both cases
     * to clear what the previous item left.
     */
    override fun convert(helper: BaseViewHolder, diyMapDetail: UgcMapInfoData) {
        val rivUserInfoProjectItem = helper.getView<RoundedImageView>(R.id.rivUserInfoProjectItem)
        val tvUserInfoProjectItemTop = helper.getView<TextView>(R.id.tvUserInfoProjectItemTop)
        val tvUserInfoProjectItemLikeNum = helper.getView<TextView>(R.id.tvUserInfoProjectItemLikeNum)

        val tvUserInfoProjectItemName = helper.getView<TextView>(R.id.tvUserInfoProjectItemName)
        val tvUserInfoProjectItemNick = helper.getView<TextView>(R.id.tvUserInfoProjectItemNick)

        diyMapDetail.let {
            if (it.mapName.isNotEmpty()) {
                tvUserInfoProjectItemName.text = it.mapName
            } else {
                tvUserInfoProjectItemName.text = ""
            }
            // Only isTop equal to 1 shows the marker; INVISIBLE rather than GONE keeps the space
            // it takes in the cell.
            if (it.isTop == 1) {
                tvUserInfoProjectItemTop.visibility = View.VISIBLE
            } else {
                tvUserInfoProjectItemTop.visibility = View.INVISIBLE
            }
            // Shows playingNum, or 0 when publishInfo or playingNum is null.
            tvUserInfoProjectItemLikeNum.text = toBudCommonNumString(it.publishInfo?.playingNum?:0)
            it.let { ugc ->
                if (ugc.pngUrl.isNotEmpty()){
                    Glide.with(mContext).load(ugc.pngUrl).into(rivUserInfoProjectItem)
                } else {
                    // Loading a null model makes Glide clear the target, so a recycled cell does
                    // not keep the previous cover.
                    Glide.with(mContext).load(null as String?).into(rivUserInfoProjectItem)
                }
            }

            tvUserInfoProjectItemNick.text = it.nick

        }
        helper.addOnClickListener(R.id.rivUserInfoProjectItem)

    }

}
