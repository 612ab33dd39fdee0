/*
 * Binds each `UgcMapInfoData` to a map card. Normal entries load a portrait and a landscape image
 * with Glide over a random placeholder colour and show the type name. An entry with `isLast` true
 * shows a fixed empty image and hides the name. The row at `selectPosition` shows the chosen icon,
 * and taps on the card root reach the adapter's child-click listener.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.old.logicLayer.manager.comic.ComicCoverManager

class UgcCreatMapRecyclerVIewAdapter(mapInfos: MutableList<UgcMapInfoData>): BaseQuickAdapter<UgcMapInfoData, BaseViewHolder>(R.layout.ugc_createmap_list,mapInfos) {
    /**
     * -1 matches no row, because layout positions start at 0.
     */
    var selectPosition = -1

    override fun convert(helper: BaseViewHolder, item: UgcMapInfoData) {

        // `layoutPosition` is compared with `selectPosition`, so both must use the same numbering.
        val position = helper.layoutPosition
        val iconImage = helper.getView<ImageView>(R.id.ugcCreateImage)
        val landImage = helper.getView<ImageView>(R.id.ugcCreateLandImage)
        val chooseCard = helper.getView<ImageView>(R.id.ugcChooseCard)
        val mapTypeName = helper.getView<TextView>(R.id.ugcMapTypeName)

        // A null `isLast` counts as a normal entry.
        if (item.isLast != true){
            //设置背景色
            iconImage.setBackgroundColor(Color.parseColor(ComicCoverManager.getRandomColorPlaceHolder()))
            Glide.with(mContext).load(item.pngUrl).into(iconImage)
            // An empty `landPngUrl` clears the view, so a recycled row does not keep the previous
            // landscape image.
            if (item.landPngUrl != ""){
                Glide.with(mContext).load(item.landPngUrl).into(landImage)
            }else{
                Glide.with(mContext).clear(landImage)
            }

            mapTypeName.visibility = View.VISIBLE
            mapTypeName.text = item.mapTypeName
        }else{
            // Clearing cancels any pending load and removes the image, so the empty background
            // shows.
            Glide.with(mContext).clear(iconImage)
            iconImage.background = ContextCompat.getDrawable(mContext,R.mipmap.ugc_createmap_empty)
            mapTypeName.visibility = View.GONE
        }
        // 判断图标显示
        if (position == selectPosition){
            chooseCard.setImageResource(R.mipmap.ic_choose_s);
        }else{
            chooseCard.setImageResource(R.mipmap.ic_choose_n);
        }
        //点击事件
        helper.addOnClickListener(R.id.ugcCreateMapRoot)
    }


}
