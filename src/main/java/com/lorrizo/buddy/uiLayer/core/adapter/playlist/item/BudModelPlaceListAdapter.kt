/*
 * Binds each model detail to a place card with title and description text, a cover that Glide
 * loads from the item's url, and an optional unlock-percentage HTML label. It uses positions as
 * ids and gives each position its own view type.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.playlist.item

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList.ModelShowInfo.ModelDetail
import com.lorrizo.buddy.old.uiLayer.core.adapter.gamefeed.tools.ConvertFeedContentToHtmlTool

import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 *@desc：模型地点列表的适配器
 */
class BudModelPlaceListAdapter(data: MutableList<ModelDetail>) :
    BaseQuickAdapter<ModelDetail, BaseViewHolder>(R.layout.modellist_place_layout_item, data) {

    override fun convert(helper: BaseViewHolder, modelDetail: ModelDetail) {
        //准备大图元素
        val cover = helper.getView<ImageView>(R.id.iv_modellist_place_layout_item_cover)
        //准备文本信息
        val bigTitle = helper.getView<TextView>(R.id.tv_modellist_place_layout_item_big_title)
        val smallTitle = helper.getView<TextView>(R.id.tv_modellist_place_layout_item_small_title)
        val percentage =
                helper.getView<HtmlTextView>(R.id.htv_modellist_percentage)

        //设置大标题
        bigTitle.text = modelDetail.title
        smallTitle.text = modelDetail.desc

        //从网络上获得图片
        Glide.with(mContext).load(modelDetail.url).into(cover)
        // When percentageUnlocked is null or converts to an empty string, setHtml is skipped and
        // the label keeps whatever it showed before; its visibility is never changed here.
        modelDetail.percentageUnlocked?.let {
            val percentageStr = ConvertFeedContentToHtmlTool.convertFeedContentToHtml(it, "")
            if (percentageStr.isNotEmpty()) {
                percentage.setHtml(percentageStr)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Position doubles as the item id, so ids shift when items move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Example: position 2 maps to type -4; with one type per position, holders are only reused for
     * the same position.
     */
    override fun getItemViewType(position: Int): Int {
        // Negative, so no row takes the base adapter's header, loading, footer or empty type
        // (273, 546, 819, 1365) or RecyclerView.INVALID_TYPE (-1).
        return -position - 2
    }

}
