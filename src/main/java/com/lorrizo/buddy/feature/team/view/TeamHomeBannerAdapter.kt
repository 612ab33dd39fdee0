/*
 * Renders each banner page by loading the category's image URL with Glide into the page's rounded
 * image. The context is taken from the parent in createViewHolder, so bindData does nothing until
 * at least one holder has been created.
 */
package com.lorrizo.buddy.feature.team.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.team.data.UgcCategory
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class TeamHomeBannerAdapter : BaseBannerAdapter<UgcCategory>() {

    /**
     * Set from the parent on each holder creation; bindData skips all loading while it is still
     * null.
     */
    private var context: Context? = null

    //    绑定数据
    override fun bindData(
        holder: BaseViewHolder<UgcCategory>,
        data: UgcCategory,
        position: Int,
        pageSize: Int
    ) {
        context?.let {
            val itemBanner = holder.findViewById<RoundedImageView>(R.id.recommand_banner_item)
            val ugcCategoryUrl = data.ugcCategoryUrl
            // Skips the load when the page layout has no view with that id.
            itemBanner?.let {
                Glide.with(context!!).load(ugcCategoryUrl).into(it)
            }
        }
    }


    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<UgcCategory> {
        context = parent.context
        return super.createViewHolder(parent, itemView, viewType)
    }

    //    自定义模板视图
    override fun getLayoutId(viewType: Int): Int {
        // Every view type uses the same page layout.
        return R.layout.team_home_banner_item_item
    }
}
