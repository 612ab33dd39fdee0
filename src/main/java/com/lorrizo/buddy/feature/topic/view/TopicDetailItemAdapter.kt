/*
 * Binds each UgcMapInfoData to one topic_detail_item row, showing the map name, the author nick, a
 * cover image loaded with Glide, a like count and a negative-feedback overlay. BaseQuickAdapter
 * calls convert once per bind, and every value is written on each call, so a recycled row never
 * keeps its previous item's state. The cover image is registered for click and long-click child
 * events, so the adapter's owner receives them through its item-child listeners.
 */
package com.lorrizo.buddy.feature.topic.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

class TopicDetailItemAdapter(ugcMapInfoDatas:MutableList< UgcMapInfoData>):BaseQuickAdapter<UgcMapInfoData, BaseViewHolder>(
    R.layout.topic_detail_item, ugcMapInfoDatas) {

    override fun convert(helper: BaseViewHolder, ugcMapInfoData: UgcMapInfoData) {
        val ivUgc = helper.getView< ImageView>(R.id.ivUgcRecommandItemItem)
        val tvLikeNum = helper.getView<TextView>(R.id.tvUgcRecommandItemItemLikeNum)
        val tvItemName = helper.getView<TextView>(R.id.tvUgcRecommandItemItemName)
        val tvName = helper.getView<TextView>(R.id.tvUgcRecommandItemName)
        val cslRootUgcRecommand = helper.getView<ConstraintLayout>(R.id.cslRootUgcRecommand)
        val vNegative = helper.getView<View>(R.id.vNegative)
        val ivNegative = helper.getView<ImageView>(R.id.ivNegative)
        // Padding is reapplied on every bind: 5dp left and right, 8dp top and bottom, converted to
        // pixels for the current screen density.
        cslRootUgcRecommand.setPadding(
            ConvertUtils.dp2px(5f),
            ConvertUtils.dp2px(8f),
            ConvertUtils.dp2px(5f),
            ConvertUtils.dp2px(8f)
        )
        ugcMapInfoData.apply {
            // An empty name, nick or pngUrl clears that view, so a recycled row shows nothing
            // left over from its earlier item.
            this.mapName.let { if (it.isNotEmpty()) { tvItemName.setText(mapName)} else { tvItemName.setText("") } }
            this.nick.let { if (it.isNotEmpty()) { tvName.setText(nick)} else { tvName.setText("") } }
            this.pngUrl.let {
                // Clearing the Glide target cancels any load still pending for the earlier item,
                // so a late image cannot land on this row.
                if (it.isNotEmpty()) {Glide.with(mContext).load(pngUrl).into(ivUgc)  } else { Glide.with(mContext).clear(ivUgc); ivUgc.setImageDrawable(null) }
            }
            // A missing publishInfo or upVoteNum shows as 0 rather than leaving the previous row's
            // count.
            tvLikeNum.setText((publishInfo?.upVoteNum ?: 0).toBudCommonNumString())
            // Only the value 1 shows the overlay; any other value hides it, and INVISIBLE keeps
            // its layout space so the row size does not change.
            if (isNegativeFeedback == 1) {
                vNegative.setVisibility(View.VISIBLE)
                ivNegative.setVisibility(View.VISIBLE)
            } else {
                vNegative.setVisibility(View.INVISIBLE)
                ivNegative.setVisibility(View.INVISIBLE)
            }
        }
        // Both listeners are tied to the cover image's id, and the owner tells the two events
        // apart by that view id.
        helper.addOnClickListener(R.id.ivUgcRecommandItemItem)
        helper.addOnLongClickListener(R.id.ivUgcRecommandItemItem)
    }
}
