/*
 * Binds each CategoryData to an item_card_sort row: an icon loaded by Glide, the category name,
 * and the selected state. Each branch sets both the image and the text and both selection views,
 * so a recycled row never keeps the previous item's look.
 */
package com.lorrizo.buddy.feature.cardsort

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesTypeBean

import de.hdodenhof.circleimageview.CircleImageView

/**
 * The fragment passes an empty list; data is replaced or appended later through the base adapter.
 */
class CardSortItemAdapter(saleDatas: List<FavoritesTypeBean.CategoryData>) :
    BaseQuickAdapter<FavoritesTypeBean.CategoryData, BaseViewHolder>(
        R.layout.item_card_sort, saleDatas
    ) {
    override fun convert(helper: BaseViewHolder, categoryData: FavoritesTypeBean.CategoryData) {
        val civCardSortIcon = helper.getView<CircleImageView>(R.id.civ_card_sort_icon)
        val tvCardSortTitle = helper.getView<TextView>(R.id.tv_card_sort_title)
        val ivCardSortSelect = helper.getView<ImageView>(R.id.iv_card_sort_select)
        val cslCardSort = helper.getView<ConstraintLayout>(R.id.csl_card_sort)
        helper.getView<View>(R.id.v_card_sort_divide_line)
        var url = categoryData.iconUrl
        // With an empty URL, any pending Glide load is cleared and the image is removed, so a
        // recycled row does not show an earlier icon.
        if(url.isNotEmpty()){
            Glide.with(mContext).load(url).into(civCardSortIcon)
        }else{
            Glide.with(mContext).clear(civCardSortIcon)
            civCardSortIcon.setImageDrawable(null)
        }
        var title = categoryData.categoryName
        if(title.isNotEmpty()){
            tvCardSortTitle.text = title
        }else{
            tvCardSortTitle.text = ""
        }
        // Only isSelect == 1 counts as selected and shows the check image; any other value gives a
        // white background and hides the check while keeping its space.
        if(categoryData.isSelect == 1){
            cslCardSort?.run {
                this.setBackgroundColor(Color.parseColor("#F7F8F8"))
            }
            ivCardSortSelect?.run {
                this.visibility = View.VISIBLE
            }
        }else{
            cslCardSort?.run {
                this.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            ivCardSortSelect?.run {
                this.visibility = View.INVISIBLE
            }
        }

    }


}
