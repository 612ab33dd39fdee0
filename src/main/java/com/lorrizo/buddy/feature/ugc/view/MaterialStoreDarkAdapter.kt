/*
 * Binds each UgcMapInfoData to a dark-themed list row showing the map name, author nick, cover
 * image, a formatted play count and a negative-feedback overlay. BaseQuickAdapter calls convert
 * once for each row it binds and passes that row's item. convert writes every one of these views
 * on each bind, so a recycled row does not keep the previous map's content. Clicks and long clicks
 * on the cover are registered as child events for the adapter's listeners to handle.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

class MaterialStoreDarkAdapter(ugcMapInfoDatas: MutableList<UgcMapInfoData>) :
    BaseQuickAdapter<UgcMapInfoData, BaseViewHolder>(R.layout.material_store_dark_item, ugcMapInfoDatas) {

    override fun convert(helper: BaseViewHolder, ugcMapInfoData: UgcMapInfoData) {
        helper.run {
            val ivmodellistitemcover = getView<RoundedImageView>(R.id.ivUgcRecommandItemItem)
            val tvmodellistitemnum = getView<TextView>(R.id.tvUgcRecommandItemItemLikeNum)
            val tvmodellistitemtitle = getView<TextView>(R.id.tvUgcRecommandItemItemName)
            val tvUgcRecommandItemName = getView<TextView>(R.id.tvUgcRecommandItemName)


            val negativeView = getView<View>(R.id.vNegative)
            val negativeIconView = getView<ImageView>(R.id.ivNegative)

            // An empty mapName, nick or pngUrl clears that view.
            ugcMapInfoData.let { modelmapinfo ->
                modelmapinfo.mapName.takeIf {
                    it.isNotEmpty()
                }?.run {
                    tvmodellistitemtitle.text = this
                } ?: run {
                    tvmodellistitemtitle.text = ""
                }
                modelmapinfo.nick.takeIf {
                    it.isNotEmpty()
                }?.run {
                    tvUgcRecommandItemName.text = this
                } ?: run {
                    tvUgcRecommandItemName.text = ""
                }
                modelmapinfo.pngUrl.takeIf {
                    it.isNotEmpty()
                }?.run {
                    Glide.with(mContext).load(this).into(ivmodellistitemcover)
                } ?: run {
                    // Clearing the pending Glide request before nulling the drawable stops an
                    // earlier load into this recycled view from finishing later and showing
                    // another map's cover.
                    Glide.with(mContext).clear(ivmodellistitemcover)
                    ivmodellistitemcover.setImageDrawable(null)
                }
                // A null publishInfo falls back to 0 before the count is formatted by
                // toBudCommonNumString.
                tvmodellistitemnum.text = (modelmapinfo.publishInfo?.playingNum ?: 0).toBudCommonNumString()

                // Only the value 1 shows the overlay and its icon; any other value hides both with
                // INVISIBLE, which keeps their layout space.
                if (modelmapinfo.isNegativeFeedback == 1) {
                    negativeView.visibility = View.VISIBLE
                    negativeIconView.visibility = View.VISIBLE
                } else {
                    negativeView.visibility = View.INVISIBLE
                    negativeIconView.visibility = View.INVISIBLE
                }
            }
            // Registered on every bind, so taps and long presses on the cover reach the adapter's
            // child click and child long click listeners with this row's position.
            addOnClickListener(R.id.ivUgcRecommandItemItem)
            addOnLongClickListener(R.id.ivUgcRecommandItemItem)
        }
    }

}
