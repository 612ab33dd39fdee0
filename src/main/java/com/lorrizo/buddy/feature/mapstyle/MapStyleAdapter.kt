/*
 * Binds each map style item into a grid cell. A locked item gets a blurred cover and a visible
 * overlay, and the style in use gets a selection mark. Every data position has its own view type
 * and a position-based id.
 */
package com.lorrizo.buddy.feature.mapstyle

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 *
 * mapstyle item 所需要的字段信息
 * unlock：0：未解锁 , 1 : 已解锁
 * inUse:1(使用中) 是否解锁并且使用中
 *
 */
class MapStyleAdapter(layoutList: MutableList<MapLayout.LayoutItem>) : BaseQuickAdapter<MapLayout.LayoutItem, BaseViewHolder>(R.layout.map_style_item, layoutList) {

    override fun convert(helper: BaseViewHolder, layoutItem: MapLayout.LayoutItem) {

        val mapStyleItem = helper.getView<ImageView>(R.id.iv_map_style_item)
        val selMapStyleItem = helper.getView<ImageView>(R.id.iv_sel_map_style_item)
        val blurMapStyleCover = helper.getView<ImageView>(R.id.iv_blur_map_style_cover)

        //设置mapstyle的封面图像
        val coverUrl = layoutItem.coverUrl
        // An empty URL skips the Glide load entirely. BlurTransformation(10, 1) blurs the cover
        // with radius 10 and sampling 1 whenever unlock is 0.
        if (coverUrl.isNotEmpty()) {
            if (layoutItem.unlock == 0) {
                Glide.with(mContext).load(coverUrl).apply(RequestOptions.bitmapTransform(BlurTransformation(10, 1))).into(mapStyleItem)
            } else {
                Glide.with(mContext).load(coverUrl).into(mapStyleItem)
            }
        }
        // The overlay and the blurred load key off different checks: a value other than 0 or 1
        // loads a clear cover but still shows the overlay.
        if (layoutItem.unlock == 1) {
            blurMapStyleCover.visibility = View.INVISIBLE
        } else {
            blurMapStyleCover.visibility = View.VISIBLE
        }
        if (layoutItem.inUse == 1) {
            selMapStyleItem.visibility = View.VISIBLE
        } else {
            selMapStyleItem.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * Ids are positions rather than item ids, so an item's id shifts when items are inserted
     * before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position up to the end of the data is its own view type, so a holder is only recycled into the same position.
     */
    override fun getItemViewType(position: Int): Int {
        // Footer and later positions keep the base adapter's types. For example, with no header
        // and 5 items, position 5 is the footer and gets the base type instead of 5.
        if (position >= headerLayoutCount + data.size) {
            return super.getItemViewType(position)
        }
        return position
    }


}
