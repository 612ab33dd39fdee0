/*
 * Binds each model detail into a tool row with a Glide-loaded icon, a title and a description;
 * item count, ids and view types come straight from the position.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter.playlist.item

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList

class BudModelToolsListAdapter(data: MutableList<ModelList.ModelShowInfo.ModelDetail>) :
    BaseQuickAdapter<ModelList.ModelShowInfo.ModelDetail, BaseViewHolder>(R.layout.modellist_tools_layout_item, data) {


    override fun convert(helper: BaseViewHolder, item: ModelList.ModelShowInfo.ModelDetail) {
        val icon: ImageView = helper.getView(R.id.iv_modellist_tools_item_icon)
        val bigTitle: TextView = helper.getView(R.id.tv_modellist_tools_item_big_title)
        val smallTitle: TextView = helper.getView(R.id.tv_modellist_tools_item_small_title)
        val into: ImageView = helper.getView(R.id.iv_modellist_tools_item_into)
        bigTitle.text = item.title
        smallTitle.text = item.desc
        // 使用glide加载icon图
        Glide.with(mContext).load(item.url).into(icon)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The id equals the position, e.g. row 2 gets 2L.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own negative type: 0 gives Int.MIN_VALUE (-2147483648) and 1 gives
     * -2147483647, so holders are only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return Int.MIN_VALUE + position
    }

}
