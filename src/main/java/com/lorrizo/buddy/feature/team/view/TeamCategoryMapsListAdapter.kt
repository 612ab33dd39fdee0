/*
 * Binds UgcMapInfoData entries to map cards in modellist_recommend_map_layout_item. Each card
 * shows a Glide-loaded preview from pngUrl, the map name, the formatted like count and the
 * author's nick. The image view is registered as a child click target, so taps on it reach the
 * adapter's item-child click listener rather than the row click. Item ids are the row positions,
 * not anything taken from the map.
 */
package com.lorrizo.buddy.feature.team.view

import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

class TeamCategoryMapsListAdapter(data: List<UgcMapInfoData>) :
    BaseQuickAdapter<UgcMapInfoData, BaseViewHolder>(
        R.layout.modellist_recommend_map_layout_item,
        data
    ) {

    /**
     * The id follows the position, so after an insert or removal the same id can point to a
     * different map.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Counts only the data entries; for example, six maps give six rows.
     */
    override fun getItemCount(): Int = data.size

    /**
     * View types come from the base adapter, so map cards share one type and holders are
     * recycled across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun convert(
        helper: BaseViewHolder,
        modelDetail: UgcMapInfoData
    ) {
        val ivUgcRecommandItemItem = helper.getView<RoundedImageView>(R.id.ivUgcRecommandItemItem)
        val tvUgcRecommandItemItemLikeNum = helper.getView<TextView>(R.id.tvUgcRecommandItemItemLikeNum)
        val tvUgcRecommandItemItemName = helper.getView<TextView>(R.id.tvUgcRecommandItemItemName)
        val tvUgcRecommandItemName = helper.getView<TextView>(R.id.tvUgcRecommandItemName)


        // Glide is tied to mContext, and loading into a recycled view replaces that view's earlier
        // request.
        Glide.with(mContext)
            .load(modelDetail.pngUrl)
            .into(ivUgcRecommandItemItem)
        tvUgcRecommandItemItemName.text = modelDetail.mapName
        // A missing publishInfo or upVoteNum sets the text to null, which clears a like count left
        // over from a recycled card.
        tvUgcRecommandItemItemLikeNum.text = modelDetail.publishInfo?.upVoteNum?.toBudCommonNumString()
        tvUgcRecommandItemName.text = modelDetail.nick

        //用来使图片控件的点击事件生效
        helper.addOnClickListener(R.id.ivUgcRecommandItemItem)
    }

}
