/*
 * Shows DIYMapDetail items in the ugc_manager_material_item layout. Each bind sets the icon and
 * map name, and wires two tappable children. Which child was tapped is worked out by the listener
 * set on the adapter through view ids.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap

class UgcMaterialAdapter(collectDatas: List<UgcGameMap.DIYMapDetail>) :
    BaseQuickAdapter<UgcGameMap.DIYMapDetail, BaseViewHolder>(
        R.layout.ugc_manager_material_item,
        collectDatas
    ) {


    /**
     * Starts at -1. Nothing in this adapter reads or changes it, so callers own its value.
     */
    var selectPosition = -1
    override fun convert(helper: BaseViewHolder, item: UgcGameMap.DIYMapDetail) {

        val ivIcon = helper.getView(R.id.rivUgcManagerProject) as ImageView
        val mapName = helper.getView(R.id.tvUgcManagerProject) as TextView

        // An empty pngUrl clears the icon.
        if (item.pngUrl.isNotEmpty()) {
            Glide.with(mContext).load(item.pngUrl).into(ivIcon)
        } else {
            Glide.with(mContext).clear(ivIcon)
        }
        mapName.text = item.mapName

        // Both the row root and the publish icon fire the same child-click listener. Callers must
        // compare view.id to tell a row tap from a publish tap.
        helper.addOnClickListener(R.id.itemRoot)
        helper.addOnClickListener(R.id.toPublishIcon)
    }
}
