/*
 * Banner adapter that inflates egg_assets_item for each page and uses Glide to load the page's
 * photo URL into its rounded image. The Context that Glide needs is taken from the parent in
 * createViewHolder, which runs before pages are bound. If the context is still null, bindData
 * skips the load.
 */
package com.lorrizo.buddy.feature.map

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class EggAssetsAdapter : BaseBannerAdapter<EggAssets.DisPlayPhoto>() {

    private var context: Context? = null

    override fun bindData(
        holder: BaseViewHolder<EggAssets.DisPlayPhoto>,
        data: EggAssets.DisPlayPhoto?,
        position: Int,
        pageSize: Int
    ) {
        context?.let {
            val imageView:RoundedImageView? = holder.findViewById(R.id.banner_image)
            // A null item falls back to an empty URL instead of skipping the load.
            val url:String = data?.url ?: ""

            imageView?.let { it1 -> Glide.with(it).load(url).into(it1) }
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View?,
        viewType: Int
    ): BaseViewHolder<EggAssets.DisPlayPhoto> {
        context = parent.context

        return super.createViewHolder(parent, itemView, viewType)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.egg_assets_item
    }
}
