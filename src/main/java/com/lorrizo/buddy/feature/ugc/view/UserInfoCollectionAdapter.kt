/*
 * List adapter that shows each UgcCategory as an image loaded by Glide from ugcCategoryUrl, with
 * ugcCategoryName as its title.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq.UgcCategory

class UserInfoCollectionAdapter(ugcCategorys: MutableList<UgcCategory>) :
    BaseQuickAdapter<UgcCategory, BaseViewHolder>(R.layout.ugc_info_collection_item, ugcCategorys) {

    override fun convert(helper: BaseViewHolder, ugcCategory: UgcCategory) {
        val riv_user_info_collection = helper.getView<RoundedImageView>(R.id.riv_user_info_collection)
        val tv_user_info_collection_title = helper.getView<TextView>(R.id.tv_user_info_collection_title)
        Glide.with(mContext).load(ugcCategory.ugcCategoryUrl).into(riv_user_info_collection)
        tv_user_info_collection_title.setText(ugcCategory.ugcCategoryName)
        // Registers itemRoot for child clicks, so taps reach the adapter's item-child-click
        // listener rather than a plain item-click listener.
        helper.addOnClickListener(R.id.itemRoot)
    }
}
