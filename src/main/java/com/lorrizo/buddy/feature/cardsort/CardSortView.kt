/*
 * Calls the presenter makes on the card-sort screen. requestDataFailed is inherited from BaseView.
 */
package com.lorrizo.buddy.feature.cardsort

import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesTypeBean
import com.lorrizo.buddy.uiLayer.view.BaseView

interface CardSortView:BaseView{
    fun showCategoryList(categoryList: List<FavoritesTypeBean.CategoryData>, isFirstRequestData :Boolean)
    fun setNoMoreData()
    fun setRefreshLayoutDefault()
}
