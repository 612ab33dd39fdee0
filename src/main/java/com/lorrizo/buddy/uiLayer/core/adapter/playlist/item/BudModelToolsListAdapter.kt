/*
 * Binds each model detail to a tools row showing a title, a description and a small icon that
 * Glide loads from the item's url, with positions as ids and one view type per position.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.playlist.item

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList.ModelShowInfo.ModelDetail

/**
 *@desc：模型工具列表的适配器（新的特殊模型列表的适配器）
 */
class BudModelToolsListAdapter(data: MutableList<ModelDetail>) :
    BaseQuickAdapter<ModelDetail, BaseViewHolder>(R.layout.modellist_tools_layout_item, data) {
    override fun convert(helper: BaseViewHolder, modelDetail: ModelDetail) {

        //准备小图元素
        val smallIcon = helper.getView<ImageView>(R.id.iv_modellist_tools_item_icon)
        //准备文本信息
        val bigTitle = helper.getView<TextView>(R.id.tv_modellist_tools_item_big_title)
        val smallTitle = helper.getView<TextView>(R.id.tv_modellist_tools_item_small_title)
        //准备的控制器
        val into = helper.getView<ImageView>(R.id.iv_modellist_tools_item_into)

        //设置大标题
        bigTitle.text = modelDetail.title
        smallTitle.text = modelDetail.desc
        //设置封面
        //从网络上获得图片
        Glide.with(mContext).load(modelDetail.url).into(smallIcon)
    }

    /**
     * Counts only the data rows.
     */
    override fun getItemCount(): Int = data.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * Example: position 1 maps to type -3, so each row has its own holder pool.
     */
    override fun getItemViewType(position: Int): Int {
        // Negative, so no row takes the base adapter's header, loading, footer or empty type
        // (273, 546, 819, 1365) or RecyclerView.INVALID_TYPE (-1).
        return -position - 2
    }



}
