/*
 * Binds Recommandation items to banner pages by loading each item's bannerUrl with Glide into the
 * ImageView of the recommand_item layout. createViewHolder records the parent's Context, and
 * bindData uses that Context for Glide.
 */
package com.lorrizo.buddy.feature.topic.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.topic.data.Recommandation
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class RecommandationAdapter : BaseBannerAdapter<Recommandation>() {

    /**
     * Null until the first view holder is created; while it is null, bindData loads nothing.
     */
    private var context: Context? = null

    override fun bindData(
        holder: BaseViewHolder<Recommandation>,
        data: Recommandation,
        position: Int,
        pageSize: Int
    ) {
        context?.let {
            val ivRecommand = holder.findViewById<ImageView>(R.id.recommand_banner_item)
            val bannerUrl = data.bannerUrl
            // Skipped when the item layout has no view with this id.
            ivRecommand?.let { img ->
                Glide
                    .with(it)
                    .load(bannerUrl)
                    .into(img)
            }
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View?,
        viewType: Int
    ): BaseViewHolder<Recommandation> {
        context = parent.context
        return super.createViewHolder(parent, itemView, viewType)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.recommand_item
    }
}
