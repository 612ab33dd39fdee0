/*
 * Shows each collected item as a full card image. thumbUrl loads as a Glide thumbnail and is
 * displayed until cardUrl finishes loading.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.favorites

import android.graphics.Color
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesDetailBean

class FavoritesBigPicturesAdapter(data: MutableList<FavoritesDetailBean.CollectData>) : BaseQuickAdapter<FavoritesDetailBean.CollectData, BaseViewHolder>(R.layout.item_favorites_big_pictures, data) {
    override fun convert(helper: BaseViewHolder, item: FavoritesDetailBean.CollectData) {
        val ivBg = helper.getView<ImageView>(R.id.iv_bg)


        Glide.with(mContext)
            .load(item.cardUrl)
            .thumbnail(Glide.with(mContext).load(item.thumbUrl))
            .into(ivBg)

        // Set on every bind, so any transparent part of the card shows white.
        ivBg.setBackgroundColor(Color.parseColor("#FFFFFF"))
    }
}
