/*
 * Binds each WardrobeTmpModel to a list row by parsing its renderJson with Gson into a
 * WardrobePartDatasItem and loading the first part's stencilPngUrl into the row's ImageView with
 * Glide. The row's earlier Glide request is cleared before parsing, so a row whose JSON fails to
 * parse, has no parts, a null first part or an empty URL gets no new image.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe.view

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeTmpModel
import com.lorrizo.buddy.uiLayer.view.wardrobe.item.WardrobePartDatasItem

class WardrobeTmpAdapter(data: MutableList<WardrobeTmpModel>) :
    BaseQuickAdapter<WardrobeTmpModel, BaseViewHolder>(R.layout.layout_item_wardrobe_tmp_list, data) {


    override fun convert(helper: BaseViewHolder, item: WardrobeTmpModel?) {

        item?.let {
            // Cleared before anything else so a recycled row cannot keep or later receive the
            // image of the item it showed before.
            Glide.with(mContext).clear(helper.getView<ImageView>(R.id.iv_wardrobe_tmp_item))

            val jsonData = Gson()

            // Any exception while parsing or reading the JSON is dropped, and the image view is
            // left empty.
            try {


                val partDataItem: WardrobePartDatasItem =
                    jsonData.fromJson(
                        it.renderJson,
                        WardrobePartDatasItem::class.java
                    ) as WardrobePartDatasItem

                // Only the first part is shown; with three parts, only partDatas[0]'s stencil is
                // loaded.
                if (partDataItem.partDatas.isNotEmpty()) {

                    partDataItem.partDatas.get(0)?.let {

                        if (it.stencilPngUrl.isNotEmpty()) {
                            helper.getView<ImageView>(R.id.iv_wardrobe_tmp_item)?.let { holder ->
                                Glide.with(mContext).load(it.stencilPngUrl).into(holder)
                            }
                        }


                    }
                }

            } catch (e: Exception) {
            }

        }
    }
}
