/*
 * Binds each UgcMapInfoData to the ugc_map_quote_list layout through BaseQuickAdapter, which calls
 * convert once per visible row. The row image is loaded with Glide from the item's pngUrl, and
 * taps on the row root go to the owner's child-click listener.
 */
package com.lorrizo.buddy.feature.ugc.view

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

class UgcMapQuoteListRecyclerviewAdapter(mapInfos: List<UgcMapInfoData>) :
    BaseQuickAdapter<UgcMapInfoData,
            BaseViewHolder>(
        R.layout.ugc_map_quote_list,
        mapInfos
    ) {
    override fun convert(helper: BaseViewHolder, mapInfo: UgcMapInfoData) {
        val mapQuoteItem: RoundedImageView? = helper.getView(R.id.mapQuoteItem)

        val png = mapInfo.pngUrl
        // An empty pngUrl skips the load, so a recycled view keeps whatever image it showed
        // before.
        if (png != "") {
            Glide.with(mContext).load(png)
                .into(mapQuoteItem!!)
        }

        // The click is registered on each bind, so the child-click listener receives every row,
        // including recycled ones.
        helper.addOnClickListener(R.id.mapQuoteRoot)
    }
}
