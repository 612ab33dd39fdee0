/*
 * Binds category names into item_card_sort_select rows. The delete icon is looked up but gets no
 * listener or state here.
 */
package com.lorrizo.buddy.feature.cardsort

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesTypeBean

class CardSortSelectItemAdapter(saleDatas: List<FavoritesTypeBean.CategoryData>) :
    BaseQuickAdapter<FavoritesTypeBean.CategoryData, BaseViewHolder>(
        R.layout.item_card_sort_select, saleDatas
    ) {
    override fun convert(helper: BaseViewHolder, categoryData: FavoritesTypeBean.CategoryData) {

        val tvItemCardSortSelectTitle = helper.getView<TextView>(R.id.tv_item_card_sort_select_title)
        val ivItemCardSortSelectDel = helper.getView<ImageView>(R.id.iv_item_card_sort_select_del)

        var title = categoryData.categoryName
        // Only a non-empty name is written; with an empty name the row keeps whatever text it had.
        if(title.isNotEmpty()){
            tvItemCardSortSelectTitle.text = title
        }

    }

}
