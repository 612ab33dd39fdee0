/*
 * Binds each model detail into a row with a cover image loaded by Glide, a title, a description
 * and an HTML percentage line built from the detail's styled segments. Item count, ids and view
 * types all come straight from the position, giving every row its own view type.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter.playlist.item

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.old.uiLayer.core.adapter.gamefeed.tools.ConvertFeedContentToHtmlTool
import org.sufficientlysecure.htmltextview.HtmlTextView

class BudModelPlaceListAdapter(data: MutableList<ModelList.ModelShowInfo.ModelDetail>) :
    BaseQuickAdapter<ModelList.ModelShowInfo.ModelDetail, BaseViewHolder>(R.layout.modellist_place_layout_item, data) {


    override fun convert(helper: BaseViewHolder, item: ModelList.ModelShowInfo.ModelDetail) {
        val ivCover: ImageView = helper.getView(R.id.iv_modellist_place_layout_item_cover)
        val bigTitle: TextView = helper.getView(R.id.tv_modellist_place_layout_item_big_title)
        val smallTitle: TextView = helper.getView(R.id.tv_modellist_place_layout_item_small_title)
        val percentage: HtmlTextView = helper.getView(R.id.htv_modellist_percentage)
        bigTitle.text = item.title
        smallTitle.text = item.desc
        // 使用glide加载ivCover
        Glide.with(mContext).load(item.url).into(ivCover)
        // 使用HtmlText
        val percentageUnlocked: List<GameFeed.FeedData.FeedContent>? =
            item.percentageUnlocked
        // A null or empty list leaves the percentage view unset, since the converter returns an
        // empty string for an empty list.
        if (percentageUnlocked != null) {
            // An empty timestamp is passed, but the converter still appends its grey timestamp
            // span after the segments.
            val result = ConvertFeedContentToHtmlTool.convertFeedContentToHtml(percentageUnlocked, "")
            if (result.isNotEmpty()) {
                percentage.setHtml(result)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The id is the position itself, e.g. row 3 gets 3L, so it follows the slot and not the item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Example: position 0 gives -2 and position 5 gives -7; RecyclerView pools recycled holders by
     * view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        // Negative values keep clear of the adapter's reserved header/footer/loading/empty types
        // and of RecyclerView.INVALID_TYPE (-1).
        return -position - 2
    }

}
