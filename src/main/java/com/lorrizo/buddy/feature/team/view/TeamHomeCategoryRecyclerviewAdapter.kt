/*
 * Binds each category tile with its name and with its image loaded by Glide from ugcCategoryUrl,
 * and registers the tile root so that taps arrive through the item child click listener set by the
 * caller.
 */
package com.lorrizo.buddy.feature.team.view

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq

class TeamHomeCategoryRecyclerviewAdapter(ugcCategorys: MutableList<TeamSetCategoryReq.UgcCategory>) :
    BaseQuickAdapter<TeamSetCategoryReq.UgcCategory, BaseViewHolder>(
        R.layout.team_home_category_list_item,
        ugcCategorys
    ) {
    override fun convert(helper: BaseViewHolder, ugcCategory: TeamSetCategoryReq.UgcCategory) {
        val imageView = helper.getView<ImageView>(R.id.categoryItemImage)
        val ugcCategoryUrl = ugcCategory.ugcCategoryUrl
        // Glide is bound to the adapter's context, so the load follows that context's lifecycle.
        Glide.with(mContext).load(ugcCategoryUrl).into(imageView)
        val herderImageView = helper.getView<TextView>(R.id.categoryName)
        herderImageView.text = ugcCategory.ugcCategoryName
        helper.addOnClickListener(R.id.teamCategoryListRoot)
    }
}
