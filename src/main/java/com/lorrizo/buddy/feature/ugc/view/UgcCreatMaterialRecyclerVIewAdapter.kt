/*
 * Binds each `UgcMapInfoData` to a material card. Entries whose `isLast` is not true load portrait
 * and landscape images through Glide and show the type name. An entry with `isLast` true clears
 * the icon, shows the empty-map drawable as its background and hides the name. No click listeners
 * are added while binding.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

class UgcCreatMaterialRecyclerVIewAdapter(mapInfos: MutableList<UgcMapInfoData>): BaseQuickAdapter<UgcMapInfoData, BaseViewHolder>(R.layout.ugc_creatematerial_item,mapInfos) {
    var selectPosition = -1

    override fun convert(helper: BaseViewHolder, item: UgcMapInfoData) {

        helper.layoutPosition
        val iconImage = helper.getView<ImageView>(R.id.ugcCreateImage)
        val landImage = helper.getView<ImageView>(R.id.ugcCreateLandImage)
        val chooseCard = helper.getView<ImageView>(R.id.ugcChooseCard)
        val mapTypeName = helper.getView<TextView>(R.id.ugcMapTypeName)

        // A null `isLast` counts as a normal entry.
        if (item.isLast != true){
            Glide.with(mContext).load(item.pngUrl).into(iconImage)
            // An empty `landPngUrl` clears any image left from a recycled row.
            if (item.landPngUrl != ""){
                Glide.with(mContext).load(item.landPngUrl).into(landImage)
            } else {
                Glide.with(mContext).clear(landImage)
            }

            mapTypeName.visibility = View.VISIBLE
            mapTypeName.text = item.mapTypeName

        }else{
            // This cancels any pending icon load, so the empty drawable behind it stays visible.
            Glide.with(mContext).clear(iconImage)
            iconImage.background = ContextCompat.getDrawable(mContext,R.mipmap.ugc_createmap_empty)
            mapTypeName.visibility = View.GONE
        }

    }



}
