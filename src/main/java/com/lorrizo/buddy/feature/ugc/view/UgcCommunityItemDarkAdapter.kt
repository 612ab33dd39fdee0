/*
 * Binds UgcMapInfoData to a recommendation item showing the map name, the nick, the cover image
 * and a formatted like count taken from upVoteNum. An overlay and an icon appear when
 * isNegativeFeedback is 1. The cover is registered as both a click and a long-click child target,
 * so the host gets separate tap and long-press events for it.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

class UgcCommunityItemDarkAdapter(ugcMapInfoDatas: List<UgcMapInfoData>) :
    BaseQuickAdapter<UgcMapInfoData, BaseViewHolder>(
        R.layout.ugc_recommand_item, ugcMapInfoDatas
    ) {

    override fun convert(helper: BaseViewHolder, ugcMapInfoData: UgcMapInfoData) {
        val ivUgcRecommandItemItem = helper.getView<ImageView>(R.id.ivUgcRecommandItemItem)
        val tvUgcRecommandItemItemLikeNum = helper.getView<TextView>(R.id.tvUgcRecommandItemItemLikeNum)
        val tvUgcRecommandItemItemName = helper.getView<TextView>(R.id.tvUgcRecommandItemItemName)
        val tvUgcRecommandItemName = helper.getView<TextView>(R.id.tvUgcRecommandItemName)
        val vNegative = helper.getView<View>(R.id.vNegative)
        val ivNegative = helper.getView<ImageView>(R.id.ivNegative)

        val mapName = ugcMapInfoData.mapName
        // An empty map name, nick or PNG URL clears that view.
        tvUgcRecommandItemItemName.text = mapName
        val name = ugcMapInfoData.nick
        tvUgcRecommandItemName.text = name

        val png = ugcMapInfoData.pngUrl
        if (png.isNotEmpty()) {
            Glide.with(mContext)
                .load(png)
                .into(ivUgcRecommandItemItem)
        } else {
            // Clearing cancels any Glide load still pending on a recycled view, so an earlier
            // item's image cannot arrive later and fill this row.
            Glide.with(mContext).clear(ivUgcRecommandItemItem)
            ivUgcRecommandItemItem.setImageDrawable(null)
        }

        // If publishInfo is absent, the like count shows 0.
        val like = ugcMapInfoData.publishInfo?.upVoteNum ?: 0
        tvUgcRecommandItemItemLikeNum.text = toBudCommonNumString(like)

        // Any value other than 1 hides the overlay. INVISIBLE keeps the views' space in the
        // layout.
        if (ugcMapInfoData.isNegativeFeedback == 1) {
            vNegative.visibility = View.VISIBLE
            ivNegative.visibility = View.VISIBLE
        } else {
            vNegative.visibility = View.INVISIBLE
            ivNegative.visibility = View.INVISIBLE
        }

        helper.addOnClickListener(R.id.ivUgcRecommandItemItem)
        // The long click on the same view is reported through the adapter's item-child long-click
        // listener.
        helper.addOnLongClickListener(R.id.ivUgcRecommandItemItem)
    }
}
