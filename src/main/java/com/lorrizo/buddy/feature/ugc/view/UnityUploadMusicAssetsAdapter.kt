/*
 * Banner adapter that shows one of three guide images as the background of each page's itemImage,
 * chosen by page position; the data item itself is never read. The context used to load the
 * drawables is taken from the parent when a view holder is created.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.map.EggAssets
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * @description: 上传音乐需要的素材图片banner适配器
 */
class UnityUploadMusicAssetsAdapter :
    BaseBannerAdapter<EggAssets.DisPlayPhoto>() {

    /**
     * Set in createViewHolder; bindData returns without drawing while it is still null.
     */
    private var context: Context? = null

    override fun getLayoutId(viewType: Int): Int = R.layout.unity_upload_music_item

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<EggAssets.DisPlayPhoto> {
        context = parent.context
        return super.createViewHolder(parent, itemView, viewType)
    }

    override fun bindData(
        holder: BaseViewHolder<EggAssets.DisPlayPhoto>,
        data: EggAssets.DisPlayPhoto,
        position: Int,
        pageSize: Int
    ) {
        val context = context ?: return
        val itemImage = holder.findViewById<ImageView>(R.id.itemImage)
        // Only positions 0, 1 and 2 are handled; for a position of 3 or more the image keeps
        // whatever background it already had.
        when (position) {
            0 -> {
                itemImage.background = ContextCompat.getDrawable(
                    context,
                    R.mipmap.mudic_guide1
                )
            }
            1 -> {
                itemImage.background = ContextCompat.getDrawable(
                    context,
                    R.mipmap.mudic_guide2
                )
            }
            2 -> {
                itemImage.background = ContextCompat.getDrawable(
                    context,
                    R.mipmap.mudic_guide3
                )
            }
        }
    }

}
