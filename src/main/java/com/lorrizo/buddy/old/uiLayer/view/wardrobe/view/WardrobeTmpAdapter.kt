/*
 * Binds each WardrobeTmpModel row by parsing its renderJson with Gson and loading the first part's
 * stencil PNG into the row's ImageView through Glide. Each bind clears the image before parsing,
 * so a row only shows a picture when a stencil URL is found.
 */
package com.lorrizo.buddy.old.uiLayer.view.wardrobe.view

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.presenter.wardrobe.models.WardrobeTmpModel
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.WardrobePartDatasItem
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.WardrobePartItem

class WardrobeTmpAdapter(data: List<WardrobeTmpModel>)
    : BaseQuickAdapter<WardrobeTmpModel, BaseViewHolder>(
        R.layout.layout_item_wardrobe_tmp_list,
        data
){
    /**
     * Rows whose renderJson fails to parse, has no parts, or whose first part has an empty stencil
     * URL are shown with their image cleared.
     */
    override fun convert(helper: BaseViewHolder, item: WardrobeTmpModel?) {
        item?.let {
            // Clearing first keeps a recycled view holder from showing the previous row's image
            // when this row has nothing to load.
            Glide.with(mContext).clear(helper.getView<ImageView>(R.id.iv_wardrobe_tmp_item))
            val gson = Gson()
            // Any exception is swallowed here, including the null pointer from an empty renderJson
            // (Gson returns null for it) and a failed cast below.
            try {
                val partDataItem = gson.fromJson(it.renderJson, WardrobePartDatasItem::class.java)

                if (partDataItem.partDatas.isNotEmpty()) {
                    // Only the first part is shown; the cast throws if that element is not a
                    // WardrobePartItem, and the catch absorbs it.
                    val partItem = partDataItem.partDatas[0] as WardrobePartItem
                    if (partItem.stencilPngUrl.isNotEmpty()){
                        //set layer image
                        val iv_layer_img = helper.getView<ImageView>(R.id.iv_wardrobe_tmp_item)
                        Glide.with(mContext).load(partItem.stencilPngUrl).into(iv_layer_img)
                    }
                }

            } catch (exception: Exception) {
                //do nothing
            }
        }
    }
}
