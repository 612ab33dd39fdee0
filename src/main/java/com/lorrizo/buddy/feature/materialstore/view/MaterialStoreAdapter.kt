/*
 * Binds map info items into material_store_item grid cards and records which items are on screen.
 * convert picks a placeholder color for each layout position, caching it in colorMap, then loads
 * the cover and avatar, formats the play count and shortens the nickname. The attach and detach
 * hooks add and remove UgcVisibleData entries in the shared visibleDatas map of
 * UgcRecommendMapListEffectShowSingleton, keyed by DIYMapId. attachedIds remembers which key each
 * holder added, so detach removes that same key even if the holder's position has since changed.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcRecommendMapListEffectShowSingleton
import com.lorrizo.buddy.feature.ugc.data.UgcVisibleData
import com.lorrizo.buddy.old.logicLayer.manager.comic.ComicCoverManager
import de.hdodenhof.circleimageview.CircleImageView

class MaterialStoreAdapter(ugcMapInfoDatas: MutableList<UgcMapInfoData>) :
    BaseQuickAdapter<UgcMapInfoData, BaseViewHolder>(
        R.layout.material_store_item,
        ugcMapInfoDatas
    ) {
    /**
     * Keyed by layout position, not by item, and never cleared, so a position keeps its color
     * across rebinds even after the data changes.
     */
    private val colorMap by lazy {
        mutableMapOf<Int, String>()
    }

    /**
     * Holder to the DIYMapId it registered on attach; the entry is removed again on detach.
     */
    private val attachedIds = mutableMapOf<BaseViewHolder, String>()

    override fun convert(helper: BaseViewHolder, item: UgcMapInfoData) {
        with(helper) {
            val iv = getView<ImageView>(R.id.rivUgcCommunityItemMapImage)
            val ivBg = getView<ImageView>(R.id.ivUgcCommunityItemMapImageBg)
            val headImage = getView<CircleImageView>(R.id.civCommunityItemHeadUrl)
            val mapName = getView<TextView>(R.id.tvCommunityMapName)
            val upTv = getView<TextView>(R.id.tvCommunityUserNumUpNum)
            val nickName = getView<TextView>(R.id.tvCommunityUserName)
            val position = layoutPosition
            var backgroudColor: String
            if (colorMap.containsKey(position)) {
                // The fallback applies only if the map holds null, which this code never stores.
                backgroudColor = colorMap.get(position) ?: ""
            } else {
                backgroudColor = ComicCoverManager.getRandomColorPlaceHolder()
                colorMap.put(position, backgroudColor)
            }

            ivBg.setBackgroundColor(Color.parseColor(backgroudColor))
            (item.pngUrl ?: "").let {
                // A null or empty URL hides the image with INVISIBLE, so the colored background
                // shows and the card keeps its size.
                if (it.isNotEmpty()) {
                    iv.visibility = View.VISIBLE
                    Glide.with(mContext).load(it).into(iv)
                } else {
                    iv.visibility = View.INVISIBLE
                }
            }
            Glide.with(mContext).load(item.headUrl).into(headImage)
            mapName.text = item.mapName
            // A missing publish info or count shows as 0.
            val upNum = item.publishInfo?.playingNum ?: 0
            upTv.text = upNum.toBudCommonNumString()
            // Nickname gets less room when the play count is very large
            var finalNickName = item.nick ?: ""
            // For example, nick "abcdefg" with 20,000,000 plays becomes "abc...", with 500 plays
            // "abcde..."; "abcd" with 500 plays stays as is.
            if (finalNickName.length > 3 && upNum > 10000000) {
                finalNickName = finalNickName.substring(0, 3) + "..."

            } else if (finalNickName.length > 5) {
                finalNickName = finalNickName.substring(0, 5) + "..."

            }
            nickName.text = finalNickName

            // Registers these four child views for the adapter's child-click listener, which
            // receives the view and position.
            addOnClickListener(
                R.id.civCommunityItemHeadUrl,
                R.id.tvCommunityUserName,
                R.id.ivCommunityNavigate,
                R.id.rivUgcCommunityItemMapImage
            )


        }


    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutPosition = holder.layoutPosition
        LogUtils.d("position in", layoutPosition)
        UgcVisibleData().apply {
            // When getItem gives no item, the key falls back to the empty string.
            itemId = getItem(layoutPosition)?.DIYMapId ?: ""
            startTime = System.currentTimeMillis()
            position = layoutPosition
            mapInfo = getItem(layoutPosition)
            // A duplicate id overwrites the earlier entry, and nothing is stored when visibleDatas
            // is null, though attachedIds still records the id.
            UgcRecommendMapListEffectShowSingleton.instance.visibleDatas?.put(itemId, this)
            attachedIds[holder] = itemId
        }


    }

    /**
     * Removes the entry recorded for this holder when it was attached.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val layoutPosition = holder.layoutPosition
        LogUtils.d("position out", layoutPosition)
        // Falls back to the item at the current position only when this holder has no recorded id.
        val id = attachedIds.remove(holder) ?: getItem(layoutPosition)?.DIYMapId ?: ""
        if (UgcRecommendMapListEffectShowSingleton.instance.visibleDatas?.containsKey(id) == true) {
            UgcRecommendMapListEffectShowSingleton.instance.visibleDatas?.remove(id)
        }
    }
}
