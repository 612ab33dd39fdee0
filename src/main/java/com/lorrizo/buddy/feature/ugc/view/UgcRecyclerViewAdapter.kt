/*
 * Binds user-made map entries into rows that show a cover image and a map name, using a quick
 * adapter with one fixed item layout.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap

class UgcRecyclerViewAdapter(collectDatas: List<UgcGameMap.DIYMapDetail>) :
    BaseQuickAdapter<UgcGameMap.DIYMapDetail, BaseViewHolder>(R.layout.ugc_manager_project_item, collectDatas) {

    /**
     * Starts at -1; convert neither reads nor changes it.
     */
    var selectPosition = -1

    override fun convert(helper: BaseViewHolder, item: UgcGameMap.DIYMapDetail) {
        val rivUgcBg = helper.getView<ImageView>(R.id.rivUgcManagerProject)

        val tvUgcName = helper.getView<TextView>(R.id.tvUgcManagerProject)
        // Glide is called only for a non-empty image URL.
        item.pngUrl.let {
            if (it.isNotEmpty()) {
                Glide.with(mContext).load(it).into(rivUgcBg)
            }
        }

        tvUgcName.text = item.mapName


        // These clicks on the row root and the publish icon reach the adapter's item-child click
        // listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.itemRoot)
        helper.addOnClickListener(R.id.toPublishIcon)
    }
}
