/*
 * Binds model details to rows of one layout: convert loads each item's image with Glide and fills
 * in the title, formatted up-vote count and nickname. The count, id and view-type overrides depend
 * only on position in data.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.annotation.SuppressLint
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList

@SuppressLint("SetTextI18n")
class BudModelRecommendMapListAdpater(data: List<ModelList.ModelShowInfo.ModelDetail>) :
    BaseQuickAdapter<ModelList.ModelShowInfo.ModelDetail, BaseViewHolder>(
        R.layout.ugc_recommand_offial_item,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: ModelList.ModelShowInfo.ModelDetail) {
        val iv_ugc_recommand_offial_item_image =
            helper.getView<RoundedImageView>(R.id.ivUgcRecommandItemItem)
        val tvUgcRecommandTagNum =
            helper.getView<TextView>(R.id.tvUgcRecommandItemItemLikeNum)
        val tvUgcRecommandTag =
            helper.getView<TextView>(R.id.tvUgcRecommandItemItemName)
        val tvUgcRecommandName = helper.getView<TextView>(R.id.tvUgcRecommandItemName)



        val url = item.url
        Glide.with(mContext).load(url).into(iv_ugc_recommand_offial_item_image)
        tvUgcRecommandTag.text = item.title
        tvUgcRecommandTagNum.text = item.upVoteNum.toBudCommonNumString()
        tvUgcRecommandName.text = item.nickname

        // Makes the image a child-click target, so taps go to the adapter's item-child click
        // listener with this row's position.
        helper.addOnClickListener(R.id.ivUgcRecommandItemItem)

    }

    /**
     * Counts only data rows, so no header, footer or load-more row is included in the total.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Ids follow position, so an item that moves gets a new id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each row gets its own type: position 0 gives -2 and position 3 gives -5, so a pooled view
     * holder is only reused at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        // Negative, so no row takes the base adapter's header, loading, footer or empty type
        // (273, 546, 819, 1365) or RecyclerView.INVALID_TYPE (-1).
        return -position - 2
    }
}
